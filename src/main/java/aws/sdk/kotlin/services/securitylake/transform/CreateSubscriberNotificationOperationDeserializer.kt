package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberNotificationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSubscriberNotificationOperationDeserializer : HttpDeserialize<CreateSubscriberNotificationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateSubscriberNotificationResponse {
        val response = call.response
        // A non-success status always throws, because the error function returns Nothing. The body
        // below is only read on success.
        if (!response.status.isSuccess()) {
            throwCreateSubscriberNotificationError(context, call)
        }

        val builder = CreateSubscriberNotificationResponse.Builder()
        // A missing body leaves the builder's fields unset rather than failing.
        response.body.readAll()?.let { deserializeCreateSubscriberNotificationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

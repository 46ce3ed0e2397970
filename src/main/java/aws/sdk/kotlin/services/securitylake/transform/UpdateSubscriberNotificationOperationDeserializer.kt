package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberNotificationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateSubscriberNotificationOperationDeserializer : HttpDeserialize<UpdateSubscriberNotificationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateSubscriberNotificationResponse {
        val response = call.response
        // throwUpdateSubscriberNotificationError returns Nothing, so any non-success status leaves
        // here and never reaches the builder.
        if (!response.status.isSuccess()) throwUpdateSubscriberNotificationError(context, call)

        val builder = UpdateSubscriberNotificationResponse.Builder()
        // A missing body skips parsing, so the response is built with no fields set.
        response.body.readAll()?.let { deserializeUpdateSubscriberNotificationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

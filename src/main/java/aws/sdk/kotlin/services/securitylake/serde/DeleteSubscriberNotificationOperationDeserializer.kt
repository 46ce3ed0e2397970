/*
 * Builds the result of a delete-subscriber-notification call. Any non-success HTTP status goes
 * first to throwDeleteSubscriberNotificationError, which never returns. Nothing is read from the
 * payload on success, so a successful call yields a response built with no fields set.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DeleteSubscriberNotificationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteSubscriberNotificationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSubscriberNotificationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSubscriberNotificationResponse {
        if (!call.response.status.isSuccess()) throwDeleteSubscriberNotificationError(context, call, payload)
        val builder = DeleteSubscriberNotificationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

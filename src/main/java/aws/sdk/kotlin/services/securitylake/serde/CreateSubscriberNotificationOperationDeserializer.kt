/*
 * Maps a finished create-subscriber-notification HTTP call to its response: non-success statuses
 * go to the error thrower, and success bodies fill a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberNotificationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSubscriberNotificationOperationDeserializer : HttpDeserializer.NonStreaming<CreateSubscriberNotificationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSubscriberNotificationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This function returns Nothing, so the success path below runs only for successful
            // statuses.
            throwCreateSubscriberNotificationError(context, call, payload)
        }

        val builder = CreateSubscriberNotificationResponse.Builder()
        // An absent body skips parsing entirely.
        payload?.let { deserializeCreateSubscriberNotificationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

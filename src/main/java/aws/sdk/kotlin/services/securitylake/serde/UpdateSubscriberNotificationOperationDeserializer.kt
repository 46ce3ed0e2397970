/*
 * Turns the HTTP response of a subscriber-notification update into an
 * UpdateSubscriberNotificationResponse. A failed status is handed to the error thrower. On
 * success, the optional payload fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberNotificationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateSubscriberNotificationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubscriberNotificationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubscriberNotificationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateSubscriberNotificationError(context, call, payload)

        val builder = UpdateSubscriberNotificationResponse.Builder()
        // A null payload skips body parsing, so the response is built from builder defaults alone.
        payload?.let { deserializeUpdateSubscriberNotificationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

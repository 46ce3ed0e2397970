/*
 * Entry point for reading an UpdateSubscriber reply: it rejects error statuses first, then fills
 * and builds the response.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateSubscriberOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubscriberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubscriberResponse {
        // The error helper always throws, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwUpdateSubscriberError(context, call, payload)
    
        val builder = UpdateSubscriberResponse.Builder()
        
        // A null payload skips body parsing, and the response is built from an empty builder.
        payload?.let {
            deserializeUpdateSubscriberOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

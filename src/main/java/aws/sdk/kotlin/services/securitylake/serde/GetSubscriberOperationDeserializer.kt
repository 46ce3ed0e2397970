/*
 * Turns a completed HTTP call into a GetSubscriberResponse. A non-success status goes to
 * throwGetSubscriberError, which never returns. Otherwise any body is parsed into a builder, which
 * is corrected and then built.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSubscriberOperationDeserializer : HttpDeserializer.NonStreaming<GetSubscriberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSubscriberResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetSubscriberError(context, call, payload)
        val builder = GetSubscriberResponse.Builder()
        // A null payload skips parsing, so subscriber stays unset when correctErrors runs.
        if (payload != null)
            deserializeGetSubscriberOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

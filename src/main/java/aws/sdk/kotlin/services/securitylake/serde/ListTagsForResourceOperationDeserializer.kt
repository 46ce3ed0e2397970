/*
 * Turns the HTTP response of the tag-listing call into a ListTagsForResourceResponse. A
 * non-success status goes to throwListTagsForResourceError, which never returns. Otherwise any
 * JSON body fills a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTagsForResourceOperationDeserializer : HttpDeserializer.NonStreaming<ListTagsForResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTagsForResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListTagsForResourceError(context, call, payload)

        val builder = ListTagsForResourceResponse.Builder()

        // A null payload skips body parsing, so the builder reaches correctErrors with no field
        // set from the response.
        if (payload != null) {
            deserializeListTagsForResourceOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Turns a GetDataLakeSources HTTP response into a response object. Non-2xx statuses go to
 * throwGetDataLakeSourcesError, which never returns. A 2xx payload is parsed into a builder, which
 * is then finalized and built.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDataLakeSourcesOperationDeserializer : HttpDeserializer.NonStreaming<GetDataLakeSourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataLakeSourcesResponse {
        if (!call.response.status.isSuccess()) throwGetDataLakeSourcesError(context, call, payload)
        val builder = GetDataLakeSourcesResponse.Builder()
        // With no payload the builder stays empty, and correctErrors still runs on it.
        if (payload != null)
            deserializeGetDataLakeSourcesOperationBody(builder, payload)
        // This runs after parsing, so it acts on whatever fields the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Builds the GetDataLakeSources request as a POST to a fixed path. The JSON body comes from
 * serializeGetDataLakeSourcesOperationBody, and a JSON Content-Type is added only when that body
 * is not empty.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDataLakeSourcesOperationSerializer : HttpSerializer.NonStreaming<GetDataLakeSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: GetDataLakeSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is already encoded and takes no input values, so every request goes to the
            // same URL path.
            path.encoded = "/v1/datalake/sources"
        }
        val bodyBytes = serializeGetDataLakeSourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // setMissing keeps any Content-Type the caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Builds the DELETE request that removes a custom log source. The source name becomes the last
 * path segment, and an optional sourceVersion becomes a query parameter. No body is set.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DeleteCustomLogSourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteCustomLogSourceOperationSerializer : HttpSerializer.NonStreaming<DeleteCustomLogSourceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteCustomLogSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Builds /v1/datalake/logsources/custom/{sourceName}, plus ?sourceVersion=... when set.
            require(input.sourceName != null) { "sourceName is bound to the URI and must not be null" }
            // Each segment is encoded separately, so the separators come from the segment list
            // rather than from the strings.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("datalake"))
                add(PercentEncoding.Path.encode("logsources"))
                add(PercentEncoding.Path.encode("custom"))
                // The name is encoded as a single label segment, so the request path always has
                // exactly five segments.
                add(PercentEncoding.SmithyLabel.encode(input.sourceName))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null sourceVersion adds no query parameter. For example, sourceVersion 2 gives
                // ?sourceVersion=2.
                input.sourceVersion?.let { decodedParam0 -> add("sourceVersion", decodedParam0) }
            }
        }
        return builder
    }
}

/*
 * Builds a GET request for one subscriber, with its id placed in the path /v1/subscribers/{id}.
 * The request sets no body, query parameters or headers.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.GetSubscriberRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSubscriberOperationSerializer : HttpSerializer.NonStreaming<GetSubscriberRequest> {
    override fun serialize(context: ExecutionContext, input: GetSubscriberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // A null subscriberId fails here with an IllegalArgumentException before any path
            // segment is added.
            require(input.subscriberId != null) { "subscriberId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("subscribers"))
                // The constant segments use path encoding. The id is encoded as a label, so it is
                // added as one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.subscriberId))
            }
        }
        return builder
    }
}

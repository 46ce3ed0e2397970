/*
 * Builds the HTTP request for deleting a subscriber. It is a DELETE whose path is
 * /v1/subscribers/{subscriberId}, and it sets no body, headers or query parameters.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DeleteSubscriberRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteSubscriberOperationSerializer : HttpSerializer.NonStreaming<DeleteSubscriberRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSubscriberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null subscriberId throws IllegalArgumentException here, because the id is the last
            // path segment and the request cannot be addressed without it.
            require(input.subscriberId != null) { "subscriberId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("subscribers"))
                // For example, subscriberId "abc" yields the path /v1/subscribers/abc.
                add(PercentEncoding.SmithyLabel.encode(input.subscriberId))
            }
        }

        return builder
    }
}

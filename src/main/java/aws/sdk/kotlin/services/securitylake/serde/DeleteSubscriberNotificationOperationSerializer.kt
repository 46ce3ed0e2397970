/*
 * Builds the HTTP request for deleting a subscriber's notification. It is a DELETE with no body or
 * query parameters. A subscriberId of "abc" gives the path /v1/subscribers/abc/notification.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DeleteSubscriberNotificationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteSubscriberNotificationOperationSerializer : HttpSerializer.NonStreaming<DeleteSubscriberNotificationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSubscriberNotificationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null subscriberId throws IllegalArgumentException here, before any path segment is
            // added, because the id is a required part of the URI.
            require(input.subscriberId != null) { "subscriberId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("subscribers"))
                // The id uses label encoding rather than the plain path encoding of the fixed
                // segments, so it stays one segment even if it contains reserved characters.
                add(PercentEncoding.SmithyLabel.encode(input.subscriberId))
                add(PercentEncoding.Path.encode("notification"))
            }
        }

        return builder
    }
}

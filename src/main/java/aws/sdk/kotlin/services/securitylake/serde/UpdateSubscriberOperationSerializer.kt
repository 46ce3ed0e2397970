/*
 * Builds the PUT request for updating a subscriber. The subscriberId goes into the path as
 * /v1/subscribers/{id}, and the other members go into a JSON body from
 * serializeUpdateSubscriberOperationBody. The id check runs before any path or body work, so a
 * request without an id fails with IllegalArgumentException and nothing is sent.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateSubscriberOperationSerializer : HttpSerializer.NonStreaming<UpdateSubscriberRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSubscriberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // subscriberId fills a path label, so /v1/subscribers/{subscriberId} needs it non-null.
        require(input.subscriberId != null) { "subscriberId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("subscribers"))
            // Each add call makes one path segment, so the id becomes the third segment. It gets
            // label encoding, while the two fixed segments get plain path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.subscriberId))
        }
        val bodyBytes = serializeUpdateSubscriberOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Builds the HTTP POST request that creates a subscriber notification, with the percent-encoded
 * subscriberId in the URL path and the serialized input as the body.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberNotificationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateSubscriberNotificationOperationSerializer : HttpSerializer.NonStreaming<CreateSubscriberNotificationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSubscriberNotificationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Only the subscriberId segment is percent-encoded, since the fixed segments are
            // literal path text; the joined result is assigned to the encoded path.
            val pathSegments = listOf(
                "v1",
                "subscribers",
                PercentEncoding.SmithyLabel.encode("${input.subscriberId}"),
                "notification",
            )
            // For subscriberId "abc" this yields "/v1/subscribers/abc/notification".
            path.encoded = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        // The request body holds the bytes returned by the operation's body serializer for this
        // input.
        val payload = serializeCreateSubscriberNotificationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // An HttpBody.Empty body gets no Content-Type header.
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

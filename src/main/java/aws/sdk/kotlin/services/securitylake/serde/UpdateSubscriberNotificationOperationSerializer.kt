/*
 * Builds the HTTP request for UpdateSubscriberNotification: a PUT whose path carries the
 * subscriber id and whose JSON body comes from serializeUpdateSubscriberNotificationOperationBody.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberNotificationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateSubscriberNotificationOperationSerializer : HttpSerializer.NonStreaming<UpdateSubscriberNotificationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateSubscriberNotificationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The id is part of the URI, so a null value stops with IllegalArgumentException before
        // any path is built.
        require(input.subscriberId != null) { "subscriberId is bound to the URI and must not be null" }
        // Example: subscriberId "abc" gives /v1/subscribers/abc/notification. Label encoding
        // percent-encodes reserved characters, so an id containing '/' stays a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("v1"))
            add(PercentEncoding.Path.encode("subscribers"))
            add(PercentEncoding.SmithyLabel.encode(input.subscriberId))
            add(PercentEncoding.Path.encode("notification"))
        }
        val bodyBytes = serializeUpdateSubscriberNotificationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // The struct serializer writes at least "{}", so this branch runs even with no
        // configuration. setMissing leaves a caller-supplied Content-Type untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

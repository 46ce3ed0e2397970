/*
 * Builds the HTTP request for a subscriber-notification update: a PUT to the subscriber's
 * notification path. The request body comes from the JSON body serializer.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberNotificationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateSubscriberNotificationOperationSerializer : HttpSerialize<UpdateSubscriberNotificationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateSubscriberNotificationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // The subscriberId is label-encoded before joining, so an id of abc gives the path
            // /v1/subscribers/abc/notification.
            path = listOf("v1", "subscribers", input.subscriberId.toString().encodeLabel(), "notification").joinToString(separator = "/", prefix = "/")
        }


        val payload = serializeUpdateSubscriberNotificationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves any Content-Type
        // header already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

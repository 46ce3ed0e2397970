package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberNotificationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSubscriberNotificationOperationSerializer : HttpSerialize<CreateSubscriberNotificationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateSubscriberNotificationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val pathSegments = listOf(
                "v1",
                "subscribers",
                "${input.subscriberId}".encodeLabel(),
                "notification",
            )
            // For subscriberId "abc" this yields "/v1/subscribers/abc/notification".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeCreateSubscriberNotificationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

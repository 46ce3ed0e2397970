/*
 * Builds the HTTP request that deletes the data lake exception subscription. It is a DELETE to a
 * fixed path, and neither the input nor the context is read, so every request object yields the
 * same request.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DeleteDataLakeExceptionSubscriptionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDataLakeExceptionSubscriptionOperationSerializer : HttpSerializer.NonStreaming<DeleteDataLakeExceptionSubscriptionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDataLakeExceptionSubscriptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The path is stored as already encoded, so it is sent exactly as written with no
            // further escaping.
            path.encoded = "/v1/datalake/exceptions/subscription"
        }

        // No body is set, so the DELETE carries only the path.
        return builder
    }
}

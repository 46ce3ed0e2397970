/*
 * Builds the HTTP request that creates a custom log source. It is a POST to a fixed path, and its
 * body is the JSON bytes from serializeCreateCustomLogSourceOperationBody.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateCustomLogSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateCustomLogSourceOperationSerializer :
    HttpSerializer.NonStreaming<CreateCustomLogSourceRequest> {

    override fun serialize(context: ExecutionContext, input: CreateCustomLogSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/datalake/logsources/custom"
        }


        val payload = serializeCreateCustomLogSourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON content type is added only when the body is non-empty. setMissing keeps any
        // Content-Type header that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }


        return builder
    }
}

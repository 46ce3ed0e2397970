package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.CreateCustomLogSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a POST request to the custom log source path with the request members as a JSON body.
 */
public class CreateCustomLogSourceOperationSerializer :
    HttpSerialize<CreateCustomLogSourceRequest> {

    override suspend fun serialize(context: ExecutionContext, input: CreateCustomLogSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/v1/datalake/logsources/custom"
        }


        // Null members are left out of the payload, so a request with no members set still sends a
        // JSON object.
        val payload = serializeCreateCustomLogSourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already on the builder and only adds the JSON type
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }


        return builder
    }
}

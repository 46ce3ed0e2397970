/*
 * Builds the HTTP request for DeleteDatalakeAutoEnable. It is a POST to a fixed path, and its JSON
 * body comes from serializeDeleteDatalakeAutoEnableOperationBody.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.DeleteDatalakeAutoEnableRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDatalakeAutoEnableOperationSerializer : HttpSerialize<DeleteDatalakeAutoEnableRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDatalakeAutoEnableRequest): HttpRequestBuilder {        
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no input-dependent segments or query parameters, so every request goes
            // to the same URL.
            path = "/v1/datalake/autoenable/delete"
            
        }
        val payload = serializeDeleteDatalakeAutoEnableOperationBody(context, input)
            builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder untouched and only
            // supplies the JSON default.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder     
    }
}

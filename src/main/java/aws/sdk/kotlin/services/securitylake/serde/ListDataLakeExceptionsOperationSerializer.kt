/*
 * Builds the ListDataLakeExceptions request as a POST to a fixed path. The JSON body comes from
 * serializeListDataLakeExceptionsOperationBody, and Content-Type is set to JSON only for a
 * non-empty body.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListDataLakeExceptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDataLakeExceptionsOperationSerializer : HttpSerializer.NonStreaming<ListDataLakeExceptionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDataLakeExceptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Pagination values travel in the body, not in the query string, so the path stays
            // fixed.
            path.encoded = "/v1/datalake/exceptions"
        }
        // The helper always emits at least the object {}, even when every input field is null.
        val bodyBytes = serializeListDataLakeExceptionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // Content-Type is set only when there is a body. setMissing keeps any value the caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

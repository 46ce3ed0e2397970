/*
 * Builds a GET request for listing subscribers with no body; the two optional paging inputs,
 * maxResults and nextToken, are carried in the query string instead.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListSubscribersRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListSubscribersOperationSerializer : HttpSerializer.NonStreaming<ListSubscribersRequest> {
    override fun serialize(context: ExecutionContext, input: ListSubscribersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/v1/subscribers"
            // Only inputs that are set become parameters; for example, maxResults 10 with no
            // nextToken yields just maxResults=10. Values are given decoded and percent-encoded
            // under the SmithyLabel rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { decodedParam0 -> add("maxResults", decodedParam0.toString()) }
                input.nextToken?.let { decodedParam1 -> add("nextToken", decodedParam1) }
            }
        }
        
        // No Content-Type header is set because this request has no body.
        return builder
    }
}

/*
 * Turns a ListLogSources HTTP response into a response object. Non-2xx statuses go to
 * throwListLogSourcesError, which never returns. A successful payload is parsed with
 * deserializeListLogSourcesOperationBody.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListLogSourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLogSourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListLogSourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLogSourcesResponse {
        if (!call.response.status.isSuccess()) throwListLogSourcesError(context, call, payload)
        val builder = ListLogSourcesResponse.Builder()
        // With no payload the builder stays empty, and correctErrors still runs on it.
        if (payload != null)
            deserializeListLogSourcesOperationBody(builder, payload)
        // This runs after the optional parse, so it acts on whichever fields the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

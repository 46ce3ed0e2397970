/*
 * Turns a ListDataLakeExceptions HTTP response into a response object. Errors are thrown through
 * throwListDataLakeExceptionsError, and a successful payload is parsed by
 * deserializeListDataLakeExceptionsOperationBody into a builder.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListDataLakeExceptionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListDataLakeExceptionsOperationDeserializer : HttpDeserializer.NonStreaming<ListDataLakeExceptionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDataLakeExceptionsResponse {
        val response = call.response
        // throwListDataLakeExceptionsError never returns, so everything below runs only for
        // success statuses.
        if (!response.status.isSuccess()) throwListDataLakeExceptionsError(context, call, payload)
        val builder = ListDataLakeExceptionsResponse.Builder()
        // A null payload skips parsing, so the builder is left as created when correctErrors and
        // build run.
        if (payload != null)
            deserializeListDataLakeExceptionsOperationBody(builder, payload)
        // This runs after parsing, so it sees every field the body set.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Builds a ListSubscribersResponse from an HTTP call: a non-success status goes to the error
 * handler, otherwise the body is read in full and parsed into a builder that is then built.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.ListSubscribersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListSubscribersOperationDeserializer : HttpDeserialize<ListSubscribersResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListSubscribersResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListSubscribersError(context, call)

        val builder = ListSubscribersResponse.Builder()
        // An absent body skips parsing, so no fields on the builder are set from the body.
        response.body.readAll()?.let { deserializeListSubscribersOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Converts a delete-custom-log-source HTTP response into a DeleteCustomLogSourceResponse. Any
 * non-success status is passed to throwDeleteCustomLogSourceError, which always throws.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DeleteCustomLogSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteCustomLogSourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteCustomLogSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteCustomLogSourceResponse {
        if (!call.response.status.isSuccess()) throwDeleteCustomLogSourceError(context, call, payload)
        val builder = DeleteCustomLogSourceResponse.Builder()
        // The payload is not read on success, so only correctErrors runs on the empty builder.
        builder.correctErrors()
        return builder.build()
    }
}

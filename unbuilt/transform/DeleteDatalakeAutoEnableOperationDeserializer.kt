/*
 * Maps a successful DeleteDatalakeAutoEnable HTTP response to an empty response object and sends
 * failures to the error function.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.DeleteDatalakeAutoEnableResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDatalakeAutoEnableOperationDeserializer : HttpDeserialize<DeleteDatalakeAutoEnableResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDatalakeAutoEnableResponse {
        // On a non-success status this call throws, so the lines below run only for successful
        // responses.
        if (!response.status.isSuccess()) throwDeleteDatalakeAutoEnableError(context, response)
        
        // No body or headers are read, because the response has no fields to fill.
        val builder = DeleteDatalakeAutoEnableResponse.Builder()
    
        return builder.build()
    }
}

/*
 * Reads the reply to a DeleteDataLakeOrganizationConfiguration call. A status outside the success
 * range is handed, with context, call and payload, to its error function, while a success returns
 * a response from a fresh builder.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DeleteDataLakeOrganizationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteDataLakeOrganizationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataLakeOrganizationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDataLakeOrganizationConfigurationResponse {
        if (!call.response.status.isSuccess()) throwDeleteDataLakeOrganizationConfigurationError(context, call, payload)
        val builder = DeleteDataLakeOrganizationConfigurationResponse.Builder()
        // No payload field is copied, so correctErrors is the only step between creating the
        // builder and build.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Maps the reply to a CreateDataLakeOrganizationConfiguration call to its response object. A
 * status that isSuccess rejects goes to the operation's error function, while a success yields a
 * response built from an empty builder.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateDataLakeOrganizationConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateDataLakeOrganizationConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataLakeOrganizationConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataLakeOrganizationConfigurationResponse {
        if (!call.response.status.isSuccess()) throwCreateDataLakeOrganizationConfigurationError(context, call, payload)
        val builder = CreateDataLakeOrganizationConfigurationResponse.Builder()
        // On this path the payload is never read, so the builder holds only what correctErrors
        // sets before build.
        builder.correctErrors()
        return builder.build()
    }
}

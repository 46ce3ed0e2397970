/*
 * Turns the HTTP result of the RegisterDataLakeDelegatedAdministrator call into its response
 * object. A non-success status goes to throwRegisterDataLakeDelegatedAdministratorError, which
 * returns Nothing, so the code after it runs only on success. On that path the payload is never
 * read, and an empty builder is corrected and built.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.RegisterDataLakeDelegatedAdministratorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RegisterDataLakeDelegatedAdministratorOperationDeserializer : HttpDeserializer.NonStreaming<RegisterDataLakeDelegatedAdministratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterDataLakeDelegatedAdministratorResponse {
        if (!call.response.status.isSuccess()) {
            throwRegisterDataLakeDelegatedAdministratorError(context, call, payload)
        }

        val builder = RegisterDataLakeDelegatedAdministratorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

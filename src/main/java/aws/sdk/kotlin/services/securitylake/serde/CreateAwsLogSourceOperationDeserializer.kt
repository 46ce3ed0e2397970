/*
 * Converts the HTTP response of the create-AWS-log-source call into a CreateAwsLogSourceResponse.
 * Any non-success status goes to throwCreateAwsLogSourceError, which always throws.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateAwsLogSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateAwsLogSourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateAwsLogSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAwsLogSourceResponse {
        if (!call.response.status.isSuccess()) throwCreateAwsLogSourceError(context, call, payload)
        val builder = CreateAwsLogSourceResponse.Builder()
        // No field is read from the payload, so the empty builder goes straight through
        // correctErrors and build.
        builder.correctErrors()
        return builder.build()
    }
}

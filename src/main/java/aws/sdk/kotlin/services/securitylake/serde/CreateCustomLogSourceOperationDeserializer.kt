/*
 * Turns a CreateCustomLogSource HTTP response into a response object. Any non-success status goes
 * to throwCreateCustomLogSourceError, which always throws. Otherwise the body, if present, fills a
 * builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateCustomLogSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCustomLogSourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateCustomLogSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateCustomLogSourceResponse {
        val response = call.response
        if(!response.status.isSuccess()) {
            throwCreateCustomLogSourceError(context, call, payload)
        }

        val builder = CreateCustomLogSourceResponse.Builder()
        // With a null payload, no body fields are read and the response keeps only what
        // correctErrors supplies.
        if (payload != null) {
            deserializeCreateCustomLogSourceOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

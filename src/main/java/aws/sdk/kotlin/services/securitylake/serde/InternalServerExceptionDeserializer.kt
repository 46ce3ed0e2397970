/*
 * Builds an InternalServerException from an error response body. It does not check the status;
 * throwGetSubscriberError calls it after matching the error code. A null payload leaves every
 * field unset before correctErrors runs.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        if (payload != null)
            deserializeInternalServerExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

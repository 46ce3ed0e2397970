/*
 * Turns a failed delete-subscriber response into a thrown exception. The restJson1 error code and
 * message are read from the headers and payload. The code selects one of six specific
 * deserializers, and the response metadata and parsed details are attached before the throw.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteSubscriberError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewrapping the response with the already-read payload lets the specific deserializers and
    // the attached metadata see the body bytes.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
        // Metadata is still taken from the response here, with null details because none could be
        // parsed.
        err.setAseErrorMetadata(errorCall.response, null)
        throw err
    }
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> SecurityLakeException(errorDetails.message)
    }
    // Setting metadata after the when means every branch, including the fallback, carries the
    // response and parsed error details.
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}

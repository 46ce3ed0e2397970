/*
 * Turns a failed delete-custom-log-source response into a thrown exception. The response is
 * rewrapped around its already-read payload, and the restJson1 error code and message are parsed.
 * A modeled exception is picked by code, and metadata is attached before the throw. Because the
 * function returns Nothing, callers never continue past it.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteCustomLogSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload puts the payload bytes back as the response body, so the modeled deserializers
    // can read them again through payloadCall.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error response still throws, with the parse failure kept as the cause and
        // metadata set without error details.
        throw SecurityLakeException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }
    // map the error code to its modeled exception; unknown codes fall back to SecurityLakeException
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> SecurityLakeException(errorDetails.message)
    }
    // Setting metadata after the when covers both the modeled exceptions and the fallback.
    setAseErrorMetadata(err, payloadResponse, errorDetails)
    throw err
}

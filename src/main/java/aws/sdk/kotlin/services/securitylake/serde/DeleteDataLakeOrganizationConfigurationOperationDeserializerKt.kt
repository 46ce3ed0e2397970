/*
 * Turns a failed DeleteDataLakeOrganizationConfiguration HTTP response into a thrown
 * SecurityLakeException. The restJson1 error code is read from the headers and payload and matched
 * against six modeled codes, each with its own deserializer. Any other code falls back to the base
 * exception. Response metadata and the parsed details are attached before the throw. A payload
 * that cannot be parsed gives a generic exception with the parse failure as its cause.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteDataLakeOrganizationConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers and the final metadata call use this payload-backed copy, while
    // code parsing reads the original headers.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
        // With parsing failed there are no error details, so null is passed and only response
        // metadata is set.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Unlisted codes fall back to the base exception with only the parsed message.
    val exception: SecurityLakeException = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityLakeException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

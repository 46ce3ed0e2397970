package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteSubscriberNotificationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already consumed into payload, so it is reattached here for the error types and
    // metadata.
    val response = call.response.withPayload(payload)
    val errorCtx = call.copy(response = response)
    // If the error shape cannot be parsed, a base exception is thrown with no details and the
    // parse failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(errorCtx.response, null)
        throw err
    }
    // Codes not listed here fall back to the base exception, which keeps the service message.
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, errorCtx, payload) as SecurityLakeException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCtx, payload) as SecurityLakeException
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCtx, payload) as SecurityLakeException
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorCtx, payload) as SecurityLakeException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorCtx, payload) as SecurityLakeException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCtx, payload) as SecurityLakeException
        else -> SecurityLakeException(errorDetails.message)
    }
    // Runs for every code, including the fallback, so all thrown errors carry response metadata.
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}

/*
 * Converts a failed DeleteDatalakeAutoEnable response into a thrown exception. It buffers the
 * body, reads the error code from the headers and the JSON, and picks a matching exception
 * deserializer. It attaches error metadata before throwing.
 */
@file:JvmName("DeleteDatalakeAutoEnableOperationDeserializerKt")

package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteDatalakeAutoEnableError(context: ExecutionContext, response: HttpResponse): Nothing  {
    // The body stream is read once into bytes and wrapped back into a response. This lets both the
    // code parser and the chosen deserializer read the same payload.
    val body = response.body.readAll()
    val wrappedResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body) 
    } catch (ex: Exception) {
        // If the error shape can't be parsed, a generic exception carrying the cause is thrown
        // with metadata but no error details.
        val e = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedResponse, null)
            throw e
    }
    
    throw when (errorDetails.code) {
    
        "AccessDeniedException" -> {
            val builder = AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
            builder
        }
        "InternalServerException" -> {
            val builder = InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
            builder
        }
        "ValidationException" -> {
            val builder = ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
            builder
        }
        "AccountNotFoundException" -> {
            val builder = AccountNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
            builder
        }
    
        else -> SecurityLakeException(errorDetails.message)
    }.apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
}

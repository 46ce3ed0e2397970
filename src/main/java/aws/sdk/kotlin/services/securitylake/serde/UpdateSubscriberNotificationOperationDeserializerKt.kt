/*
 * Turns a finished UpdateSubscriberNotification HTTP call into either a thrown service exception
 * or a filled response builder. On an error status the caller routes through
 * throwUpdateSubscriberNotificationError, which reads the JSON error code and hands the buffered
 * payload to the matching exception deserializer. On success,
 * deserializeUpdateSubscriberNotificationOperationBody reads the JSON object and copies the one
 * field it knows into the builder.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberNotificationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing: every path ends in a throw, so callers can use it as a guard before success
 * handling.
 */
internal fun throwUpdateSubscriberNotificationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Rewraps the response around the bytes already read, so each exception deserializer below can
    // read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body is not a readable restJson1 error, a generic exception carrying the parse
    // failure as its cause is thrown instead, with no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Example: a code of "ConflictException" picks ConflictExceptionDeserializer. An unlisted code
    // falls back to a plain SecurityLakeException holding the parsed message.
    val ex: SecurityLakeException = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityLakeException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the same response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only "subscriberEndpoint" is mapped; the builder keeps its prior value if the key is absent.
 */
internal fun deserializeUpdateSubscriberNotificationOperationBody(builder: UpdateSubscriberNotificationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUBSCRIBERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIBERENDPOINT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object is exhausted; any key not in
            // OBJ_DESCRIPTOR is consumed by skipValue and ignored rather than failing the parse.
            when (findNextFieldIndex()) {
                SUBSCRIBERENDPOINT_DESCRIPTOR.index -> builder.subscriberEndpoint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

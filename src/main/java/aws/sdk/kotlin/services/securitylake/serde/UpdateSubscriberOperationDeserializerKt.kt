/*
 * Handles both outcomes of an UpdateSubscriber call. throwUpdateSubscriberError turns a failed
 * response into a typed SecurityLakeException using the restJson1 error code.
 * deserializeUpdateSubscriberOperationBody parses a successful JSON body into the response
 * builder. It delegates the nested "subscriber" object to deserializeSubscriberResourceDocument.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberResponse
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
 * Never returns normally; the return type Nothing lets the success path continue only when no
 * throw occurred.
 */
internal fun throwUpdateSubscriberError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The original response body has already been consumed into payload, so a copy of the call is
    // rebuilt around those bytes for the deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body or header that cannot be read as an error yields a generic exception wrapping the
    // cause, with metadata from the response only.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }

    // Each known code maps to its own deserializer, e.g. "ThrottlingException" to
    // ThrottlingExceptionDeserializer. Any other code, including an empty one, yields a base
    // SecurityLakeException with errorDetails.message.
    val ex: SecurityLakeException = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityLakeException(errorDetails.message)
    }
    // Done for every branch so the thrown exception always holds the response and parsed error
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the top-level JSON object; "subscriber" is the only recognised key.
 */
internal fun deserializeUpdateSubscriberOperationBody(builder: UpdateSubscriberResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUBSCRIBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscriber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so its cursor must end
                // past that object before the loop asks for the next field.
                SUBSCRIBER_DESCRIPTOR.index -> builder.subscriber = deserializeSubscriberResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

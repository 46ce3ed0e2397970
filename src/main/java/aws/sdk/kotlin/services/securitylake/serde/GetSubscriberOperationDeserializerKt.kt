/*
 * Handles both outcomes of the get-subscriber call. throwGetSubscriberError reads the error code
 * and message from the headers and payload through RestJsonErrorDeserializer. It then picks the
 * modeled exception deserializer whose name matches the code, attaches error metadata, and throws.
 * deserializeGetSubscriberOperationBody reads the top-level JSON object of a successful response
 * and fills only the subscriber member of the builder.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse
import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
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

internal fun throwGetSubscriberError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The buffered payload is attached to a copy of the call. The modeled exception deserializers
    // and the metadata step then receive a response that carries the bytes already read.
    val payloadResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic SecurityLakeException wraps the cause. Its
        // metadata gets null details because no code was recovered.
        throw SecurityLakeException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, payloadCall.response, null)
        }
    }
    // map the error code to its modeled exception
    val err = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> SecurityLakeException(errorDetails.message)
    }
    // Metadata is set on every thrown error, including the fallback: an unrecognized code yields a
    // SecurityLakeException that carries only the server's message. Both paths throw, which
    // matches the Nothing return type.
    setAseErrorMetadata(err, payloadResponse, errorDetails)
    throw err
}

internal fun deserializeGetSubscriberOperationBody(builder: GetSubscriberResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUBSCRIBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscriber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped with skipValue, so extra fields in the response do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested subscriber object is parsed by passing the same deserializer,
                // positioned at that value, to deserializeSubscriberResourceDocument.
                SUBSCRIBER_DESCRIPTOR.index -> builder.subscriber = deserializeSubscriberResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

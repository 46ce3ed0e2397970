/*
 * Handles both outcomes of a create-subscriber response. throwCreateSubscriberError maps a failed
 * response to a thrown exception, and deserializeCreateSubscriberOperationBody fills the response
 * builder from a successful JSON body. The error path rewraps the payload, parses the restJson1
 * code, picks a modeled exception and attaches metadata. The success path reads only the
 * subscriber key and hands its nested object to deserializeSubscriberResourceDocument.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberResponse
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

internal fun throwCreateSubscriberError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val payloadResponse = call.response.withPayload(payload)
    // The copied call carries the rewrapped response, so the modeled deserializers can read the
    // error body again.
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A response that cannot be parsed as a restJson1 error becomes the base exception, with
        // the parse error as its cause.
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
    // Metadata is set once, after the when, so every selected exception gets the parsed code and
    // message as well as the response.
    setAseErrorMetadata(err, payloadResponse, errorDetails)
    throw err
}

internal fun deserializeCreateSubscriberOperationBody(builder: CreateSubscriberResponse.Builder, payload: ByteArray) {
    // The nested subscriber reader is given this same deserializer and advances its position. It
    // has to consume the whole subscriber object before the loop looks for the next key.
    val deserializer = JsonDeserializer(payload)
    val SUBSCRIBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscriber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null; unknown keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Example: for a body holding subscriber and one unknown key, the subscriber
                // object fills builder.subscriber and the other key is skipped. A body with no
                // subscriber key leaves the property unset.
                SUBSCRIBER_DESCRIPTOR.index -> builder.subscriber = deserializeSubscriberResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

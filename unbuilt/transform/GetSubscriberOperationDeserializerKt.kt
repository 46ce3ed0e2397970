/*
 * Holds the two body handlers that GetSubscriberOperationDeserializer calls. One turns an error
 * reply into a thrown exception, picked by error code. The other copies the JSON subscriber member
 * of a success reply into the response builder.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse
import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetSubscriberError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    
    
        // The bytes read above go into a copied response and call, so the per-error deserializers
        // below get the payload again.
        val wrappedResponse = call.response.withPayload(payload)
    
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload does not parse as a restJson1 error, a generic SecurityLakeException is
    // thrown instead. It wraps the cause and carries response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SecurityLakeException("Failed to parse response as \'restJson1\' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Six known codes map to their own exception types. Any other code falls back to a generic
    // SecurityLakeException with the parsed message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SecurityLakeException(errorDetails.message)
    }

    // Metadata is attached before throwing, whichever exception type was chosen.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetSubscriberOperationBody(builder: GetSubscriberResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val SUBSCRIBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscriber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIBER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra members in the reply do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SUBSCRIBER_DESCRIPTOR.index -> builder.subscriber = deserializeSubscriberResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

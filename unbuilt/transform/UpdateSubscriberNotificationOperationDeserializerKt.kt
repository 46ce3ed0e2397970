/*
 * Handles both outcomes of a subscriber-notification update response. The error path reads a
 * failed response, sorts it by its restJson1 error code and always throws. The body path reads a
 * success payload as JSON and copies its subscriberEndpoint field into the response builder.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberNotificationResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal suspend fun throwUpdateSubscriberNotificationError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body is read once in full and wrapped again, so the same bytes reach both the error-code
    // parser and, through wrappedCall, the per-code deserializers.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code cannot be parsed, a plain SecurityLakeException wrapping the cause is
    // thrown instead, still carrying metadata from the response.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex2 = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
        ex2.setAseErrorMetadata(wrappedResponse)
        throw ex2
    }
    // Each listed code chooses its own exception deserializer. Any other code falls back to a
    // plain SecurityLakeException that carries the server's message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SecurityLakeException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so callers see response details from
    // every branch.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateSubscriberNotificationOperationBody(builder: UpdateSubscriberNotificationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUBSCRIBERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIBERENDPOINT_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null. Any key other than subscriberEndpoint
    // is skipped, and a missing subscriberEndpoint leaves the builder field untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                SUBSCRIBERENDPOINT_DESCRIPTOR.index -> builder.subscriberEndpoint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Maps CreateCustomLogSource responses to results or exceptions. The error path parses the
 * restJson1 error code, picks a matching typed deserializer, and always ends by throwing with
 * response metadata attached. The success path reads the JSON body field by field into the
 * response builder.
 */
@file:JvmName("CreateCustomLogSourceOperationDeserializerKt")

package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateCustomLogSourceResponse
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

/**
 * The return type is Nothing, so the caller's success path never runs after this call.
 */
internal fun throwCreateCustomLogSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and copied call carry the payload so the per-error deserializers can
    // read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic SecurityLakeException is thrown that
    // carries response metadata but no error details, and the original failure is kept as its
    // cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SecurityLakeException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, the code "ThrottlingException" yields ThrottlingExceptionDeserializer's
    // exception. Any code not listed here becomes a plain SecurityLakeException with the parsed
    // message.
    val ex = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityLakeException(errorDetails.message)
    }

    // Metadata from the parsed error details is attached to both typed and generic exceptions
    // before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateCustomLogSourceOperationBody(builder: CreateCustomLogSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // "source" is a nested object, so its contents are read by
    // deserializeCustomLogSourceResourceDocument.
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so a body like {"source":{...},"extra":1} sets only source and does
        // not fail.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeCustomLogSourceResourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

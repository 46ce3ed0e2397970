/*
 * Covers both outcomes of a ListDataLakeExceptions call. throwListDataLakeExceptionsError parses
 * the restJson1 error code and chooses a modeled exception deserializer or the base
 * SecurityLakeException. It then attaches response metadata and throws.
 * deserializeListDataLakeExceptionsOperationBody streams a successful JSON body into the response
 * builder, reading the exceptions array and nextToken and skipping any other key.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DataLakeException
import aws.sdk.kotlin.services.securitylake.model.ListDataLakeExceptionsResponse
import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListDataLakeExceptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-backed response that the per-code deserializers and the
    // final metadata step read. Code parsing uses the original headers.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
        // Parsing failed, so there are no error details; null is passed and only response metadata
        // is set.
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
    // Every path out of the when, the fallback included, gets metadata from the wrapped response
    // and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the builder from a successful JSON body. Keys absent from the payload leave their builder
 * fields untouched.
 */
internal fun deserializeListDataLakeExceptionsOperationBody(builder: ListDataLakeExceptionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXCEPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exceptions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCEPTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads key by key until findNextFieldIndex returns null, skipping unknown keys. Example:
        // {"nextToken":"t","other":[1],"exceptions":[]} sets nextToken to t, skips other and sets
        // exceptions to an empty list. A repeated key overwrites the earlier value.
        loop@while(true) {
            when(findNextFieldIndex()) {
                EXCEPTIONS_DESCRIPTOR.index -> {
                    // Each exceptions key gets a fresh list, so a second occurrence replaces the
                    // first instead of adding to it.
                    val col0 = mutableListOf<DataLakeException>()
                    deserializer.deserializeList(EXCEPTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in exceptions is rejected rather than stored.
                            val el0 = if (nextHasValue()) {
                                deserializeDataLakeExceptionDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'exceptions'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only once the whole array has been read, so a null
                    // element throws before the builder sees any partial list.
                    builder.exceptions = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

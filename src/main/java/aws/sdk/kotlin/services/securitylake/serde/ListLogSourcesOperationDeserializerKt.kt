/*
 * Handles both outcomes of a ListLogSources call. throwListLogSourcesError parses the restJson1
 * error code and maps it to a modeled exception or the base SecurityLakeException. It then
 * attaches response metadata and throws. deserializeListLogSourcesOperationBody streams a
 * successful JSON body into the response builder, reading nextToken and the sources array and
 * skipping any other key.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListLogSourcesResponse
import aws.sdk.kotlin.services.securitylake.model.LogSource
import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwListLogSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val payloadResponse = call.response.withPayload(payload)
    // The copy puts the payload into the response given to the per-code deserializers and the
    // final metadata call. Code parsing reads the original headers.
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error payload that cannot be parsed yields a generic exception, with the parse
        // failure as its cause and no error details attached.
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
    // Metadata goes onto whichever exception the when produced, the fallback included, before it
    // is thrown.
    setAseErrorMetadata(err, payloadResponse, errorDetails)
    throw err
}

/**
 * Fills the builder from a successful JSON body. Absent keys leave their builder fields untouched.
 */
internal fun deserializeListLogSourcesOperationBody(builder: ListLogSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null; unknown keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Example: {"sources":[{...}],"nextToken":"t","x":null} reads one LogSource, sets
                // nextToken to t, skips x, then ends. Key order does not matter, and a repeated
                // key overwrites the earlier value.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SOURCES_DESCRIPTOR.index -> {
                    // Each sources key gets a new list, so a repeated key replaces the earlier
                    // list rather than adding to it.
                    val col0 = mutableListOf<LogSource>()
                    deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored.
                            val el0 = if (nextHasValue()) {
                                deserializeLogSourceDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'sources'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after the array is fully read, so a null element
                    // throws before any partial list reaches the builder.
                    builder.sources = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

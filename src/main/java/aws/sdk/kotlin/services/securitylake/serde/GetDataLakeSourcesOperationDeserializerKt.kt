/*
 * Handles both outcomes of a GetDataLakeSources call. On failure, throwGetDataLakeSourcesError
 * parses the restJson1 error code and maps it to a modeled exception or to the base
 * SecurityLakeException. It then attaches response metadata and throws. On success,
 * deserializeGetDataLakeSourcesOperationBody streams the JSON object into the response builder,
 * reading dataLakeArn, dataLakeSources and nextToken and skipping any other key.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DataLakeSource
import aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesResponse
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

internal fun throwGetDataLakeSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val payloadResponse = call.response.withPayload(payload)
    // The copy carries the payload-backed response. The per-code deserializers and the final
    // metadata call use this copy, while code parsing reads the original headers.
    val payloadCall = call.copy(response = payloadResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be read as an error gets a generic exception, with the parse
        // failure as its cause and no error details.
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
    // Metadata is attached to whichever exception was chosen, the fallback included, before the
    // throw.
    setAseErrorMetadata(err, payloadResponse, errorDetails)
    throw err
}

/**
 * Fills the builder from the JSON body. Any field absent from the payload is left as the builder
 * already had it.
 */
internal fun deserializeGetDataLakeSourcesOperationBody(builder: GetDataLakeSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATALAKEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataLakeArn"))
    val DATALAKESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataLakeSources"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATALAKEARN_DESCRIPTOR)
        field(DATALAKESOURCES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // Example: {"dataLakeArn":"a","extra":1,"nextToken":"t"} sets dataLakeArn to a, skips extra,
    // sets nextToken to t, then ends. If a key repeats, the later value overwrites the earlier
    // one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null; unknown keys are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATALAKEARN_DESCRIPTOR.index -> builder.dataLakeArn = deserializeString()
                DATALAKESOURCES_DESCRIPTOR.index -> {
                    // Each dataLakeSources key starts a fresh list, so a repeated key replaces the
                    // earlier list rather than adding to it.
                    val col0 = mutableListOf<DataLakeSource>()
                    deserializer.deserializeList(DATALAKESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected rather than stored.
                            val el0 = if (nextHasValue()) {
                                deserializeDataLakeSourceDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'dataLakeSources'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after every element has been read. So for [{...},
                    // null] the throw on the second element comes before the builder ever holds a
                    // partial list.
                    builder.dataLakeSources = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

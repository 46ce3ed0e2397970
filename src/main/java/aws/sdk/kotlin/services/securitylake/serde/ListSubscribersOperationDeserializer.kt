/*
 * Turns the HTTP response of the list-subscribers call into a ListSubscribersResponse, or throws.
 * deserialize checks the status first; a non-success status goes to throwListSubscribersError,
 * which parses the restJson1 error envelope and dispatches on its code to a matching exception
 * deserializer. On success, deserializeListSubscribersOperationBody reads the body field by field
 * into the builder, taking nextToken and the subscribers list and skipping any other keys.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListSubscribersResponse
import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.sdk.kotlin.services.securitylake.model.SubscriberResource
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListSubscribersOperationDeserializer : HttpDeserializer.NonStreaming<ListSubscribersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSubscribersResponse {
        val response = call.response
        // throwListSubscribersError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwListSubscribersError(context, call, payload)
        val builder = ListSubscribersResponse.Builder()
        // A missing payload leaves the builder's fields unset instead of failing.
        if (payload != null) deserializeListSubscribersOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListSubscribersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to a copy of the call so the specific exception deserializers and
    // the metadata step can read the body again; the original call object is left as it was.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic exception wrapping the cause is
    // thrown, carrying response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = SecurityLakeException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched exactly; any code not listed, such as "ValidationException", becomes a
    // plain SecurityLakeException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecurityLakeException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so every branch, specific or generic,
    // carries it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListSubscribersOperationBody(builder: ListSubscribersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SUBSCRIBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscribers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUBSCRIBERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive; findNextFieldIndex yields null at the end
        // of the object, which ends the loop.
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SUBSCRIBERS_DESCRIPTOR.index -> {
                    // A fresh list is built for each occurrence of the key, so if subscribers
                    // appeared twice the later array would replace the earlier one.
                    val col0 = mutableListOf<SubscriberResource>()
                    deserializer.deserializeList(SUBSCRIBERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // The element reader shares this deserializer, so it consumes
                                // exactly one element from the same stream before the loop checks
                                // for the next.
                                deserializeSubscriberResourceDocument(deserializer)
                            } else {
                                // A JSON null inside the subscribers array fails the whole
                                // response instead of being dropped.
                                throw DeserializationException("Invalid server response, missing required field from 'subscribers'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.subscribers = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}

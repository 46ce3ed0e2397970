/*
 * Builds the HTTP request that creates AWS log sources. serialize() sets the POST method and a
 * fixed path, then calls serializeCreateAwsLogSourceOperationBody to write the request's sources
 * list as a JSON object. It attaches those bytes as the body with a JSON content type. The field
 * descriptors are rebuilt locally on every call, and each list element is written by
 * serializeAwsLogSourceConfigurationDocument.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateAwsLogSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateAwsLogSourceOperationBody(context: ExecutionContext, input: CreateAwsLogSourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor binds the list to the JSON key "sources", so the body has the shape
    // {"sources":[...]}.
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When sources is null, the key is left out entirely and the struct is written with no
        // fields; an empty list still writes "sources":[].
        input.sources?.let { sources ->
            listField(SOURCES_DESCRIPTOR) {
                for (el0 in sources) {
                    // Each element is wrapped so the nested document serializer writes it as its
                    // own JSON object, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAwsLogSourceConfigurationDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}

class CreateAwsLogSourceOperationSerializer : HttpSerializer.NonStreaming<CreateAwsLogSourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAwsLogSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no parameters, so it is set as an already-encoded constant.
            path.encoded = "/v1/datalake/logsources/aws"
        }
        val bodyBytes = serializeCreateAwsLogSourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // setMissing keeps any Content-Type the caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Turns a create-subscriber request into an HTTP request. serialize() sets the POST method and the
 * fixed path, then calls serializeCreateSubscriberOperationBody to encode the input as one JSON
 * object. The resulting bytes become the body, with a JSON content type added as a default. Only
 * non-null input properties reach the JSON, and nested source and tag elements are encoded by
 * their own document serializers.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call and give each property its JSON key. Keys are written
 * in the order of the let blocks below, not in the order the descriptors are registered.
 */
internal fun serializeCreateSubscriberOperationBody(context: ExecutionContext, input: CreateSubscriberRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCESSTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accessTypes"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val SUBSCRIBERDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberDescription"))
    val SUBSCRIBERIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscriberIdentity"))
    val SUBSCRIBERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTYPES_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(SUBSCRIBERDESCRIPTION_DESCRIPTOR)
        field(SUBSCRIBERIDENTITY_DESCRIPTOR)
        field(SUBSCRIBERNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as JSON null. An empty list is
        // not null, so it is still written, as an empty array.
        input.accessTypes?.let { listField(ACCESSTYPES_DESCRIPTOR) {
            for (item0 in it) {
                // Each access type is written as the plain string held in its value property.
                serializeString(item0.value)
            }
        } }
        input.sources?.let { listField(SOURCES_DESCRIPTOR) {
            for (item0 in it) {
                // asSdkSerializable pairs each source with serializeLogSourceResourceDocument, so
                // every element is written as a nested JSON object by that function.
                serializeSdkSerializable(item0.asSdkSerializable(::serializeLogSourceResourceDocument))
            }
        } }
        input.subscriberDescription?.let { field(SUBSCRIBERDESCRIPTION_DESCRIPTOR, it) }
        // The identity struct is written as a nested object by serializeAwsIdentityDocument.
        input.subscriberIdentity?.let { field(SUBSCRIBERIDENTITY_DESCRIPTOR, it, ::serializeAwsIdentityDocument) }
        input.subscriberName?.let { field(SUBSCRIBERNAME_DESCRIPTOR, it) }
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (item0 in it) {
                serializeSdkSerializable(item0.asSdkSerializable(::serializeTagDocument))
            }
        } }
    }
    // With every property null, only the empty object is produced. If only subscriberName is set,
    // the JSON holds that one key.
    return serializer.toByteArray()
}

class CreateSubscriberOperationSerializer : HttpSerializer.NonStreaming<CreateSubscriberRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSubscriberRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/v1/subscribers"
        }
        // The body is built after the method and path are set, but it depends only on the input.
        val bodyBytes = serializeCreateSubscriberOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // setMissing keeps any Content-Type the caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

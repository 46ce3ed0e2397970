/*
 * Turns an UpdateSubscriberRequest into the JSON body of the update call. Four optional members
 * can be written: two plain strings, the sources list and the subscriberIdentity struct. Nested
 * values are handed to serializeLogSourceResourceDocument and serializeAwsIdentityDocument.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.UpdateSubscriberRequest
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
 * Builds the JSON request body. subscriberId is sent in the path, not here; null members are left
 * out.
 */
internal fun serializeUpdateSubscriberOperationBody(context: ExecutionContext, input: UpdateSubscriberRequest): ByteArray {
    val serializer = JsonSerializer()
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val SUBSCRIBERDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberDescription"))
    val SUBSCRIBERIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscriberIdentity"))
    val SUBSCRIBERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberName"))
    // The object descriptor lists the four field descriptors used below. serializeStruct opens one
    // JSON object, and each field call inside the block writes one key into it.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCES_DESCRIPTOR)
        field(SUBSCRIBERDESCRIPTION_DESCRIPTOR)
        field(SUBSCRIBERIDENTITY_DESCRIPTOR)
        field(SUBSCRIBERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each list element is wrapped with asSdkSerializable, so its own document serializer
        // writes it as one array item. A null list is omitted, but an empty list still runs the
        // let block and writes an empty sources array.
        input.sources?.let {
            listField(SOURCES_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeLogSourceResourceDocument)) } }
        }
        input.subscriberDescription?.let { field(SUBSCRIBERDESCRIPTION_DESCRIPTOR, it) }
        input.subscriberIdentity?.let { field(SUBSCRIBERIDENTITY_DESCRIPTOR, it, ::serializeAwsIdentityDocument) }
        input.subscriberName?.let { field(SUBSCRIBERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

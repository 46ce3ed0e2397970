/*
 * Writes a CustomLogSourceResource as a structured object and emits only the properties that are
 * non-null. The nested provider and attributes objects are written by passing their serializer
 * functions as references, so each nested object is written inside this struct. Keys are written
 * in the order sourceName, sourceVersion, provider, attributes, which differs from the order the
 * descriptors are registered.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CustomLogSourceResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomLogSourceResourceDocument(serializer: Serializer, input: CustomLogSourceResource) {
    // These field names match those in deserializeCustomLogSourceResourceDocument, so a written
    // object can be read back.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provider"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as null; for example, a
        // resource with only sourceName set produces an object with one key.
        input.sourceName?.let { field(SOURCENAME_DESCRIPTOR, it) }
        input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
        // The function reference is called with the serializer and the provider value, so the
        // nested struct is written at this point in the output.
        input.provider?.let { field(PROVIDER_DESCRIPTOR, it, ::serializeCustomLogSourceProviderDocument) }
        input.attributes?.let { field(ATTRIBUTES_DESCRIPTOR, it, ::serializeCustomLogSourceAttributesDocument) }
    }
}

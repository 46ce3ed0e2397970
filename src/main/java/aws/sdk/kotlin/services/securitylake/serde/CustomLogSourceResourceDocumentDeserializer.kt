/*
 * Builds a CustomLogSourceResource from a structured document by reading fields in whatever order
 * they arrive and routing each one to a builder property. The nested attributes and provider
 * objects are handed to their own document deserializers, which read from the same deserializer,
 * so the read position carries over between calls. Fields it does not recognise are skipped, and
 * the builder is adjusted before the finished value is built.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CustomLogSourceResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomLogSourceResourceDocument(deserializer: Deserializer): CustomLogSourceResource {
    val builder = CustomLogSourceResource.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributes"))
    val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provider"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    // Registering the field descriptors here gives each one the index that findNextFieldIndex
    // reports when an incoming field name matches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(PROVIDER_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // An index that matches none of the four descriptors falls to skipValue, which moves
            // past that field's whole value so the loop can continue.
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeCustomLogSourceAttributesDocument(deserializer)
                PROVIDER_DESCRIPTOR.index -> builder.provider = deserializeCustomLogSourceProviderDocument(deserializer)
                SOURCENAME_DESCRIPTOR.index -> builder.sourceName = deserializeString()
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                // Null marks the end of the object, so a field absent from the input leaves its
                // builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called after every field is read and before build, so it sees the builder's final
    // state.
    builder.correctErrors()
    return builder.build()
}

/*
 * Builds the JSON request body for a create-datalake call from a CreateDatalakeRequest. Field
 * descriptors give each JSON key and its kind, all four are registered on one object descriptor,
 * and serializeStruct then writes only the input fields that are non-null before the serializer's
 * bytes are returned.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.CreateDatalakeRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateDatalakeOperationBody(context: ExecutionContext, input: CreateDatalakeRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are created fresh on every call, and each one must also be listed in
    // OBJ_DESCRIPTOR so the struct knows the field.
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("configurations"))
    val ENABLEALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableAll"))
    val METASTOREMANAGERROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metaStoreManagerRoleArn"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONS_DESCRIPTOR)
        field(ENABLEALL_DESCRIPTOR)
        field(METASTOREMANAGERROLEARN_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map is left out of the JSON entirely rather than written as null, while an empty
        // map still yields an empty object.
        if (input.configurations != null) {
            mapField(CONFIGURATIONS_DESCRIPTOR) {
                // Each entry keeps its map key, and its value is written through
                // serializeLakeConfigurationRequestDocument.
                input.configurations.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeLakeConfigurationRequestDocument))
                }
            }
        }
        input.enableAll?.let {
            field(ENABLEALL_DESCRIPTOR, it)
        }
        input.metaStoreManagerRoleArn?.let {
            field(METASTOREMANAGERROLEARN_DESCRIPTOR, it)
        }
        if (input.regions != null) {
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in input.regions) {
                    // Each region is written as its value string, so the list becomes a JSON array
                    // of strings.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toByteArray()
}

/*
 * Writes a LogSourceResource union as a JSON object that holds one member, named after whichever
 * variant is set. The two field descriptors are built on each call and registered on the object
 * descriptor. Inside serializeStruct, the when picks the variant and passes its value to that
 * variant's own document serializer. An SdkUnknown value can't be written and raises
 * SerializationException.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.LogSourceResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLogSourceResourceDocument(serializer: Serializer, input: LogSourceResource) {
    val AWSLOGSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsLogSource"))
    val CUSTOMLOGSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customLogSource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSLOGSOURCE_DESCRIPTOR)
        field(CUSTOMLOGSOURCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, an AwsLogSource input writes {"awsLogSource": {...}}, and customLogSource
        // is left out entirely.
        when (input) {
            is LogSourceResource.AwsLogSource -> {
                field(AWSLOGSOURCE_DESCRIPTOR, input.value, ::serializeAwsLogSourceResourceDocument)
            }
            is LogSourceResource.CustomLogSource -> {
                field(CUSTOMLOGSOURCE_DESCRIPTOR, input.value, ::serializeCustomLogSourceResourceDocument)
            }
            is LogSourceResource.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

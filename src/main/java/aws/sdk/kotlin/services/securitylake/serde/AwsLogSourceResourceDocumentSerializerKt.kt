/*
 * Writes an AwsLogSourceResource as a JSON object with sourceName and sourceVersion. It uses the
 * key names the matching deserializer reads, so non-null fields read back unchanged.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.AwsLogSourceResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsLogSourceResourceDocument(serializer: Serializer, input: AwsLogSourceResource) {
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is omitted rather than written as JSON null.
        input.sourceName?.let { field(SOURCENAME_DESCRIPTOR, it) }
        input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
    }
}

/*
 * Writes an AwsIdentity as a JSON object with the keys externalId and principal. These are the
 * same names the matching deserializer reads.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.AwsIdentity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsIdentityDocument(serializer: Serializer, input: AwsIdentity) {
    val EXTERNALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("externalId"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principal"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXTERNALID_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out entirely rather than written as JSON null. An identity with
        // both fields null therefore yields an object with no keys.
        input.externalId?.let { field(EXTERNALID_DESCRIPTOR, it) }
        input.principal?.let { field(PRINCIPAL_DESCRIPTOR, it) }
    }
}

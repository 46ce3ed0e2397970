/*
 * Writes an AwsLogSourceConfiguration as a JSON object. accounts and regions become arrays of
 * strings, and sourceName and sourceVersion become plain strings. Each field is written only when
 * it is non-null.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.AwsLogSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsLogSourceConfigurationDocument(serializer: Serializer, input: AwsLogSourceConfiguration) {
    // Uses SerialKind.List so that listField can open a JSON array for this field.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accounts"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty list is not null, so it is still written, as an empty array. Elements go out in
        // list order; for example, accounts ["1","2"] becomes "accounts":["1","2"].
        input.accounts?.let { listField(ACCOUNTS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
        input.regions?.let { listField(REGIONS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } } }
        input.sourceName?.let { field(SOURCENAME_DESCRIPTOR, it) }
        input.sourceVersion?.let { field(SOURCEVERSION_DESCRIPTOR, it) }
    }
}

/*
 * Writes a CustomLogSourceAttributes value as a JSON object whose keys are crawlerArn, databaseArn
 * and tableArn. The field descriptors are built locally on every call and registered in one object
 * descriptor. That descriptor then opens the struct, and each field descriptor tags its value as
 * it is written.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CustomLogSourceAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCustomLogSourceAttributesDocument(serializer: Serializer, input: CustomLogSourceAttributes) {
    val CRAWLERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("crawlerArn"))
    val DATABASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseArn"))
    val TABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLERARN_DESCRIPTOR)
        field(DATABASEARN_DESCRIPTOR)
        field(TABLEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than written as JSON null, so an input with
        // only tableArn set yields an object with that single key.
        input.crawlerArn?.let { field(CRAWLERARN_DESCRIPTOR, it) }
        input.databaseArn?.let { field(DATABASEARN_DESCRIPTOR, it) }
        input.tableArn?.let { field(TABLEARN_DESCRIPTOR, it) }
    }
}

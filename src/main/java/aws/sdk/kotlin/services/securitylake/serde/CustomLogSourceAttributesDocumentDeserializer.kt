/*
 * Reads a JSON object into CustomLogSourceAttributes by matching its keys to three string fields
 * on a builder. It builds the result once the object is exhausted.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CustomLogSourceAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomLogSourceAttributesDocument(deserializer: Deserializer) : CustomLogSourceAttributes {
    val builder = CustomLogSourceAttributes.Builder()
    val CRAWLERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("crawlerArn"))
    val DATABASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseArn"))
    val TABLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLERARN_DESCRIPTOR)
        field(DATABASEARN_DESCRIPTOR)
        field(TABLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Unknown
        // keys map to no descriptor, so they fall to skipValue and are ignored instead of failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each match assigns to the builder, so if a key repeats, the last value read
                // wins. Keys that never appear leave their builder fields unset.
                CRAWLERARN_DESCRIPTOR.index -> builder.crawlerArn = deserializeString()
                DATABASEARN_DESCRIPTOR.index -> builder.databaseArn = deserializeString()
                TABLEARN_DESCRIPTOR.index -> builder.tableArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

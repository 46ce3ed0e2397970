/*
 * Reads one AwsLogSourceResource from the JSON object at the deserializer's position, taking
 * sourceName and sourceVersion and skipping any other keys. The builder then goes through
 * correctErrors before build, so the builder's own rules decide what happens to keys missing from
 * the body.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.AwsLogSourceResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAwsLogSourceResourceDocument(deserializer: Deserializer): AwsLogSourceResource {
    val builder = AwsLogSourceResource.Builder()
    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCEVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key repeats, the last value read wins, since each match reassigns the
                // builder field.
                SOURCENAME_DESCRIPTOR.index -> builder.sourceName = deserializeString()
                SOURCEVERSION_DESCRIPTOR.index -> builder.sourceVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

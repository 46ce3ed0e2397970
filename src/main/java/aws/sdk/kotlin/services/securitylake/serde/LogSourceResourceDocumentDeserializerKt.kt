/*
 * Reads a LogSourceResource union. Whichever of awsLogSource or customLogSource appears is wrapped
 * in its variant, and any other key gives SdkUnknown. The descriptor is told to ignore a '__type'
 * key.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.LogSourceResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogSourceResourceDocument(deserializer: Deserializer): LogSourceResource {
    var value: LogSourceResource? = null
    val AWSLOGSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsLogSource"))
    val CUSTOMLOGSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customLogSource"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(AWSLOGSOURCE_DESCRIPTOR)
        field(CUSTOMLOGSOURCE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If several members appear, the last one read wins, because value is reassigned
                // on each match.
                AWSLOGSOURCE_DESCRIPTOR.index -> value = LogSourceResource.AwsLogSource(deserializeAwsLogSourceResourceDocument(deserializer))
                CUSTOMLOGSOURCE_DESCRIPTOR.index -> value = LogSourceResource.CustomLogSource(deserializeCustomLogSourceResourceDocument(deserializer))

                // The loop ends when no key remains. Any other key is skipped to keep the reader
                // on the next key and sets SdkUnknown, which a later known member can still
                // replace.
                null -> break@loop
                else -> value = LogSourceResource.SdkUnknown.also { skipValue() }
            }
        }
    }

    // An empty object {} leaves value null and reaches this throw.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: LogSourceResource")
}

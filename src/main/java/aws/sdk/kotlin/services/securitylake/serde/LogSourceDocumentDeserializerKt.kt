/*
 * Reads one LogSource object from a JSON deserializer. account and region are read as strings, and
 * sources is read as a list whose elements each go through deserializeLogSourceResourceDocument.
 * Keys are matched through the field descriptors and unknown keys are skipped. The builder is
 * corrected and built only after the object closes.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.LogSource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogSourceDocument(deserializer: Deserializer): LogSource {
    val builder = LogSource.Builder()
    val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("account"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNT_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A key repeated in the JSON overwrites the earlier value, since each match
                // assigns the builder field again.
                ACCOUNT_DESCRIPTOR.index -> builder.account = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // Each occurrence of sources replaces the list with a fresh one; an empty JSON
                // array yields an empty list, not null.
                SOURCES_DESCRIPTOR.index -> builder.sources = buildList{
                    deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in sources throws, so one bad entry fails the whole
                            // LogSource.
                            val col0 = if (nextHasValue()) deserializeLogSourceResourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'sources'.")
                            add(col0)
                        }
                    }
                }


                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only once the whole object has been read, so any field absent from the JSON
    // reaches correctErrors before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into a DataLakeSource, copying account and sourceName as strings and
 * turning the eventClasses and sourceStatuses arrays into lists. Each array is walked element by
 * element. Status elements are decoded by deserializeDataLakeSourceStatusDocument, so together the
 * two functions decode a source with its per-resource statuses. Unrecognised keys are skipped, and
 * the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DataLakeSource
import aws.sdk.kotlin.services.securitylake.model.DataLakeSourceStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataLakeSourceDocument(deserializer: Deserializer): DataLakeSource {
    val builder = DataLakeSource.Builder()

    val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("account"))

    val EVENTCLASSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventClasses"))

    val SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))

    val SOURCESTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceStatuses"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNT_DESCRIPTOR)
        field(EVENTCLASSES_DESCRIPTOR)
        field(SOURCENAME_DESCRIPTOR)
        field(SOURCESTATUSES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNT_DESCRIPTOR.index -> builder.account = deserializeString()
                // An empty array yields an empty list, while an absent key leaves the builder
                // field unassigned.
                EVENTCLASSES_DESCRIPTOR.index -> builder.eventClasses = deserializer.deserializeList(EVENTCLASSES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole read. For ["a", null], "a" is added,
                        // then the second element throws DeserializationException.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'eventClasses'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                SOURCENAME_DESCRIPTOR.index -> builder.sourceName = deserializeString()
                SOURCESTATUSES_DESCRIPTOR.index -> builder.sourceStatuses = deserializer.deserializeList(SOURCESTATUSES_DESCRIPTOR) {
                    val col0 = mutableListOf<DataLakeSourceStatus>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'sourceStatuses'.")
                        // Each element is a full status object, decoded from the same deserializer
                        // at that element's position.
                        col0.add(deserializeDataLakeSourceStatusDocument(deserializer))
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop has consumed every key of the object.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a single JSON object into a DataLakeSourceStatus, taking resource as a string and mapping
 * status through SourceCollectionStatus.fromValue. It is called once per element of a source's
 * sourceStatuses array.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DataLakeSourceStatus
import aws.sdk.kotlin.services.securitylake.model.SourceCollectionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataLakeSourceStatusDocument(deserializer: Deserializer): DataLakeSourceStatus {
    val builder = DataLakeSourceStatus.Builder()

    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))

    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    // Only resource and status are registered, so any other key reaches the else branch and its
    // value is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = SourceCollectionStatus.fromValue(deserializeString())
                // Null marks the end of the object and is the loop's only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

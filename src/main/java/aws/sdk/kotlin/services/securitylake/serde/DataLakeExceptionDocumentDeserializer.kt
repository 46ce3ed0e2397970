/*
 * Reads one DataLakeException from the current JSON object. Four descriptors map the keys
 * exception, region, remediation and timestamp to builder properties. The loop matches each key by
 * descriptor index until the object ends, then runs correctErrors and build.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DataLakeException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeDataLakeExceptionDocument(deserializer: Deserializer): DataLakeException {
    val builder = DataLakeException.Builder()
    val EXCEPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("exception"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val REMEDIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remediation"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCEPTION_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(REMEDIATION_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    // Keys may arrive in any order. Each matching key overwrites its builder property, so a
    // duplicate key keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The three string keys are copied into the builder unchanged.
                EXCEPTION_DESCRIPTOR.index -> builder.exception = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                REMEDIATION_DESCRIPTOR.index -> builder.remediation = deserializeString()
                // The timestamp is read as an ISO 8601 string rather than an epoch number.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their properties unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}

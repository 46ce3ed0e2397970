/*
 * Consumes one JSON object for a DataLakeLifecycleConfiguration and returns a built instance. The
 * empty object descriptor gives findNextFieldIndex no field to match.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DataLakeLifecycleConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * No member of this shape is read, so every value in the object is skipped.
 */
internal fun deserializeDataLakeLifecycleConfigurationDocument(deserializer: Deserializer): DataLakeLifecycleConfiguration {
    val builder = DataLakeLifecycleConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}

    // Walking the object to its closing point keeps the shared deserializer aligned for whoever
    // reads after it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

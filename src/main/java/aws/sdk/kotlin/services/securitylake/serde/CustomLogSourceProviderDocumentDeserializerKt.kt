/*
 * Reads a CustomLogSourceProvider from a JSON object by looping over its fields and filling a
 * builder. The descriptors map the keys location and roleArn to field indexes. The loop matches
 * each index to decide which builder property to set.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CustomLogSourceProvider
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCustomLogSourceProviderDocument(deserializer: Deserializer): CustomLogSourceProvider {
    val builder = CustomLogSourceProvider.Builder()
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("location"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATION_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. Keys not listed in the descriptor are consumed with skipValue, so an
            // unexpected key is passed over and the loop moves on.
            when (findNextFieldIndex()) {
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }

    // Runs on the builder only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}

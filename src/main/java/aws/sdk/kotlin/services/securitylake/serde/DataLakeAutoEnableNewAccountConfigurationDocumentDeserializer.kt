/*
 * Reads a DataLakeAutoEnableNewAccountConfiguration, made of a region string and a sources list in
 * which each element is an AwsLogSourceResource decoded by its own document deserializer. Fields
 * may arrive in any order, and unknown fields are skipped. A null element inside sources raises
 * DeserializationException, so the list either decodes completely or the whole read fails.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.AwsLogSourceResource
import aws.sdk.kotlin.services.securitylake.model.DataLakeAutoEnableNewAccountConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataLakeAutoEnableNewAccountConfigurationDocument(deserializer: Deserializer): DataLakeAutoEnableNewAccountConfiguration {
    val builder = DataLakeAutoEnableNewAccountConfiguration.Builder()
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    // SerialKind.List marks this value as an array, which lets deserializeList open it below.
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGION_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // A fresh list is built each time sources appears and is assigned whole, so if the
                // field occurs twice, the later list replaces the earlier one.
                SOURCES_DESCRIPTOR.index -> builder.sources = deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<AwsLogSourceResource>()
                    // An empty array makes hasNextElement false at once, which yields an empty
                    // list rather than leaving sources null.
                    while (hasNextElement()) {
                        // A false result means the element is null; for example, an array holding
                        // one object followed by null fails on its second element.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'sources'.")
                        }
                        // The element deserializer reads from the same deserializer and leaves the
                        // read position past the element before hasNextElement is checked again.
                        val el0 = deserializeAwsLogSourceResourceDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // As with the other structs, correction runs only after the loop has consumed the entire
    // object.
    builder.correctErrors()
    return builder.build()
}

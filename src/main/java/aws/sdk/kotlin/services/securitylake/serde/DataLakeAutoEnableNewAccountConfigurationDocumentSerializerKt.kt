/*
 * Writes one DataLakeAutoEnableNewAccountConfiguration as a JSON object with region and sources
 * keys. Each source is a nested object written by serializeAwsLogSourceResourceDocument.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DataLakeAutoEnableNewAccountConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataLakeAutoEnableNewAccountConfigurationDocument(serializer: Serializer, input: DataLakeAutoEnableNewAccountConfiguration) {
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REGION_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the request body writers, region and sources are written without null checks, so
        // both keys appear for every element.
        field(REGION_DESCRIPTOR, input.region)
        listField(SOURCES_DESCRIPTOR) {
            for (el0 in input.sources) {
                // Each source is written in list order. An empty sources list produces an empty
                // JSON array.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeAwsLogSourceResourceDocument))
            }
        }
    }
}

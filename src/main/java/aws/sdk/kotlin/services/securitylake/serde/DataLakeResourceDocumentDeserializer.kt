/*
 * Reads one JSON object into a DataLakeResource by walking its keys with deserializeStruct and
 * storing each recognised value on a builder. Plain fields are read as strings, createStatus is
 * mapped through DataLakeStatus.fromValue, and the four nested objects go to their own document
 * deserializers. Keys not in the descriptor are skipped, and the builder is built only after the
 * whole object is consumed.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.DataLakeResource
import aws.sdk.kotlin.services.securitylake.model.DataLakeStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataLakeResourceDocument(deserializer: Deserializer): DataLakeResource {
    val builder = DataLakeResource.Builder()

    // Descriptors are locals, so they are recreated on each call, and each JSON name must match
    // the response key exactly.
    val CREATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("createStatus"))

    val DATALAKEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataLakeArn"))

    val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionConfiguration"))

    val LIFECYCLECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lifecycleConfiguration"))

    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))

    val REPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("replicationConfiguration"))

    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3BucketArn"))

    val UPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("updateStatus"))

    // Registering fields here assigns the indices the when branches compare against, so every
    // descriptor matched below must be added.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATESTATUS_DESCRIPTOR)
        field(DATALAKEARN_DESCRIPTOR)
        field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(LIFECYCLECONFIGURATION_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(REPLICATIONCONFIGURATION_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
        field(UPDATESTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the index of the next registered key, null once the object ends, or some
            // other index for a key that matches none.
            when (findNextFieldIndex()) {
                CREATESTATUS_DESCRIPTOR.index -> builder.createStatus = DataLakeStatus.fromValue(deserializeString())
                DATALAKEARN_DESCRIPTOR.index -> builder.dataLakeArn = deserializeString()
                // Passing the outer deserializer lets the nested helper continue from the current
                // position inside this object.
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeDataLakeEncryptionConfigurationDocument(deserializer)
                LIFECYCLECONFIGURATION_DESCRIPTOR.index -> builder.lifecycleConfiguration = deserializeDataLakeLifecycleConfigurationDocument(deserializer)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                REPLICATIONCONFIGURATION_DESCRIPTOR.index -> builder.replicationConfiguration = deserializeDataLakeReplicationConfigurationDocument(deserializer)
                S3BUCKETARN_DESCRIPTOR.index -> builder.s3BucketArn = deserializeString()
                UPDATESTATUS_DESCRIPTOR.index -> builder.updateStatus = deserializeDataLakeUpdateStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read.
    builder.correctErrors()
    return builder.build()
}

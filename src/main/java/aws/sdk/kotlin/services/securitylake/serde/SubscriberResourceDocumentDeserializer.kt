/*
 * Reads one JSON object into a SubscriberResource by matching each field name against a table of
 * descriptors and storing the decoded value on a builder. The function builds fifteen field
 * descriptors on every call and registers them in one object descriptor. It then loops over the
 * fields the deserializer reports until none remain. The two lists, access types and log sources,
 * are read element by element. Log sources and the subscriber identity are handed, with the same
 * deserializer, to deserializeLogSourceResourceDocument and deserializeAwsIdentityDocument, while
 * unrecognised fields are skipped and correctErrors runs on the builder just before build.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.AccessType
import aws.sdk.kotlin.services.securitylake.model.LogSourceResource
import aws.sdk.kotlin.services.securitylake.model.SubscriberResource
import aws.sdk.kotlin.services.securitylake.model.SubscriberStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSubscriberResourceDocument(deserializer: Deserializer): SubscriberResource {
    val builder = SubscriberResource.Builder()
    // The when below matches on each descriptor's index, so any descriptor matched there also has
    // to be registered in OBJ_DESCRIPTOR.
    val ACCESSTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accessTypes"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val RESOURCESHAREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceShareArn"))
    val RESOURCESHARENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceShareName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3BucketArn"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val SUBSCRIBERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberArn"))
    val SUBSCRIBERDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberDescription"))
    val SUBSCRIBERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberEndpoint"))
    val SUBSCRIBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberId"))
    val SUBSCRIBERIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("subscriberIdentity"))
    val SUBSCRIBERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriberName"))
    val SUBSCRIBERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("subscriberStatus"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTYPES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(RESOURCESHAREARN_DESCRIPTOR)
        field(RESOURCESHARENAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(SUBSCRIBERARN_DESCRIPTOR)
        field(SUBSCRIBERDESCRIPTION_DESCRIPTOR)
        field(SUBSCRIBERENDPOINT_DESCRIPTOR)
        field(SUBSCRIBERID_DESCRIPTOR)
        field(SUBSCRIBERIDENTITY_DESCRIPTOR)
        field(SUBSCRIBERNAME_DESCRIPTOR)
        field(SUBSCRIBERSTATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    // findNextFieldIndex gives the index of the next field or null at the end of the object; for
    // example {"subscriberName":"a","extra":1} sets the name, sends "extra" to skipValue, then
    // breaks on null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ACCESSTYPES_DESCRIPTOR.index -> {
                    // A fresh list is filled and assigned only after the whole array is read, so
                    // an empty JSON array yields an empty list, and a repeated "accessTypes" field
                    // replaces the earlier list.
                    val col0 = mutableListOf<AccessType>()
                    deserializer.deserializeList(ACCESSTYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is not added; it aborts the whole object, so ["X",
                            // null] throws instead of returning a one-item list.
                            if (nextHasValue()) {
                                val el0 = AccessType.fromValue(deserializeString())
                                col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'accessTypes'.")
                            }
                        }
                    }
                    builder.accessTypes = col0
                }
                // Both timestamps are expected as ISO 8601 strings rather than epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                RESOURCESHAREARN_DESCRIPTOR.index -> builder.resourceShareArn = deserializeString()
                RESOURCESHARENAME_DESCRIPTOR.index -> builder.resourceShareName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                S3BUCKETARN_DESCRIPTOR.index -> builder.s3BucketArn = deserializeString()
                SOURCES_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<LogSourceResource>()
                    deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Each element is a nested object read from the same deserializer,
                                // which leaves the stream positioned at the next list element.
                                val el1 = deserializeLogSourceResourceDocument(deserializer)
                                col1.add(el1)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'sources'.")
                            }
                        }
                    }
                    builder.sources = col1
                }
                SUBSCRIBERARN_DESCRIPTOR.index -> builder.subscriberArn = deserializeString()
                SUBSCRIBERDESCRIPTION_DESCRIPTOR.index -> builder.subscriberDescription = deserializeString()
                SUBSCRIBERENDPOINT_DESCRIPTOR.index -> builder.subscriberEndpoint = deserializeString()
                SUBSCRIBERID_DESCRIPTOR.index -> builder.subscriberId = deserializeString()
                // The identity is a nested object decoded by its own deserializer rather than a
                // plain string.
                SUBSCRIBERIDENTITY_DESCRIPTOR.index -> builder.subscriberIdentity = deserializeAwsIdentityDocument(deserializer)
                SUBSCRIBERNAME_DESCRIPTOR.index -> builder.subscriberName = deserializeString()
                // The status arrives as a JSON string and is turned into the enum through
                // fromValue.
                SUBSCRIBERSTATUS_DESCRIPTOR.index -> builder.subscriberStatus = SubscriberStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break
                else -> skipValue()
            }
        }
    }

    // correctErrors is called on the builder after every field has been read and before the object
    // is built.
    builder.correctErrors()
    return builder.build()
}

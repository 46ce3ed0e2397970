/*
 * Produces the JSON body for the create-subscriber-notification request. The object has one key,
 * configuration, and the nested object under it is written by
 * serializeNotificationConfigurationDocument.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberNotificationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The body is always a JSON object. A null configuration produces an object without the
 * configuration key.
 */
internal fun serializeCreateSubscriberNotificationOperationBody(context: ExecutionContext, input: CreateSubscriberNotificationRequest): ByteArray {
    val serializer = JsonSerializer()
    // Struct kind marks the value as a nested JSON object rather than a scalar.
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This field overload takes a serializer function, and that function writes the
        // configuration's own keys inside the nested object.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeNotificationConfigurationDocument) }
    }
    return serializer.toByteArray()
}

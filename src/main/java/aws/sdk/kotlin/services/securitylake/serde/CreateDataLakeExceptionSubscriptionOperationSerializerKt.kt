/*
 * Writes the create-exception-subscription request as a JSON object with up to three keys. Field
 * descriptors give each key its JSON name and kind, and the object descriptor groups them.
 * serializeStruct then writes only the fields the request actually sets.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateDataLakeExceptionSubscriptionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateDataLakeExceptionSubscriptionOperationBody(context: ExecutionContext, input: CreateDataLakeExceptionSubscriptionRequest): ByteArray {
    val serializer = JsonSerializer()

    // exceptionTimeToLive has Long kind and is written as a JSON number, while the other two keys
    // are written as strings.
    val EXCEPTIONTIMETOLIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("exceptionTimeToLive"))
    val NOTIFICATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("notificationEndpoint"))
    val SUBSCRIPTIONPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriptionProtocol"))

    // The descriptors are rebuilt on every call, so each call works on its own set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCEPTIONTIMETOLIVE_DESCRIPTOR)
        field(NOTIFICATIONENDPOINT_DESCRIPTOR)
        field(SUBSCRIPTIONPROTOCOL_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null values are left out rather than written as JSON null.
        input.exceptionTimeToLive?.let { field(EXCEPTIONTIMETOLIVE_DESCRIPTOR, it) }
        input.notificationEndpoint?.let { field(NOTIFICATIONENDPOINT_DESCRIPTOR, it) }
        input.subscriptionProtocol?.let { field(SUBSCRIPTIONPROTOCOL_DESCRIPTOR, it) }
    }

    // Example: with only notificationEndpoint set to a value, the result is an object holding just
    // that one key. With all three set, all three keys appear.
    return serializer.toByteArray()
}

/*
 * Turns a CreateSubscriptionNotificationConfigurationRequest into a JSON object encoded as bytes.
 * Six field descriptors give each property its JSON key and kind, and the object descriptor groups
 * them. The struct block then writes whichever properties are set, and the serializer's bytes are
 * returned.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriptionNotificationConfigurationRequest
import aws.sdk.kotlin.services.securitylake.model.HttpsMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateSubscriptionNotificationConfigurationOperationBody(context: ExecutionContext, input: CreateSubscriptionNotificationConfigurationRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
        val CREATESQS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("createSqs"))
        val HTTPSAPIKEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpsApiKeyName"))
        val HTTPSAPIKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpsApiKeyValue"))
        val HTTPSMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpsMethod"))
        val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
        val SUBSCRIPTIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subscriptionEndpoint"))
        // Descriptors are built anew on each call and tie each property to its JSON key, for
        // example roleArn to "roleArn".
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CREATESQS_DESCRIPTOR)
            field(HTTPSAPIKEYNAME_DESCRIPTOR)
            field(HTTPSAPIKEYVALUE_DESCRIPTOR)
            field(HTTPSMETHOD_DESCRIPTOR)
            field(ROLEARN_DESCRIPTOR)
            field(SUBSCRIPTIONENDPOINT_DESCRIPTOR)
        }
        // Each property is written only when it is non-null, so unset properties are left out
        // rather than sent as null. With only roleArn set, the body is just {"roleArn":...}.
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.createSqs?.let { field(CREATESQS_DESCRIPTOR, it) }
            input.httpsApiKeyName?.let { field(HTTPSAPIKEYNAME_DESCRIPTOR, it) }
            input.httpsApiKeyValue?.let { field(HTTPSAPIKEYVALUE_DESCRIPTOR, it) }
            // httpsMethod is written as a string through its value property, which matches the
            // String kind of its descriptor.
            input.httpsMethod?.let { field(HTTPSMETHOD_DESCRIPTOR, it.value) }
            input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
            input.subscriptionEndpoint?.let { field(SUBSCRIPTIONENDPOINT_DESCRIPTOR, it) }
        }.endStruct()
    return serializer.toByteArray()
}

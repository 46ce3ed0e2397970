/*
 * Writes an HTTPS notification configuration as a JSON object into the serializer passed in. It
 * does not create or finish a serializer, so the object appears wherever the caller's serializer
 * is positioned. Five string-kind descriptors are registered, but only the non-null optional
 * members are written.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.HttpsNotificationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHttpsNotificationConfigurationDocument(serializer: Serializer, input: HttpsNotificationConfiguration) {
    val AUTHORIZATIONAPIKEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizationApiKeyName"))
    val AUTHORIZATIONAPIKEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizationApiKeyValue"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("httpMethod"))
    val TARGETROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetRoleArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZATIONAPIKEYNAME_DESCRIPTOR)
        field(AUTHORIZATIONAPIKEYVALUE_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(HTTPMETHOD_DESCRIPTOR)
        field(TARGETROLEARN_DESCRIPTOR)
    }

    // endpoint and targetRoleArn are written unconditionally, while the other three members are
    // skipped when null. Keys are emitted in the order of these field calls, not the order in
    // which the descriptors were registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ENDPOINT_DESCRIPTOR, input.endpoint)
        input.authorizationApiKeyName?.let { field(AUTHORIZATIONAPIKEYNAME_DESCRIPTOR, it) }
        input.authorizationApiKeyValue?.let { field(AUTHORIZATIONAPIKEYVALUE_DESCRIPTOR, it) }
        // The enum is written as the string from its value property rather than as the enum
        // object.
        input.httpMethod?.let { field(HTTPMETHOD_DESCRIPTOR, it.value) }
        field(TARGETROLEARN_DESCRIPTOR, input.targetRoleArn)
    }
}

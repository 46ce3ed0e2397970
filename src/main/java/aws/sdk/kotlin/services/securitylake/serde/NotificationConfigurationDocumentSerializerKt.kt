/*
 * Writes a NotificationConfiguration union as a JSON object that holds one member, keyed by the
 * variant that is present. The two struct descriptors are created on every call and registered on
 * the object descriptor. Inside serializeStruct, the chosen variant's value goes to its own
 * document serializer. SdkUnknown is rejected with SerializationException, because there is no
 * member name to write it under.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.NotificationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNotificationConfigurationDocument(serializer: Serializer, input: NotificationConfiguration) {
    val HTTPSNOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpsNotificationConfiguration"))
    val SQSNOTIFICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqsNotificationConfiguration"))
    // Both members are declared here so the struct knows their names, even though each call emits
    // only one of them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPSNOTIFICATIONCONFIGURATION_DESCRIPTOR)
        field(SQSNOTIFICATIONCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, an SqsNotificationConfiguration input produces
        // {"sqsNotificationConfiguration": {...}}, and the https member is absent.
        when (input) {
            is NotificationConfiguration.HttpsNotificationConfiguration -> {
                field(HTTPSNOTIFICATIONCONFIGURATION_DESCRIPTOR, input.value, ::serializeHttpsNotificationConfigurationDocument)
            }
            is NotificationConfiguration.SqsNotificationConfiguration -> {
                field(SQSNOTIFICATIONCONFIGURATION_DESCRIPTOR, input.value, ::serializeSqsNotificationConfigurationDocument)
            }
            is NotificationConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

/*
 * Writes a CustomLogSourceCrawlerConfiguration as a JSON object holding one roleArn string. It is
 * the nested writer that the configuration serializer calls for its crawlerConfiguration member.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CustomLogSourceCrawlerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCustomLogSourceCrawlerConfigurationDocument(serializer: Serializer, input: CustomLogSourceCrawlerConfiguration) {
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the other serializers here, roleArn is written with no null check around it.
        field(ROLEARN_DESCRIPTOR, input.roleArn)
    }
}

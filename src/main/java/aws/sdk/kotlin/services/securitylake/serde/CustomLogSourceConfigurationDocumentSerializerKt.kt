/*
 * Writes a CustomLogSourceConfiguration as a JSON object with two nested struct members. Each
 * member is passed by function reference to its own document serializer. That serializer writes
 * the inner object under the key named by the matching descriptor.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CustomLogSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCustomLogSourceConfigurationDocument(serializer: Serializer, input: CustomLogSourceConfiguration) {
    val CRAWLERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerConfiguration"))
    val PROVIDERIDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("providerIdentity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLERCONFIGURATION_DESCRIPTOR)
        field(PROVIDERIDENTITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out instead of written as JSON null. A non-null
        // crawlerConfiguration is delegated to the crawler configuration serializer, and
        // providerIdentity to the identity serializer.
        input.crawlerConfiguration?.let { field(CRAWLERCONFIGURATION_DESCRIPTOR, it, ::serializeCustomLogSourceCrawlerConfigurationDocument) }
        input.providerIdentity?.let { field(PROVIDERIDENTITY_DESCRIPTOR, it, ::serializeAwsIdentityDocument) }
    }
}

/*
 * Encodes a CreateCustomLogSourceRequest as a JSON object for the request body. Field descriptors
 * give each JSON key, and the object descriptor groups them. serializeStruct then writes only the
 * input fields that are non-null.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateCustomLogSourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(ExperimentalStdlibApi::class)
internal fun serializeCreateCustomLogSourceOperationBody(context: ExecutionContext, input: CreateCustomLogSourceRequest): ByteArray {

    val serializer = JsonSerializer()

    val AWSSECURITYLAKECREATECUSTOMLOGSOURCE_CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val AWSSECURITYLAKECREATECUSTOMLOGSOURCE_EVENTCLASSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("eventClasses"))
    val AWSSECURITYLAKECREATECUSTOMLOGSOURCE_SOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceName"))
    val AWSSECURITYLAKECREATECUSTOMLOGSOURCE_SOURCEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSSECURITYLAKECREATECUSTOMLOGSOURCE_CONFIGURATION_DESCRIPTOR)
        field(AWSSECURITYLAKECREATECUSTOMLOGSOURCE_EVENTCLASSES_DESCRIPTOR)
        field(AWSSECURITYLAKECREATECUSTOMLOGSOURCE_SOURCENAME_DESCRIPTOR)
        field(AWSSECURITYLAKECREATECUSTOMLOGSOURCE_SOURCEVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // configuration is a nested struct, so its encoding is handed to
        // serializeCustomLogSourceConfigurationDocument rather than written inline.
        input.configuration?.let { field(AWSSECURITYLAKECREATECUSTOMLOGSOURCE_CONFIGURATION_DESCRIPTOR, it, ::serializeCustomLogSourceConfigurationDocument) }
        // A null eventClasses leaves the key out entirely. An empty list still writes
        // "eventClasses": [] because the list field is opened before the loop runs.
        if (input.eventClasses != null) {
            listField(AWSSECURITYLAKECREATECUSTOMLOGSOURCE_EVENTCLASSES_DESCRIPTOR) {
                for (el0 in input.eventClasses) {
                    serializeString(el0)
                }
            }
        }
        // Null strings are skipped. For example, a request with only sourceName set yields an
        // object with just the sourceName key.
        input.sourceName?.let { field(AWSSECURITYLAKECREATECUSTOMLOGSOURCE_SOURCENAME_DESCRIPTOR, it) }
        input.sourceVersion?.let { field(AWSSECURITYLAKECREATECUSTOMLOGSOURCE_SOURCEVERSION_DESCRIPTOR, it) }
    }

    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

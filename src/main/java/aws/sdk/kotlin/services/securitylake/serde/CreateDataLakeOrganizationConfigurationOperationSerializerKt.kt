/*
 * Writes the organization-configuration request body as a JSON object whose only key,
 * autoEnableNewAccount, holds an array. Each array element is written as a nested object by
 * serializeDataLakeAutoEnableNewAccountConfigurationDocument.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateDataLakeOrganizationConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateDataLakeOrganizationConfigurationOperationBody(context: ExecutionContext, input: CreateDataLakeOrganizationConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()

    // List kind makes this key serialize as a JSON array rather than an object or scalar.
    val AUTOENABLENEWACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("autoEnableNewAccount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENABLENEWACCOUNT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out of the object entirely. An empty list still writes an
        // empty array.
        if (input.autoEnableNewAccount != null) {
            listField(AUTOENABLENEWACCOUNT_DESCRIPTOR) {
                for (el0 in input.autoEnableNewAccount) {
                    // asSdkSerializable pairs each element with its document serializer, so each
                    // nested object is written inside the open array in list order. Example: two
                    // configurations give an array of two objects.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataLakeAutoEnableNewAccountConfigurationDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

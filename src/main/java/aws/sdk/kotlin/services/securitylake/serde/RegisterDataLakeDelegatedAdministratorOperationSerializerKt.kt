/*
 * Turns a RegisterDataLakeDelegatedAdministratorRequest into JSON bytes for an object whose single
 * possible member is the accountId string.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.RegisterDataLakeDelegatedAdministratorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRegisterDataLakeDelegatedAdministratorOperationBody(context: ExecutionContext, input: RegisterDataLakeDelegatedAdministratorRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call and only pair accountId with its JSON name and
    // string kind. The object descriptor lists just that one field, and accountId is the only
    // field written below.
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accountId is left out, so the body is then {}.
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/*
 * Turns a ListLogSourcesRequest into a JSON request body: descriptors map each property to its
 * JSON key, an object descriptor groups them, and serializeStruct writes only the properties that
 * are non-null.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.ListLogSourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListLogSourcesOperationBody(context: ExecutionContext, input: ListLogSourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and each pairs a serial kind with the exact JSON key
    // sent on the wire, so renaming a key here changes the request format.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accounts"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list still enters listField with no
        // elements.
        if (input.accounts != null) {
            listField(ACCOUNTS_DESCRIPTOR) {
                for (el0 in input.accounts) {
                    serializeString(el0)
                }
            }
        }
        // Scalar optionals follow the same rule: a null maxResults or nextToken writes no key at
        // all.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        if (input.regions != null) {
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in input.regions) {
                    serializeString(el0)
                }
            }
        }
        if (input.sources != null) {
            listField(SOURCES_DESCRIPTOR) {
                for (el0 in input.sources) {
                    // Each source is written as a nested object through
                    // serializeLogSourceResourceDocument, not as a plain string like the accounts
                    // and regions elements.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLogSourceResourceDocument))
                }
            }
        }
    }

    // The bytes are read only after serializeStruct has finished the whole object.
    return serializer.toByteArray()
}

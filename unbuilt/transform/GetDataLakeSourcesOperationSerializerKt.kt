/*
 * Turns a GetDataLakeSourcesRequest into the bytes of a JSON request body. Only the accounts,
 * maxResults and nextToken members that are set are written.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetDataLakeSourcesOperationBody(
    context: ExecutionContext,
    input: GetDataLakeSourcesRequest,
): ByteArray {
    val serializer = JsonSerializer()
    
    // Each field descriptor pairs a request member with its JSON key and kind. The object
    // descriptor groups them so that serializeStruct writes them inside one JSON object.
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accounts"))
    
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accounts list is left out entirely, but an empty list is still written as an
        // empty JSON array.
        if (input.accounts != null) {
            listField(ACCOUNTS_DESCRIPTOR) {
                for (el0 in input.accounts) {
                    serializeString(el0)
                }
            }
        }
        // A null maxResults or nextToken adds no key, so a request with no members set serializes
        // to an empty object.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}

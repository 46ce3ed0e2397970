/*
 * Encodes a ListDataLakeExceptionsRequest as a JSON object with optional maxResults, nextToken and
 * regions keys. Each key whose input value is null is left out.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListDataLakeExceptionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListDataLakeExceptionsOperationBody(context: ExecutionContext, input: ListDataLakeExceptionsRequest): ByteArray {
    val serializer = JsonSerializer()

    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))

    // Fields are declared, and written, in the order maxResults, nextToken, regions.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: maxResults = 10, nextToken = null and regions = ["r1"] give
        // {"maxResults":10,"regions":["r1"]}, and all three null give {}. A zero maxResults is
        // still written, because only null is skipped.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A null regions list leaves the key out, while an empty list still writes "regions": [].
        if (input.regions != null) {
            listField(REGIONS_DESCRIPTOR) {
                for (el0 in input.regions) {
                    serializeString(el0)
                }
            }
        }
    }

    // Returns the finished JSON bytes, which the operation serializer wraps with
    // HttpBody.fromBytes.
    return serializer.toByteArray()
}

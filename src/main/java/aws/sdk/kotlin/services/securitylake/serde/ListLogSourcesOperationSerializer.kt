/*
 * Builds the HTTP request for listing log sources: a POST to a fixed path whose body is a JSON
 * object holding whichever of the request's five fields are set.
 * serializeListLogSourcesOperationBody builds its field descriptors fresh on every call, writes
 * only the non-null inputs into one JSON struct and returns the bytes. The serializer class then
 * puts those bytes into the request body and marks it as JSON. Elements of the sources list are
 * handed to serializeLogSourceResourceDocument.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ListLogSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null request fields are left out of the JSON entirely rather than written as null, so a request
 * with every field null produces an object with no members.
 */
internal fun serializeListLogSourcesOperationBody(context: ExecutionContext, input: ListLogSourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accounts"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    // The JsonSerialName values are the wire keys; for example, maxResults set to 25 is written as
    // "maxResults":25.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accounts?.let {
            // Accounts and regions are written element by element as JSON strings in list order; a
            // non-null but empty list still produces an empty array.
            listField(ACCOUNTS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } }
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.regions?.let {
            listField(REGIONS_DESCRIPTOR) { for (el0 in it) { serializeString(el0) } }
        }
        input.sources?.let {
            // Each source is wrapped with asSdkSerializable so the shared document serializer
            // writes it as a nested object inside the array.
            listField(SOURCES_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeLogSourceResourceDocument)) } }
        }
    }
    return serializer.toByteArray()
}

class ListLogSourcesOperationSerializer : HttpSerializer.NonStreaming<ListLogSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListLogSourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and already encoded, with no labels or query parameters, so every
            // input travels in the body.
            path.encoded = "/v1/datalake/logsources/list"
        }
        val bodyBytes = serializeListLogSourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyBytes)
        // setMissing keeps any Content-Type the caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

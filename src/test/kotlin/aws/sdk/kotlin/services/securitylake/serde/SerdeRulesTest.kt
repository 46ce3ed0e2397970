/*
 * Checks the Security Lake client's restJson1 serde on small hand-written inputs: JSON bodies read
 * into a subscriber, request bodies and URLs built from requests, and error responses turned into
 * exceptions. The operation functions are called directly with one shared context, so no engine or
 * endpoint takes part. The helpers wrap the GetSubscriber body reader. They also build a 400
 * response whose error code travels only in the X-Amzn-Errortype header, with the body handed over
 * as a separate payload.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.ConflictException
import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberRequest
import aws.sdk.kotlin.services.securitylake.model.GetDataLakeSourcesRequest
import aws.sdk.kotlin.services.securitylake.model.GetSubscriberRequest
import aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse
import aws.sdk.kotlin.services.securitylake.model.ListSubscribersRequest
import aws.sdk.kotlin.services.securitylake.model.LogSourceResource
import aws.sdk.kotlin.services.securitylake.model.ResourceNotFoundException
import aws.sdk.kotlin.services.securitylake.model.SecurityLakeException
import aws.sdk.kotlin.services.securitylake.model.SubscriberStatus
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class SerdeRulesTest {
    private val context = ExecutionContext()

    /**
     * Fills a fresh builder from the bytes. The !! needs a subscriber member, so the malformed
     * cases below must fail inside the reader.
     */
    private fun subscriberBody(json: String) = GetSubscriberResponse.Builder().also { deserializeGetSubscriberOperationBody(it, json.toByteArray()) }.build().subscriber!!

    private fun errorCall(errorType: String?): HttpCall {
        // Passing null leaves no header, so the code must come from the body's "__type", as in the
        // last error case below.
        val headers = Headers().apply { errorType?.let { set("X-Amzn-Errortype", it) } }
        return HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(400), headers, HttpBody.Empty))
    }

    private fun getSubscriberError(errorType: String?, body: String): Throwable =
        assertFailsWith<SecurityLakeException> { throwGetSubscriberError(context, errorCall(errorType), body.toByteArray()) }

    /**
     * An explicit null reads as absent, and the unknown "extra" key is skipped along with
     * everything it nests. An unrecognized union member becomes SdkUnknown instead of failing the
     * list.
     */
    @Test
    fun subscriberDocumentReadsMembersAndSkipsUnknownAndNullValues() {
        val subscriber = subscriberBody(
            """{"subscriber":{"subscriberId":"s1","extra":{"a":[1,{"b":null}]},"subscriberName":null,"subscriberStatus":"ACTIVE",
            "createdAt":"2024-01-02T03:04:05Z","sources":[{"awsLogSource":{"sourceName":"ROUTE53"}},{"futureSource":{}}],
            "subscriberIdentity":{"principal":"111122223333","externalId":"x"}}}""",
        )
        assertEquals("s1", subscriber.subscriberId)
        assertNull(subscriber.subscriberName)
        assertEquals(SubscriberStatus.Active, subscriber.subscriberStatus)
        assertEquals(Instant.parse("2024-01-02T03:04:05Z"), subscriber.createdAt)
        assertEquals("ROUTE53", assertIs<LogSourceResource.AwsLogSource>(subscriber.sources!![0]).value.sourceName)
        assertEquals(LogSourceResource.SdkUnknown, subscriber.sources!![1])
        assertEquals("111122223333", subscriber.subscriberIdentity?.principal)
    }

    /**
     * Each document breaks one rule: a null list element, a union holding only __type, a createdAt
     * that is not ISO-8601, and a document cut off after a field name.
     */
    @Test
    fun malformedDocumentsAreRejected() {
        assertFailsWith<DeserializationException> { subscriberBody("""{"subscriber":{"sources":[null]}}""") }
        assertFailsWith<DeserializationException> { subscriberBody("""{"subscriber":{"sources":[{"__type":"x"}]}}""") }
        assertFailsWith<DeserializationException> { subscriberBody("""{"subscriber":{"createdAt":"yesterday"}}""") }
        assertFailsWith<DeserializationException> { subscriberBody("""{"subscriber":{"subscriberId":""") }
    }

    @Test
    fun requestBodiesLeaveOutNullMembersButKeepEmptyLists() {
        // The empty list is still written, as [], while members left null are omitted.
        val body = serializeGetDataLakeSourcesOperationBody(context, GetDataLakeSourcesRequest { accounts = emptyList(); maxResults = 5 })
        assertEquals("""{"accounts":[],"maxResults":5}""", body.decodeToString())
        // SdkUnknown names no member that could be written, so serializing it must throw.
        assertFailsWith<SerializationException> {
            serializeCreateSubscriberOperationBody(context, CreateSubscriberRequest { sources = listOf(LogSourceResource.SdkUnknown) })
        }
    }

    @Test
    fun labelsAndQueryValuesArePercentEncoded() {
        // Only unreserved characters stay as they are: '/' gives %2F, the space %20, ':' %3A, and
        // é its two UTF-8 bytes %C3%A9.
        val get = GetSubscriberOperationSerializer().serialize(context, GetSubscriberRequest { subscriberId = "a/b c:é" })
        assertEquals("/v1/subscribers/a%2Fb%20c%3A%C3%A9", get.url.encodedPathAndQuery())
        // Escaping '+', '=' and '&' as %2B, %3D and %26 keeps the token one query value.
        val list = ListSubscribersOperationSerializer().serialize(context, ListSubscribersRequest { maxResults = 2; nextToken = "a+b=c&d" })
        assertEquals("/v1/subscribers?maxResults=2&nextToken=a%2Bb%3Dc%26d", list.url.encodedPathAndQuery())
    }

    @Test
    fun errorCodesMapToModeledExceptionsWithMetadata() {
        val notFound = getSubscriberError("ResourceNotFoundException", """{"message":"no such subscriber"}""")
        assertIs<ResourceNotFoundException>(notFound)
        assertEquals("no such subscriber", notFound.message)
        assertEquals("ResourceNotFoundException", notFound.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        // The part before '#' and everything from ':' on are dropped, leaving ConflictException.
        assertIs<ConflictException>(getSubscriberError("aws.securitylake#ConflictException:http://internal/", "{}"))
        assertIs<ConflictException>(getSubscriberError(null, """{"__type":"aws.securitylake#ConflictException","message":"m"}"""))
    }

    @Test
    fun unknownOrUnreadableErrorsBecomePlainServiceExceptions() {
        val unknown = getSubscriberError("SomethingNewException", """{"message":"new failure"}""")
        // The exact class is compared. An unrecognized code must give the base
        // SecurityLakeException, still carrying the body's message and the code.
        assertEquals(SecurityLakeException::class, unknown::class)
        assertEquals("new failure", unknown.message)
        assertEquals("SomethingNewException", (unknown as SecurityLakeException).sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        // A non-JSON body cannot be parsed. The test expects a fixed message, with the parse
        // failure as the cause.
        val unreadable = getSubscriberError(null, "<html>oops</html>")
        assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
        assertNotNull(unreadable.cause)
    }
}

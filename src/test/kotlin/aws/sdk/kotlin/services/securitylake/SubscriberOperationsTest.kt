/*
 * Exercises the subscriber calls of DefaultSecurityLakeClient against a fresh local service for
 * each test: create, get, list, update and delete of subscribers, their notification endpoints and
 * their tags, plus the error cases. create sends a full request with two sources, Lake Formation
 * access and two tags, and get reads a subscriber back by id. Most tests compare a call's returned
 * Subscriber with a later get. Errors are checked by exception type, by message, and by the error
 * code kept in the SDK error metadata.
 */
package aws.sdk.kotlin.services.securitylake

import aws.sdk.kotlin.services.securitylake.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import standin.SecurityLakeStandIn
import kotlin.test.*
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class SubscriberOperationsTest {
    private lateinit var service: SecurityLakeStandIn
    private lateinit var client: DefaultSecurityLakeClient

    private val cloudTrail = LogSourceResource.AwsLogSource(AwsLogSourceResource { sourceName = "CLOUD_TRAIL_MGMT"; sourceVersion = "2.0" })
    /**
     * The custom source fills in attributes and provider, so the equality checks also cover nested
     * structs after a round trip.
     */
    private val custom = LogSourceResource.CustomLogSource(CustomLogSourceResource {
        sourceName = "firewall"; sourceVersion = "1.0"
        attributes { crawlerArn = "arn:aws:glue:us-east-1:123456789012:crawler/firewall"; tableArn = "arn:aws:glue:us-east-1:123456789012:table/fw" }
        provider { location = "s3://bucket/ext/firewall/"; roleArn = "arn:aws:iam::123456789012:role/fw" }
    })
    /**
     * Order matters here, because listTagsForResource is expected to return these two tags in this
     * order.
     */
    private val tags = listOf(Tag { key = "team"; value = "secops" }, Tag { key = "env"; value = "prod" })

    @BeforeEach
    fun start() {
        service = SecurityLakeStandIn().start()
        client = DefaultSecurityLakeClient(DefaultSecurityLakeClient.Config(service.endpointUrl))
    }

    @AfterEach
    fun stop() = service.stop()

    private fun create(name: String = "analytics") =
        client.createSubscriber(CreateSubscriberRequest {
            subscriberName = name
            subscriberIdentity { principal = "111122223333"; externalId = "ext-1" }
            sources = listOf(cloudTrail, custom)
            accessTypes = listOf(AccessType.Lakeformation)
            this.tags = this@SubscriberOperationsTest.tags
            subscriberDescription = "reads the lake"
        }).subscriber!!

    private fun get(id: String) = client.getSubscriber(GetSubscriberRequest { subscriberId = id }).subscriber!!

    @Test
    fun createSubscriber() {
        val s = create()
        val id = s.subscriberId!!
        assertEquals("analytics", s.subscriberName)
        assertEquals("reads the lake", s.subscriberDescription)
        assertEquals("111122223333", s.subscriberIdentity?.principal)
        assertEquals("ext-1", s.subscriberIdentity?.externalId)
        assertEquals(listOf(cloudTrail, custom), s.sources)
        assertEquals(listOf<AccessType>(AccessType.Lakeformation), s.accessTypes)
        assertEquals(SubscriberStatus.Active, s.subscriberStatus)
        // Each generated ARN must contain the new subscriber id, and the share name is
        // LakeFormation-V3- followed by the id.
        for (arn in listOf(s.subscriberArn, s.roleArn, s.s3BucketArn, s.resourceShareArn)) assertContains(arn!!, id)
        assertEquals("LakeFormation-V3-$id", s.resourceShareName)
        assertNotNull(s.createdAt)
    }

    @Test
    fun getSubscriber() {
        val a = create("a")
        create("b")
        // Creating a second subscriber checks that get returns the one that was asked for, with
        // every field equal to the create response.
        assertEquals(a, get(a.subscriberId!!))
    }

    @Test
    fun listSubscribers() {
        val all = listOf(create("a"), create("b"))
        val listed = client.listSubscribers(ListSubscribersRequest {})
        // Subscribers are listed in creation order, and two fit in one page, so no nextToken is
        // returned.
        assertEquals(all, listed.subscribers)
        assertNull(listed.nextToken)
    }

    @Test
    fun updateSubscriber() {
        val id = create().subscriberId!!
        val newSources = listOf(LogSourceResource.AwsLogSource(AwsLogSourceResource { sourceName = "VPC_FLOW"; sourceVersion = "2.0" }))
        val updated = client.updateSubscriber(UpdateSubscriberRequest {
            // subscriberIdentity is left unset, so the body serializer omits it, and the stored
            // principal is expected to stay unchanged.
            subscriberId = id; subscriberName = "renamed"; subscriberDescription = "new desc"; sources = newSources
        }).subscriber!!
        val s = get(id)
        assertEquals(updated, s)
        assertEquals("renamed", s.subscriberName)
        assertEquals("new desc", s.subscriberDescription)
        assertEquals(newSources, s.sources)
        assertEquals("111122223333", s.subscriberIdentity?.principal)
        // The check allows updatedAt to equal createdAt and fails only if it is earlier.
        assertFalse(s.updatedAt!!.isBefore(s.createdAt!!))
    }

    @Test
    fun deleteSubscriber() {
        val id = create().subscriberId!!
        client.deleteSubscriber(DeleteSubscriberRequest { subscriberId = id })
        assertFailsWith<ResourceNotFoundException> { get(id) }
    }

    /**
     * Returns the endpoint from the response, which may be null. Callers expect a queue ARN that
     * contains the subscriber id.
     */
    private fun sqs(id: String) = client.createSubscriberNotification(CreateSubscriberNotificationRequest {
        subscriberId = id
        configuration = NotificationConfiguration.SqsNotificationConfiguration(SqsNotificationConfiguration {})
    }).subscriberEndpoint

    @Test
    fun createSubscriberNotification() {
        val id = create().subscriberId!!
        val queue = sqs(id)!!
        assertTrue(queue.startsWith("arn:aws:sqs:") && id in queue, queue)
        assertEquals(queue, get(id).subscriberEndpoint)
    }

    @Test
    fun updateSubscriberNotification() {
        val id = create().subscriberId!!
        sqs(id)
        val url = "https://hooks.example.com/lake?x=1"
        // Switching from SQS to HTTPS replaces the endpoint. The URL, including its query string,
        // must come back unchanged both in the response and in a later get.
        val ep = client.updateSubscriberNotification(UpdateSubscriberNotificationRequest {
            subscriberId = id
            configuration = NotificationConfiguration.HttpsNotificationConfiguration(HttpsNotificationConfiguration {
                endpoint = url; targetRoleArn = "arn:aws:iam::123456789012:role/hook"; httpMethod = HttpMethod.Post
            })
        }).subscriberEndpoint
        assertEquals(url, ep)
        assertEquals(url, get(id).subscriberEndpoint)
    }

    @Test
    fun deleteSubscriberNotification() {
        val id = create().subscriberId!!
        sqs(id)
        client.deleteSubscriberNotification(DeleteSubscriberNotificationRequest { subscriberId = id })
        // After the delete, the subscriber still exists but has no endpoint.
        assertNull(get(id).subscriberEndpoint)
    }

    @Test
    fun listTagsForResource() {
        val arn = create().subscriberArn!!
        // Only the rough ARN shape is checked here, while the tags must match in both content and
        // order.
        assertTrue(':' in arn && '/' in arn)
        assertEquals(tags, client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }).tags)
    }

    @Test
    fun unknownSubscriberIsResourceNotFound() {
        val id = "no-such-id"
        val sqsConf = NotificationConfiguration.SqsNotificationConfiguration(SqsNotificationConfiguration {})
        // Each entry names an operation, used in assertion messages, and calls it with an id that
        // was never created. All six calls must fail the same way.
        val calls = mapOf<String, () -> Any>(
            "get" to { get(id) },
            "update" to { client.updateSubscriber(UpdateSubscriberRequest { subscriberId = id; subscriberName = "x" }) },
            "delete" to { client.deleteSubscriber(DeleteSubscriberRequest { subscriberId = id }) },
            "createNotification" to { client.createSubscriberNotification(CreateSubscriberNotificationRequest { subscriberId = id; configuration = sqsConf }) },
            "updateNotification" to { client.updateSubscriberNotification(UpdateSubscriberNotificationRequest { subscriberId = id; configuration = sqsConf }) },
            "deleteNotification" to { client.deleteSubscriberNotification(DeleteSubscriberNotificationRequest { subscriberId = id }) },
        )
        for ((op, call) in calls) {
            val e = assertFailsWith<ResourceNotFoundException>(op) { call() }
            assertEquals("Subscriber $id not found", e.message, op)
            // Besides the type and message, each failure must carry the ResourceNotFoundException
            // code in its error metadata.
            assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode], op)
        }
        // listTagsForResource takes an ARN, so its not-found message names the ARN instead of the
        // id.
        val arn = "arn:aws:securitylake:us-east-1:123456789012:subscriber/$id"
        val e = assertFailsWith<ResourceNotFoundException> { client.listTagsForResource(ListTagsForResourceRequest { resourceArn = arn }) }
        assertEquals("Resource $arn not found", e.message)
    }

    @Test
    fun missingSubscriberIdFailsBeforeSending() {
        val s = create()
        // These requests have no subscriberId, which fills a path label. They are expected to
        // throw IllegalArgumentException before anything is sent, as the require in the update
        // serializer does, and the final get shows nothing changed.
        assertFailsWith<IllegalArgumentException> { client.getSubscriber(GetSubscriberRequest {}) }
        assertFailsWith<IllegalArgumentException> { client.updateSubscriber(UpdateSubscriberRequest { subscriberName = "x" }) }
        assertFailsWith<IllegalArgumentException> { client.deleteSubscriber(DeleteSubscriberRequest {}) }
        assertEquals(s, get(s.subscriberId!!))
    }

    @Test
    fun createWithoutNameIsBadRequest() {
        val e = assertFailsWith<BadRequestException> {
            client.createSubscriber(CreateSubscriberRequest {
                subscriberIdentity { principal = "111122223333"; externalId = "ext-1" }
                sources = listOf(cloudTrail)
            })
        }
        // A rejected create must leave no subscriber behind, and orEmpty treats a missing list as
        // empty.
        assertEquals("Missing subscriberName", e.message)
        assertTrue(client.listSubscribers(ListSubscribersRequest {}).subscribers.orEmpty().isEmpty())
    }

    @Test
    fun pagingReturnsEverySubscriberOnce() {
        val ids = (1..5).map { create("s$it").subscriberId!! }
        val seen = mutableListOf<String>()
        var token: String? = null
        var pages = 0
        // Five subscribers with maxResults 2 give pages of 2, 2 and 1, so three calls. The pages <
        // 10 guard ends a token that never clears, and the ids must come back in creation order
        // with no repeats.
        do {
            val page = client.listSubscribers(ListSubscribersRequest { maxResults = 2; nextToken = token })
            assertTrue(page.subscribers!!.size <= 2)
            seen += page.subscribers!!.map { it.subscriberId!! }
            token = page.nextToken
            pages++
        } while (token != null && pages < 10)
        assertNull(token)
        assertEquals(3, pages)
        assertEquals(ids, seen)
    }
}

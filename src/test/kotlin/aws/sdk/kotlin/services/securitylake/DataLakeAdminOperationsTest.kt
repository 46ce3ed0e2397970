/*
 * Exercises the data lake admin calls of DefaultSecurityLakeClient against a local service that is
 * started before each test with three preset lake exceptions and stopped after it, so every test
 * begins with a new service. Small helpers build the requests: entry makes one auto-enable
 * configuration with a single AWS log source, and the add/remove, subscribe, unsubscribe and list
 * helpers wrap the matching client calls. Tests check the returned values and which exception type
 * each failing call maps to.
 */
package aws.sdk.kotlin.services.securitylake

import aws.sdk.kotlin.services.securitylake.model.*
import java.time.Instant
import standin.LakeException
import standin.SecurityLakeStandIn
import kotlin.test.*
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class DataLakeAdminOperationsTest {
    /**
     * listExceptions is expected to return these in this order. The second timestamp has a
     * fraction of a second, which a test checks survives parsing into Instant.
     */
    private val lakeExceptions = listOf(
        LakeException("us-east-1", "Access denied to bucket", "Grant s3:PutObject", "2024-03-01T10:15:30Z"),
        LakeException("eu-west-1", "Crawler failed", "Check the Glue role", "2024-03-02T08:00:00.123Z"),
        LakeException("us-east-1", "Queue missing", "Recreate the queue", "2024-03-03T23:59:59Z"),
    )
    private lateinit var service: SecurityLakeStandIn
    private lateinit var client: DefaultSecurityLakeClient

    @BeforeEach
    fun start() {
        service = SecurityLakeStandIn(exceptions = lakeExceptions).start()
        client = DefaultSecurityLakeClient(DefaultSecurityLakeClient.Config(service.endpointUrl))
    }

    @AfterEach
    fun stop() = service.stop()

    /**
     * version defaults to "2.0" and may be null. The removal tests expect entries to match on
     * region, source name and version, so entry("us-east-1", version = "1.0") does not match
     * entry("us-east-1").
     */
    private fun entry(region: String, name: String = "CLOUD_TRAIL_MGMT", version: String? = "2.0") =
        DataLakeAutoEnableNewAccountConfiguration {
            this.region = region
            sources = listOf(AwsLogSourceResource { sourceName = name; sourceVersion = version })
        }

    private fun addAutoEnable(vararg e: DataLakeAutoEnableNewAccountConfiguration) =
        client.createDataLakeOrganizationConfiguration(CreateDataLakeOrganizationConfigurationRequest { autoEnableNewAccount = e.toList() })

    private fun removeAutoEnable(vararg e: DataLakeAutoEnableNewAccountConfiguration) =
        client.deleteDataLakeOrganizationConfiguration(DeleteDataLakeOrganizationConfigurationRequest { autoEnableNewAccount = e.toList() })

    /**
     * Every call sends the same subscription, so a second call without unsubscribe in between hits
     * the conflict case.
     */
    private fun subscribe() = client.createDataLakeExceptionSubscription(CreateDataLakeExceptionSubscriptionRequest {
        subscriptionProtocol = "HTTPS"; notificationEndpoint = "https://hooks.example.com/lake"; exceptionTimeToLive = 30L
    })

    private fun unsubscribe() = client.deleteDataLakeExceptionSubscription(DeleteDataLakeExceptionSubscriptionRequest {})

    private fun listExceptions(block: ListDataLakeExceptionsRequest.Builder.() -> Unit = {}) =
        client.listDataLakeExceptions(ListDataLakeExceptionsRequest(block))

    @Test
    fun registerDataLakeDelegatedAdministratorSendsTheAccountIdAndIsBadRequestWithoutOne() {
        // The second request has no accountId, so its body is an empty object, and the test
        // expects a BadRequestException.
        client.registerDataLakeDelegatedAdministrator(RegisterDataLakeDelegatedAdministratorRequest { accountId = "210987654321" })
        assertFailsWith<BadRequestException> { client.registerDataLakeDelegatedAdministrator(RegisterDataLakeDelegatedAdministratorRequest {}) }
    }

    @Test
    fun createDataLakeOrganizationConfigurationStoresEveryEntryWithRegionSourceNameAndVersion() {
        addAutoEnable(entry("us-east-1"), entry("eu-west-1", "VPC_FLOW", "1.0"))
        // This entry has the same region and source name, but version 1.0 against the stored 2.0,
        // so nothing matches and the call is expected to fail with ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { removeAutoEnable(entry("us-east-1", version = "1.0")) }
        removeAutoEnable(entry("us-east-1"))
        removeAutoEnable(entry("eu-west-1", "VPC_FLOW", "1.0"))
    }

    @Test
    fun deleteDataLakeOrganizationConfigurationRemovesOnlyWhatWasAdded() {
        addAutoEnable(entry("us-east-1"), entry("us-west-2"))
        assertFailsWith<ResourceNotFoundException> { removeAutoEnable(entry("ap-south-1")) }
        removeAutoEnable(entry("us-east-1"))
        // A second removal of the same entry fails, which shows the first removal deleted it.
        assertFailsWith<ResourceNotFoundException> { removeAutoEnable(entry("us-east-1")) }
        removeAutoEnable(entry("us-west-2"))
    }

    @Test
    fun createDataLakeExceptionSubscriptionSucceedsOnceThenIsAConflictException() {
        subscribe()
        assertFailsWith<ConflictException> { subscribe() }
    }

    @Test
    fun deleteDataLakeExceptionSubscriptionRemovesTheSubscriptionAndIsResourceNotFoundWhenNoneExists() {
        // Deleting before any subscribe is not found. Subscribing again after subscribe and
        // unsubscribe succeeds, so the delete must have cleared the existing subscription.
        assertFailsWith<ResourceNotFoundException> { unsubscribe() }
        subscribe()
        unsubscribe()
        assertFailsWith<ResourceNotFoundException> { unsubscribe() }
        subscribe()
    }

    @Test
    fun listDataLakeExceptionsReturnsFiltersAndPagesTheServicesExceptions() {
        val expected = lakeExceptions.map {
            DataLakeException { region = it.region; exception = it.exception; remediation = it.remediation; timestamp = Instant.parse(it.timestamp) }
        }
        val all = listExceptions()
        assertEquals(expected, all.exceptions)
        assertNull(all.nextToken)
        assertEquals(Instant.parse("2024-03-02T08:00:00.123Z"), all.exceptions!![1].timestamp)

        assertEquals(listOf(expected[1]), listExceptions { regions = listOf("eu-west-1") }.exceptions)

        // generateSequence follows nextToken until it is null, and take(4) caps the walk if the
        // token never ends. With maxResults 2 and three exceptions, the pages hold 2 and then 1.
        val pages = generateSequence(listExceptions { maxResults = 2 }) { prev ->
            prev.nextToken?.let { t -> listExceptions { maxResults = 2; nextToken = t } }
        }.take(4).toList()
        assertEquals(listOf(2, 1), pages.map { it.exceptions!!.size })
        assertEquals(expected, pages.flatMap { it.exceptions!! })
    }

    @Test
    fun deleteDataLakeRemovesOnlyTheGivenRegionsSourcesAndIsResourceNotFoundForARegionWithoutAny() {
        client.createAwsLogSource(CreateAwsLogSourceRequest {
            sources = listOf(AwsLogSourceConfiguration { sourceName = "ROUTE53"; sourceVersion = "2.0"; regions = listOf("us-west-2", "eu-west-1") })
        })
        // The source was created in two regions. Deleting us-west-2 must leave only the eu-west-1
        // entry with its source unchanged, and a second delete of that region finds nothing.
        client.deleteDataLake(DeleteDataLakeRequest { regions = listOf("us-west-2") })
        val left = client.listLogSources(ListLogSourcesRequest {}).sources!!
        assertEquals(listOf("eu-west-1"), left.map { it.region })
        assertEquals(
            listOf(LogSourceResource.AwsLogSource(AwsLogSourceResource { sourceName = "ROUTE53"; sourceVersion = "2.0" })),
            left.single().sources,
        )
        assertFailsWith<ResourceNotFoundException> { client.deleteDataLake(DeleteDataLakeRequest { regions = listOf("us-west-2") }) }
    }
}

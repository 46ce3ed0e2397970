/*
 * Exercises the log source calls of DefaultSecurityLakeClient against a fresh local service for
 * each test. It covers creating AWS and custom sources, listing them with filters and paging,
 * grouping them through getDataLakeSources, and deleting custom sources. The helpers aws and
 * custom wrap the create calls, list wraps listLogSources, and awsRes and custRes build the
 * LogSourceResource values that listings are compared against. Listings are keyed as
 * account/region through the key extension, and the expected lists are sorted by account and then
 * by region.
 */
package aws.sdk.kotlin.services.securitylake

import aws.sdk.kotlin.services.securitylake.model.*
import standin.SecurityLakeStandIn
import kotlin.test.*
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class LogSourceOperationsTest {
    private lateinit var service: SecurityLakeStandIn
    private lateinit var client: DefaultSecurityLakeClient
    private val accountId = "123456789012"
    /**
     * This is the Glue ARN prefix for the default account. Expected values append crawler/,
     * database/ and table/ parts to it.
     */
    private val glueArn = "arn:aws:glue:us-east-1:$accountId"

    @BeforeEach
    fun start() {
        service = SecurityLakeStandIn().start()
        client = DefaultSecurityLakeClient(DefaultSecurityLakeClient.Config(service.endpointUrl))
    }

    @AfterEach
    fun stop() = service.stop()

    /**
     * accounts defaults to null, so the request leaves it out. Each call sends one
     * AwsLogSourceConfiguration that covers every listed account and region.
     */
    private fun aws(name: String, version: String?, regions: List<String>, accounts: List<String>? = null) =
        client.createAwsLogSource(CreateAwsLogSourceRequest {
            sources = listOf(AwsLogSourceConfiguration {
                this.accounts = accounts; this.regions = regions; sourceName = name; sourceVersion = version
            })
        })

    /**
     * Custom sources are always created with a crawler role and provider identity tied to
     * accountId, and the externalId is "ext-" followed by the name. The response's source is
     * unwrapped with !!, so a response without one fails the test.
     */
    private fun custom(name: String, version: String? = null, events: List<String>? = null) =
        client.createCustomLogSource(CreateCustomLogSourceRequest {
            sourceName = name; sourceVersion = version; eventClasses = events
            configuration {
                crawlerConfiguration { roleArn = "arn:aws:iam::$accountId:role/crawler" }
                providerIdentity { principal = accountId; externalId = "ext-$name" }
            }
        }).source!!

    private fun list(block: ListLogSourcesRequest.Builder.() -> Unit = {}) =
        client.listLogSources(ListLogSourcesRequest(block))

    private fun awsRes(name: String, version: String?) =
        LogSourceResource.AwsLogSource(AwsLogSourceResource { sourceName = name; sourceVersion = version })

    private fun custRes(name: String) = LogSourceResource.CustomLogSource(CustomLogSourceResource { sourceName = name })

    private fun LogSource.key() = "$account/$region"

    @Test
    fun createAwsLogSourceAddsOneEntryPerAccountAndRegion() {
        // Two accounts times two regions give four entries, and they are listed sorted by account
        // and then region, not in request order.
        aws("CLOUD_TRAIL_MGMT", "2.0", listOf("us-east-1", "eu-west-1"), listOf("111122223333", "444455556666"))
        val got = list().sources!!
        assertEquals(listOf("111122223333/eu-west-1", "111122223333/us-east-1", "444455556666/eu-west-1", "444455556666/us-east-1"),
            got.map { it.key() })
        got.forEach { assertEquals(listOf<LogSourceResource>(awsRes("CLOUD_TRAIL_MGMT", "2.0")), it.sources) }
    }

    @Test
    fun createCustomLogSourceReturnsSourceBuiltFromName() {
        val src = custom("myApp", "2.1", listOf("NETWORK_ACTIVITY"))
        assertEquals("myApp", src.sourceName)
        assertEquals("2.1", src.sourceVersion)
        // The expected ARNs and paths are derived from the name and us-east-1. For myApp, the
        // table name ends in ext_myApp and the S3 location ends in ext/myApp/.
        assertEquals(CustomLogSourceAttributes {
            crawlerArn = "$glueArn:crawler/myApp"
            databaseArn = "$glueArn:database/amazon_security_lake_glue_db_us_east_1"
            tableArn = "$glueArn:table/amazon_security_lake_table_us_east_1_ext_myApp"
        }, src.attributes)
        assertEquals(CustomLogSourceProvider {
            location = "s3://aws-security-data-lake-us-east-1-$accountId/ext/myApp/"
            roleArn = "arn:aws:iam::$accountId:role/AmazonSecurityLake-Provider-myApp-us-east-1"
        }, src.provider)
        assertEquals(listOf<LogSourceResource>(LogSourceResource.CustomLogSource(src)), list().sources!!.single().sources)
    }

    @Test
    fun deleteCustomLogSourceRemovesIt() {
        custom("gone", "3.0")
        custom("kept")
        client.deleteCustomLogSource(DeleteCustomLogSourceRequest { sourceName = "gone"; sourceVersion = "3.0" })
        // Both custom sources belong to accountId in one region, so one listing entry holds both
        // of them. The cast fails if a non-custom resource is listed.
        val left = list().sources!!.single().sources!!.map { (it as LogSourceResource.CustomLogSource).value.sourceName }
        assertEquals(listOf("kept"), left)
    }

    @Test
    fun listLogSourcesPagesReturnEveryEntryOnce() {
        // Three regions times two accounts make six entries. With maxResults 4, the loop should
        // stop after two calls returning 4 and then 2 entries, and the calls < 5 guard ends a
        // token that never clears.
        aws("VPC_FLOW", "1.0", listOf("us-east-1", "us-west-2", "eu-west-1"), listOf("111122223333", "444455556666"))
        val all = list().sources!!
        assertEquals(6, all.size)
        val seen = mutableListOf<LogSource>()
        var token: String? = null
        var calls = 0
        do {
            val page = list { maxResults = 4; nextToken = token }
            assertTrue(page.sources!!.size <= 4)
            seen += page.sources!!
            token = page.nextToken
            calls++
        } while (token != null && calls < 5)
        assertEquals(2, calls)
        assertEquals(all, seen)
    }

    @Test
    fun getDataLakeSourcesGroupsByAccountAndSource() {
        aws("ROUTE53", "1.0", listOf("us-east-1", "eu-west-1"), listOf("111122223333"))
        val src = custom("myApp", events = listOf("FILE_ACTIVITY", "PROCESS_ACTIVITY"))
        val res = client.getDataLakeSources(GetDataLakeSourcesRequest {})
        assertEquals("arn:aws:securitylake:us-east-1:$accountId:data-lake/default", res.dataLakeArn)
        // Entries are keyed by account and source name. The AWS source sits under its given
        // account, while the custom source is listed under accountId.
        val byKey = res.dataLakeSources!!.associateBy { "${it.account}/${it.sourceName}" }
        assertEquals(setOf("111122223333/ROUTE53", "$accountId/myApp"), byKey.keys)
        val r53 = byKey.getValue("111122223333/ROUTE53")
        assertNull(r53.eventClasses)
        // Statuses for an AWS source are per region, in request order. The custom source's single
        // status uses its crawler ARN as the resource.
        assertEquals(listOf("us-east-1" to SourceCollectionStatus.Collecting, "eu-west-1" to SourceCollectionStatus.Collecting),
            r53.sourceStatuses!!.map { it.resource to it.status })
        val app = byKey.getValue("$accountId/myApp")
        assertEquals(listOf("FILE_ACTIVITY", "PROCESS_ACTIVITY"), app.eventClasses)
        assertEquals(listOf(src.attributes!!.crawlerArn to SourceCollectionStatus.Collecting),
            app.sourceStatuses!!.map { it.resource to it.status })
    }

    @Test
    fun createExistingCustomLogSourceIsConflict() {
        custom("dup", "1.0")
        // A second create with the same name but a new version conflicts, and the stored version
        // stays 1.0.
        assertFailsWith<ConflictException> { custom("dup", "2.0") }
        assertEquals("1.0", (list().sources!!.single().sources!!.single() as LogSourceResource.CustomLogSource).value.sourceVersion)
    }

    @Test
    fun deleteUnknownCustomLogSourceIsNotFound() {
        custom("app", "1.0")
        // Both an unknown name and a known name with the wrong version are not found, and the
        // existing source stays in place.
        assertFailsWith<ResourceNotFoundException> { client.deleteCustomLogSource(DeleteCustomLogSourceRequest { sourceName = "nope" }) }
        assertFailsWith<ResourceNotFoundException> {
            client.deleteCustomLogSource(DeleteCustomLogSourceRequest { sourceName = "app"; sourceVersion = "9.9" })
        }
        assertEquals(1, list().sources!!.single().sources!!.size)
    }

    @Test
    fun listLogSourcesFiltersByAccountRegionAndSource() {
        aws("VPC_FLOW", "1.0", listOf("us-east-1", "eu-west-1"), listOf("111122223333", "444455556666"))
        aws("ROUTE53", "2.0", listOf("us-east-1"), listOf("111122223333"))
        custom("myApp")

        assertEquals(listOf("444455556666/eu-west-1", "444455556666/us-east-1"), list { accounts = listOf("444455556666") }.sources!!.map { it.key() })
        assertEquals(listOf("111122223333/eu-west-1", "444455556666/eu-west-1"), list { regions = listOf("eu-west-1") }.sources!!.map { it.key() })

        // A filter with a null version matches ROUTE53 at any version, and the listing still
        // reports the stored version 2.0. The next check shows that asking for version 1.0 matches
        // nothing.
        val r53 = list { sources = listOf(awsRes("ROUTE53", null)) }.sources!!
        assertEquals(listOf("111122223333/us-east-1"), r53.map { it.key() })
        assertEquals(listOf<LogSourceResource>(awsRes("ROUTE53", "2.0")), r53.single().sources)

        assertTrue(list { sources = listOf(awsRes("ROUTE53", "1.0")) }.sources!!.isEmpty())

        val mine = list { sources = listOf(custRes("myApp")) }.sources!!
        assertEquals(listOf("$accountId/us-east-1"), mine.map { it.key() })
        assertEquals("myApp", (mine.single().sources!!.single() as LogSourceResource.CustomLogSource).value.sourceName)
    }

    @Test
    fun getDataLakeSourcesFiltersByAccount() {
        aws("VPC_FLOW", "1.0", listOf("us-east-1"), listOf("111122223333", "444455556666", "777788889999"))
        // Accounts are requested in reverse order but come back sorted, and the account that was
        // not asked for is left out.
        val res = client.getDataLakeSources(GetDataLakeSourcesRequest { accounts = listOf("777788889999", "111122223333") })
        assertEquals(listOf("111122223333", "777788889999"), res.dataLakeSources!!.map { it.account })
    }
}

// Starts the service stand-in, creates the client against it and runs a few operations.
package example

import aws.sdk.kotlin.services.securitylake.DefaultSecurityLakeClient
import aws.sdk.kotlin.services.securitylake.model.AccessType
import aws.sdk.kotlin.services.securitylake.model.AwsLogSourceResource
import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberRequest
import aws.sdk.kotlin.services.securitylake.model.GetSubscriberRequest
import aws.sdk.kotlin.services.securitylake.model.ListSubscribersRequest
import aws.sdk.kotlin.services.securitylake.model.LogSourceResource
import standin.SecurityLakeStandIn

/**
 * The port comes from the standin.port system property, "0" when it is unset, and toInt throws on
 * a value that is not a number.
 */
fun main() {
    val service = SecurityLakeStandIn(port = System.getProperty("standin.port", "0").toInt()).start()
    try {
        val client = DefaultSecurityLakeClient(DefaultSecurityLakeClient.Config(service.endpointUrl))
        // Creates the two subscribers in list order and keeps their ids in that same order, so
        // each later get is for one of them.
        val ids = listOf("analytics" to "111122223333", "audit" to "444455556666").map { (name, account) ->
            val created = client.createSubscriber(
                CreateSubscriberRequest {
                    subscriberName = name
                    // The external id is built from the name, so "analytics" gets
                    // "analytics-external-id".
                    subscriberIdentity { principal = account; externalId = "$name-external-id" }
                    sources = listOf(LogSourceResource.AwsLogSource(AwsLogSourceResource { sourceName = "CLOUD_TRAIL_MGMT"; sourceVersion = "2.0" }))
                    accessTypes = listOf(AccessType.S3)
                },
            )
            println("created: ${created.subscriber}")
            // Both `!!` throw if the reply lacks a subscriber or its id, which ends main early,
            // though the finally block still stops the service.
            created.subscriber!!.subscriberId!!
        }
        // If the reply carries no subscribers list, this prints "null".
        println("listed: ${client.listSubscribers(ListSubscribersRequest {}).subscribers?.map { it.subscriberName }}")
        for (id in ids) println("got: ${client.getSubscriber(GetSubscriberRequest { subscriberId = id }).subscriber}")
    } finally {
        service.stop()
    }
}

/*
 * Exposes the Security Lake operations as blocking methods on one client, each a single line that
 * hands its request to the shared generic execute helper. Each public method chooses the
 * serializer and deserializer for its operation. execute turns the request into an HTTP request,
 * sends it through the client's engine to the configured endpoint, reads the whole response body
 * and lets the deserializer build the typed response. The only state shared across calls is the
 * config and the engine created with the client, and no method depends on another having been
 * called first.
 */
package aws.sdk.kotlin.services.securitylake

import aws.sdk.kotlin.services.securitylake.model.*
import aws.sdk.kotlin.services.securitylake.serde.*
import aws.smithy.kotlin.runtime.http.engine.DefaultHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal const val ServiceApiVersion: String = "2018-05-10"

/**
 * Calls the service at [Config.endpointUrl]: each method serializes its request, sends it and
 * returns the response, or throws the modeled exception the service answered with.
 */
public class DefaultSecurityLakeClient(public val config: Config) {
    /**
     * Holds only the endpoint URL. It is passed unchanged to roundTrip on every call, so all
     * operations of one client go to the same address, and nothing here checks its format.
     */
    public class Config(public val endpointUrl: String)

    /**
     * Created once with the client and reused by every operation; a second client instance builds
     * its own engine.
     */
    private val engine = DefaultHttpEngine()

    /**
     * Fresh serializer and deserializer instances are made on each call, so they carry no state
     * between calls. Adding an operation means adding a matching pair in the serde package and one
     * line in this form.
     */
    public fun createSubscriber(input: CreateSubscriberRequest): CreateSubscriberResponse = execute(input, CreateSubscriberOperationSerializer(), CreateSubscriberOperationDeserializer())

    public fun getSubscriber(input: GetSubscriberRequest): GetSubscriberResponse = execute(input, GetSubscriberOperationSerializer(), GetSubscriberOperationDeserializer())

    /**
     * Makes exactly one round trip; nothing here fetches further pages.
     */
    public fun listSubscribers(input: ListSubscribersRequest): ListSubscribersResponse = execute(input, ListSubscribersOperationSerializer(), ListSubscribersOperationDeserializer())

    public fun updateSubscriber(input: UpdateSubscriberRequest): UpdateSubscriberResponse = execute(input, UpdateSubscriberOperationSerializer(), UpdateSubscriberOperationDeserializer())

    public fun deleteSubscriber(input: DeleteSubscriberRequest): DeleteSubscriberResponse = execute(input, DeleteSubscriberOperationSerializer(), DeleteSubscriberOperationDeserializer())

    public fun createSubscriberNotification(input: CreateSubscriberNotificationRequest): CreateSubscriberNotificationResponse = execute(input, CreateSubscriberNotificationOperationSerializer(), CreateSubscriberNotificationOperationDeserializer())

    public fun updateSubscriberNotification(input: UpdateSubscriberNotificationRequest): UpdateSubscriberNotificationResponse = execute(input, UpdateSubscriberNotificationOperationSerializer(), UpdateSubscriberNotificationOperationDeserializer())

    public fun deleteSubscriberNotification(input: DeleteSubscriberNotificationRequest): DeleteSubscriberNotificationResponse = execute(input, DeleteSubscriberNotificationOperationSerializer(), DeleteSubscriberNotificationOperationDeserializer())

    public fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse = execute(input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    public fun createAwsLogSource(input: CreateAwsLogSourceRequest): CreateAwsLogSourceResponse = execute(input, CreateAwsLogSourceOperationSerializer(), CreateAwsLogSourceOperationDeserializer())

    public fun createCustomLogSource(input: CreateCustomLogSourceRequest): CreateCustomLogSourceResponse = execute(input, CreateCustomLogSourceOperationSerializer(), CreateCustomLogSourceOperationDeserializer())

    public fun deleteCustomLogSource(input: DeleteCustomLogSourceRequest): DeleteCustomLogSourceResponse = execute(input, DeleteCustomLogSourceOperationSerializer(), DeleteCustomLogSourceOperationDeserializer())

    public fun listLogSources(input: ListLogSourcesRequest): ListLogSourcesResponse = execute(input, ListLogSourcesOperationSerializer(), ListLogSourcesOperationDeserializer())

    public fun getDataLakeSources(input: GetDataLakeSourcesRequest): GetDataLakeSourcesResponse = execute(input, GetDataLakeSourcesOperationSerializer(), GetDataLakeSourcesOperationDeserializer())

    public fun registerDataLakeDelegatedAdministrator(input: RegisterDataLakeDelegatedAdministratorRequest): RegisterDataLakeDelegatedAdministratorResponse = execute(input, RegisterDataLakeDelegatedAdministratorOperationSerializer(), RegisterDataLakeDelegatedAdministratorOperationDeserializer())

    public fun createDataLakeOrganizationConfiguration(input: CreateDataLakeOrganizationConfigurationRequest): CreateDataLakeOrganizationConfigurationResponse = execute(input, CreateDataLakeOrganizationConfigurationOperationSerializer(), CreateDataLakeOrganizationConfigurationOperationDeserializer())

    public fun deleteDataLakeOrganizationConfiguration(input: DeleteDataLakeOrganizationConfigurationRequest): DeleteDataLakeOrganizationConfigurationResponse = execute(input, DeleteDataLakeOrganizationConfigurationOperationSerializer(), DeleteDataLakeOrganizationConfigurationOperationDeserializer())

    public fun createDataLakeExceptionSubscription(input: CreateDataLakeExceptionSubscriptionRequest): CreateDataLakeExceptionSubscriptionResponse = execute(input, CreateDataLakeExceptionSubscriptionOperationSerializer(), CreateDataLakeExceptionSubscriptionOperationDeserializer())

    public fun deleteDataLakeExceptionSubscription(input: DeleteDataLakeExceptionSubscriptionRequest): DeleteDataLakeExceptionSubscriptionResponse = execute(input, DeleteDataLakeExceptionSubscriptionOperationSerializer(), DeleteDataLakeExceptionSubscriptionOperationDeserializer())

    public fun listDataLakeExceptions(input: ListDataLakeExceptionsRequest): ListDataLakeExceptionsResponse = execute(input, ListDataLakeExceptionsOperationSerializer(), ListDataLakeExceptionsOperationDeserializer())

    public fun deleteDataLake(input: DeleteDataLakeRequest): DeleteDataLakeResponse = execute(input, DeleteDataLakeOperationSerializer(), DeleteDataLakeOperationDeserializer())

    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A new context for each call is shared only by that call's serializer and deserializer,
        // so values set while serializing can be read while deserializing but never reach another
        // operation.
        val context = ExecutionContext()
        // Serialization runs before the engine is contacted, so an exception from serialize leaves
        // without any request being sent.
        val call = engine.roundTrip(config.endpointUrl, serializer.serialize(context, input))
        // The body is read completely into memory before deserialize runs, which gets both the
        // call and those bytes. execute catches nothing, so any exception from the engine or the
        // deserializer reaches the caller unchanged.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}

/*
 * Turns an HTTP response into a CreateSubscriptionNotificationConfigurationResponse. A non-success
 * status is passed to the error handler first. Otherwise the whole body is read, used to fill a
 * builder when present, and the built response is returned.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriptionNotificationConfigurationResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSubscriptionNotificationConfigurationOperationDeserializer : HttpDeserialize<CreateSubscriptionNotificationConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateSubscriptionNotificationConfigurationResponse {
        // The status check comes before any body parsing, so error bodies are never read as a
        // success shape.
        if (!response.status.isSuccess()) throwCreateSubscriptionNotificationConfigurationError(context, response)

        val builder = CreateSubscriptionNotificationConfigurationResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the builder is built with no fields set.
        if (payload != null) {
            deserializeCreateSubscriptionNotificationConfigurationOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/*
 * Turns a create-subscriber HTTP response into a CreateSubscriberResponse. Errors go to
 * throwCreateSubscriberError, and a success body is parsed into the builder by
 * deserializeCreateSubscriberOperationBody before build.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateSubscriberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSubscriberOperationDeserializer : HttpDeserializer.NonStreaming<CreateSubscriberResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSubscriberResponse {
        // Non-success statuses never reach the builder, because the error helper always throws.
        if (!call.response.status.isSuccess()) throwCreateSubscriberError(context, call, payload)
        val builder = CreateSubscriberResponse.Builder()
        // With no payload the builder stays empty, and correctErrors still runs on it.
        if (payload != null)
            deserializeCreateSubscriberOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

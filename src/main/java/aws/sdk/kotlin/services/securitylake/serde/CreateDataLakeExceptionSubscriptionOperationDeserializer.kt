/*
 * Turns the HTTP response of CreateDataLakeExceptionSubscription into a response object.
 * Non-success statuses are routed to throwCreateDataLakeExceptionSubscriptionError before any
 * building.
 */
package aws.sdk.kotlin.services.securitylake.serde

import aws.sdk.kotlin.services.securitylake.model.CreateDataLakeExceptionSubscriptionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateDataLakeExceptionSubscriptionOperationDeserializer :
    HttpDeserializer.NonStreaming<CreateDataLakeExceptionSubscriptionResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataLakeExceptionSubscriptionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateDataLakeExceptionSubscriptionError(context, call, payload)
        }

        // No fields are read from the payload, so a fresh builder only passes through
        // correctErrors before build.
        val builder = CreateDataLakeExceptionSubscriptionResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

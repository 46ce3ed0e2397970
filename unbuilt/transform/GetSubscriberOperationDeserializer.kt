/*
 * Reads the HTTP reply to a GetSubscriber call. A non-success status is passed to
 * throwGetSubscriberError, which always throws. A success fills a GetSubscriberResponse.Builder
 * from the body and then builds the response.
 */
package aws.sdk.kotlin.services.securitylake.transform

import aws.sdk.kotlin.services.securitylake.model.GetSubscriberResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSubscriberOperationDeserializer : HttpDeserialize<GetSubscriberResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetSubscriberResponse {
        if (!call.response.status.isSuccess()) { throwGetSubscriberError(context, call) }

        val builder = GetSubscriberResponse.Builder()

        // An absent body leaves the builder unfilled.
        call.response.body.readAll()?.let { payload ->
            deserializeGetSubscriberOperationBody(builder, payload)
        }
        // correctErrors runs before build on every success path, including the one with no body.
        builder.correctErrors()
        return builder.build()
    }
}

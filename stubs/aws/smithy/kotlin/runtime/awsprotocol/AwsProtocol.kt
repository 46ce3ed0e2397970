// Stand-in for the client runtime: only the members that this client's files call.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** What an error response says of itself: its code, message and request id. */
public class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/** The response with [payload], already read from it, as its body again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/** Records the response and the error's details on a service exception; other throwables are left alone. */
public fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = (this as? ServiceException)?.sdkErrorMetadata?.attributes ?: return
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    (errorDetails?.requestId ?: response.headers["x-amzn-requestid"])?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    (exception as? Throwable)?.setAseErrorMetadata(response, errorDetails)
}

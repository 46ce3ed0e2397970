// Stand-in for the client runtime: only the members that this client's files call.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Reads a restJson1 error: the code from the X-Amzn-Errortype header, else the body's "code" or
 * "__type"; the message from the body. A body that is not JSON makes it throw.
 */
public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) null else mapper.readTree(payload)
        fun text(vararg names: String) = names.firstNotNullOfOrNull { body?.get(it)?.takeIf { node -> node.isTextual }?.asText() }
        val code = headers["X-Amzn-Errortype"] ?: text("code", "__type")
        return ErrorDetails(code?.let(::sanitize), text("message", "Message", "errorMessage"), headers["x-amzn-requestid"])
    }

    // "aws.protocoltests#FooError:http://internal/" names FooError.
    private fun sanitize(code: String): String = code.substringBefore(':').substringAfter('#')
}

// Stand-in for the client runtime: only the members that this client's files call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public enum class HttpMethod { GET, POST, PUT, DELETE }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes

/** Header names compare without regard to case. */
public class Headers {
    /**
     * This stub keeps one value per name. The runtime's Headers keeps a list of values for each
     * name, and get returns the first.
     */
    private val values = linkedMapOf<String, String>()

    public operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    public operator fun set(name: String, value: String) {
        values.keys.removeIf { it.equals(name, ignoreCase = true) }
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        if (get(name) == null) set(name, value)
    }

    internal fun forEach(action: (String, String) -> Unit) = values.forEach(action)
}

public data class HttpCall(public val request: HttpRequestBuilder, public val response: HttpResponse)

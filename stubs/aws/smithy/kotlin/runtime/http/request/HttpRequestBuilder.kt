// Stand-in for the client runtime: only the members that this client's files call.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.Encoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** The path and query of a request; the endpoint supplies scheme, host and port. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    internal fun encodedPathAndQuery(): String {
        val query = parameters.encoded()
        return path.encoded + if (query.isEmpty()) "" else "?$query"
    }
}

public class PathBuilder {
    private val segments = mutableListOf<String>()

    /** The already encoded path, always starting with '/'. */
    public var encoded: String
        get() = segments.joinToString("/", prefix = "/")
        set(value) {
            segments.clear()
            segments += value.removePrefix("/").split('/')
        }

    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.apply(block)
    }
}

public class QueryParametersBuilder {
    private val encodedParams = mutableListOf<Pair<String, String>>()

    /** Names and values given to [block] are encoded with [encoding] as they are added. */
    public fun decodedParameters(encoding: Encoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).apply(block)
    }

    public inner class DecodedParameters internal constructor(private val encoding: Encoding) {
        public fun add(name: String, value: String) {
            encodedParams += encoding.encode(name) to encoding.encode(value)
        }
    }

    internal fun encoded(): String = encodedParams.joinToString("&") { (name, value) -> "$name=$value" }
}

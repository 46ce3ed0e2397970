// Stand-in for the client runtime: an HTTP engine on the JDK's java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Blocks the calling thread and takes the endpoint as a separate string, unlike the runtime's
 * engine, whose roundTrip suspends and reads the host from the request.
 */
public class DefaultHttpEngine {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /** Sends [request] to the endpoint ("http://host:port") and returns the call with its response. */
    public fun roundTrip(endpointUrl: String, request: HttpRequestBuilder): HttpCall {
        val body = request.body.readAll()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val outgoing = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery()))
            .method(request.method.name, body)
        request.headers.forEach { name, value -> outgoing.header(name, value) }
        val received = client.send(outgoing.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        received.headers().map().forEach { (name, values) -> headers[name] = values.joinToString(",") }
        return HttpCall(request, HttpResponse(HttpStatusCode(received.statusCode()), headers, HttpBody.fromBytes(received.body())))
    }
}

// Stand-in of the Security Lake service, used by the client library's tests and example; NOT the real service.
// State lives in memory; every ARN, id and endpoint it hands out is a string made from its input and settings.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Serves part of the Security Lake REST API from a local HTTP server, with all state kept in
 * memory for as long as the object lives, and it answers requests only after start has been
 * called. The handle method parses the path, query and JSON body, and route then picks an
 * operation by method and by the path segments after /v1. The handlers read and change the shared
 * maps while holding one lock. Errors go back as a JSON message together with the X-Amzn-Errortype
 * header. LakeException rows are returned only as they were given to the constructor.
 */
data class LakeException(val region: String, val exception: String, val remediation: String, val timestamp: String)

private class ApiError(val status: Int, val type: String, message: String) : RuntimeException(message)

private fun bad(m: String) = ApiError(400, "BadRequestException", m)
private fun notFound(m: String) = ApiError(404, "ResourceNotFoundException", m)
private fun conflict(m: String) = ApiError(409, "ConflictException", m)

private fun JsonNode.opt(f: String): JsonNode? = get(f)?.takeUnless { it.isNull }
private fun JsonNode.str(f: String): String? = opt(f)?.let { if (it.isTextual) it.asText() else throw bad("$f must be a string") }
private fun JsonNode.req(f: String): String = str(f)?.takeIf { it.isNotEmpty() } ?: throw bad("Missing $f")
private fun JsonNode.arr(f: String): ArrayNode? = opt(f)?.let { it as? ArrayNode ?: throw bad("$f must be a list") }
private fun JsonNode.objOf(f: String): ObjectNode? = opt(f)?.let { it as? ObjectNode ?: throw bad("$f must be an object") }
private fun JsonNode.strs(f: String): List<String>? =
    arr(f)?.map { if (it.isTextual) it.asText() else throw bad("$f must be a list of strings") }

private fun decode(s: String): String {
    if ('%' !in s) return s
    val out = ByteArrayOutputStream()
    var i = 0
    while (i < s.length) {
        if (s[i] == '%') {
            val hi = if (i + 2 < s.length) Character.digit(s[i + 1], 16) else -1
            val lo = if (hi >= 0) Character.digit(s[i + 2], 16) else -1
            if (lo < 0) throw bad("Bad percent-encoding in $s")
            out.write(hi * 16 + lo)
            i += 3
        } else {
            val j = s.indexOf('%', i).let { if (it < 0) s.length else it }
            out.write(s.substring(i, j).toByteArray())
            i = j
        }
    }
    return out.toString(Charsets.UTF_8)
}

class SecurityLakeStandIn(
    port: Int = 0,
    val region: String = "us-east-1",
    val accountId: String = "123456789012",
    exceptions: List<LakeException> = emptyList(),
) {
    private data class AwsSource(val account: String, val region: String, val name: String, val version: String?)
    private class Custom(val source: ObjectNode, val eventClasses: List<String>?)
    private data class AutoEnable(val region: String, val name: String, val version: String?)

    private val json = ObjectMapper()
    private val lock = Any()
    private val lakeExceptions = exceptions.toList()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val subscribers = LinkedHashMap<String, ObjectNode>()
    private val tags = HashMap<String, JsonNode>()
    private val awsSources = ArrayList<AwsSource>()
    private val customSources = LinkedHashMap<String, Custom>()
    private val autoEnable = LinkedHashSet<AutoEnable>()
    private var delegatedAdmin: String? = null
    private var exceptionSubscription: ObjectNode? = null

    val endpointUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): SecurityLakeStandIn {
        server.createContext("/") { handle(it) }
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    /**
     * No request header is ever read, so credentials and SigV4 signatures are not checked, whereas
     * the real service rejects requests that are not signed.
     */
    private fun handle(ex: HttpExchange) {
        var status = 200
        var type: String? = null
        val bytes = try {
            val uri = ex.requestURI
            val path = uri.rawPath.split('/').filter { it.isNotEmpty() }.map(::decode)
            val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val i = it.indexOf('=')
                if (i < 0) decode(it) to "" else decode(it.substring(0, i)) to decode(it.substring(i + 1))
            }
            val raw = ex.requestBody.readBytes()
            val body = try { json.readTree(raw) } catch (e: Exception) { throw bad("Malformed JSON body") }
            val input = if (body == null || body.isMissingNode) json.createObjectNode()
                else body as? ObjectNode ?: throw bad("Body must be a JSON object")
            synchronized(lock) { json.writeValueAsBytes(clean(route(ex.requestMethod, path, query, input))) }
        } catch (e: ApiError) {
            status = e.status; type = e.type
            json.writeValueAsBytes(obj("message" to e.message))
        } catch (e: Exception) {
            status = 500; type = "InternalServerException"
            json.writeValueAsBytes(obj("message" to e.toString()))
        }
        ex.responseHeaders.add("Content-Type", "application/json")
        if (type != null) ex.responseHeaders.add("X-Amzn-Errortype", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun clean(n: JsonNode): JsonNode {
        if (n is ObjectNode) n.remove(n.properties().filter { it.value.isNull }.map { it.key })
        if (n.isContainerNode) n.forEach { clean(it) }
        return n
    }

    private fun obj(vararg kv: Pair<String, Any?>): ObjectNode = json.createObjectNode().apply {
        for ((k, v) in kv) when (v) {
            null -> {}
            is JsonNode -> set<JsonNode>(k, v)
            is String -> put(k, v)
            else -> set<JsonNode>(k, json.valueToTree<JsonNode>(v))
        }
    }

    private fun empty() = json.createObjectNode()

    private fun route(m: String, p: List<String>, q: Map<String, String>, b: ObjectNode): JsonNode {
        val s = if (p.firstOrNull() == "v1") p.drop(1) else listOf("?")
        val res: JsonNode? = when {
            s.size == 2 && s[0] == "subscribers" -> when (m) {
                "GET" -> obj("subscriber" to sub(s[1]))
                "PUT" -> updateSubscriber(s[1], b)
                "DELETE" -> subscribers.remove(s[1])?.let { tags.remove(it["subscriberArn"].asText()); empty() }
                    ?: throw notFound("Subscriber ${s[1]} not found")
                else -> null
            }
            s.size == 3 && s[0] == "subscribers" && s[2] == "notification" -> when (m) {
                "POST", "PUT" -> notification(s[1], b)
                "DELETE" -> { sub(s[1]).remove("subscriberEndpoint"); empty() }
                else -> null
            }
            s.size == 2 && s[0] == "tags" && m == "GET" -> {
                if (subscribers.values.none { it["subscriberArn"].asText() == s[1] }) throw notFound("Resource ${s[1]} not found")
                obj("tags" to (tags[s[1]] ?: json.createArrayNode()))
            }
            s.size == 4 && m == "DELETE" && s.take(3) == listOf("datalake", "logsources", "custom") -> {
                val c = customSources[s[3]]
                if (c == null || (q["sourceVersion"] ?: c.source["sourceVersion"].asText()) != c.source["sourceVersion"].asText())
                    throw notFound("Custom log source ${s[3]} not found")
                customSources.remove(s[3])
                empty()
            }
            else -> when (m + " " + s.joinToString("/")) {
                "POST subscribers" -> createSubscriber(b)
                "GET subscribers" -> {
                    val max = q["maxResults"]?.let { it.toIntOrNull() ?: throw bad("Invalid maxResults") }
                    val (items, next) = page(subscribers.values.toList(), max, q["nextToken"])
                    obj("subscribers" to items, "nextToken" to next)
                }
                "POST datalake/logsources/aws" -> createAws(b)
                "POST datalake/logsources/custom" -> createCustom(b)
                "POST datalake/logsources/list" -> listLogSources(b)
                "POST datalake/sources" -> dataLakeSources(b)
                "POST datalake/delegate" -> { delegatedAdmin = b.req("accountId"); empty() }
                "POST datalake/organization/configuration" -> { autoEnable.addAll(autoEnableOf(b)); empty() }
                "POST datalake/organization/configuration/delete" -> {
                    val hits = autoEnableOf(b).flatMap { d ->
                        autoEnable.filter { it.region == d.region && it.name == d.name && (d.version == null || it.version == d.version) }
                            .ifEmpty { throw notFound("Auto-enable entry ${d.region}/${d.name} not found") }
                    }
                    autoEnable.removeAll(hits.toSet())
                    empty()
                }
                "POST datalake/exceptions/subscription" -> {
                    val proto = b.req("subscriptionProtocol")
                    val ep = b.req("notificationEndpoint")
                    val ttl = b.opt("exceptionTimeToLive")?.also { if (!it.isIntegralNumber) throw bad("Invalid exceptionTimeToLive") }
                    if (exceptionSubscription != null) throw conflict("Exception subscription already exists")
                    exceptionSubscription = obj("subscriptionProtocol" to proto, "notificationEndpoint" to ep, "exceptionTimeToLive" to ttl)
                    empty()
                }
                "DELETE datalake/exceptions/subscription" -> {
                    exceptionSubscription ?: throw notFound("No exception subscription")
                    exceptionSubscription = null
                    empty()
                }
                "POST datalake/exceptions" -> {
                    val regs = b.strs("regions")?.takeIf { it.isNotEmpty() }?.toSet()
                    // Only the fixed list passed to the constructor is returned here, filtered by
                    // region and then paged, while the real service reports the exceptions that
                    // actually arose in the data lake.
                    val (items, next) = pageBody(lakeExceptions.filter { regs == null || it.region in regs }, b)
                    obj("exceptions" to items.map {
                        obj("region" to it.region, "exception" to it.exception, "remediation" to it.remediation, "timestamp" to it.timestamp)
                    }, "nextToken" to next)
                }
                "POST datalake/delete" -> {
                    val regs = b.strs("regions")?.takeIf { it.isNotEmpty() } ?: throw bad("Missing regions")
                    regs.firstOrNull { r -> awsSources.none { it.region == r } && !(r == region && customSources.isNotEmpty()) }
                        ?.let { throw notFound("No data lake sources in region $it") }
                    awsSources.removeIf { it.region in regs }
                    if (region in regs) customSources.clear()
                    empty()
                }
                else -> null
            }
        }
        return res ?: throw notFound("No route for $m /${p.joinToString("/")}")
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

    private fun sub(id: String) = subscribers[id] ?: throw notFound("Subscriber $id not found")

    private fun <T> page(items: List<T>, max: Int?, token: String?): Pair<List<T>, String?> {
        if (max != null && max < 1) throw bad("Invalid maxResults")
        val from = if (token == null) 0 else (token.toIntOrNull()?.takeIf { it >= 0 } ?: throw bad("Invalid nextToken")).coerceAtMost(items.size)
        val to = if (max == null) items.size else minOf(items.size.toLong(), from.toLong() + max).toInt()
        return items.subList(from, to) to (if (to < items.size) to.toString() else null)
    }

    private fun <T> pageBody(items: List<T>, b: JsonNode) = page(items,
        b.opt("maxResults")?.let { if (it.isIntegralNumber && it.canConvertToInt()) it.intValue() else throw bad("Invalid maxResults") },
        b.str("nextToken"))

    private fun identity(n: ObjectNode?) = n?.let { obj("principal" to it.req("principal"), "externalId" to it.req("externalId")) }

    private fun sources(b: JsonNode): ArrayNode? = b.arr("sources")?.also { a ->
        a.forEach { if (!it.has("awsLogSource") && !it.has("customLogSource")) throw bad("Invalid log source resource") }
    }?.deepCopy()

    private fun createSubscriber(b: ObjectNode): JsonNode {
        val name = b.req("subscriberName")
        val ident = identity(b.objOf("subscriberIdentity")) ?: throw bad("Missing subscriberIdentity")
        val srcs = sources(b) ?: throw bad("Missing sources")
        val access = b.strs("accessTypes")?.onEach { if (it != "LAKEFORMATION" && it != "S3") throw bad("Invalid access type $it") }
        val tagList = b.arr("tags")?.map { obj("key" to it.req("key"), "value" to (it.str("value") ?: "")) } ?: emptyList()
        val id = UUID.randomUUID().toString()
        val arn = "arn:aws:securitylake:$region:$accountId:subscriber/$id"
        val now = now()
        val lf = access?.contains("LAKEFORMATION") == true
        val s = obj(
            "subscriberId" to id, "subscriberArn" to arn, "subscriberName" to name,
            "subscriberDescription" to b.str("subscriberDescription"), "subscriberIdentity" to ident, "sources" to srcs,
            "accessTypes" to access, "subscriberStatus" to "ACTIVE", "roleArn" to "arn:aws:iam::$accountId:role/AmazonSecurityLake-$id",
            "s3BucketArn" to "arn:aws:s3:::aws-security-data-lake-$region-$id",
            "resourceShareArn" to (if (lf) "arn:aws:ram:$region:$accountId:resource-share/$id" else null),
            "resourceShareName" to (if (lf) "LakeFormation-V3-$id" else null),
            "createdAt" to now, "updatedAt" to now,
        )
        subscribers[id] = s
        tags[arn] = json.valueToTree(tagList)
        return obj("subscriber" to s)
    }

    private fun updateSubscriber(id: String, b: ObjectNode): JsonNode {
        val name = b.str("subscriberName")?.also { if (it.isEmpty()) throw bad("Empty subscriberName") }
        val ident = identity(b.objOf("subscriberIdentity"))
        val srcs = sources(b)
        val desc = b.str("subscriberDescription")
        val s = sub(id)
        name?.let { s.put("subscriberName", it) }
        desc?.let { s.put("subscriberDescription", it) }
        ident?.let { s.set<JsonNode>("subscriberIdentity", it) }
        srcs?.let { s.set<JsonNode>("sources", it) }
        s.put("updatedAt", now())
        return obj("subscriber" to s)
    }

    private fun notification(id: String, b: ObjectNode): JsonNode {
        val c = b.objOf("configuration") ?: throw bad("Missing configuration")
        val https = c.objOf("httpsNotificationConfiguration")
        val ep = when {
            https != null -> https.req("endpoint")
            c.objOf("sqsNotificationConfiguration") != null -> "arn:aws:sqs:$region:$accountId:AmazonSecurityLake-$id-Main-Queue"
            else -> throw bad("Missing or unknown notification configuration")
        }
        sub(id).put("subscriberEndpoint", ep)
        return obj("subscriberEndpoint" to ep)
    }

    private fun createAws(b: ObjectNode): JsonNode {
        val list = b.arr("sources")?.takeIf { it.size() > 0 } ?: throw bad("Missing sources")
        val add = list.flatMap { e ->
            val name = e.req("sourceName")
            val ver = e.str("sourceVersion")
            val regs = e.strs("regions")?.takeIf { it.isNotEmpty() } ?: throw bad("Missing regions")
            val accts = e.strs("accounts")?.takeIf { it.isNotEmpty() } ?: listOf(accountId)
            accts.flatMap { a -> regs.map { r -> AwsSource(a, r, name, ver) } }
        }
        for (x in add) {
            val i = awsSources.indexOfFirst { it.account == x.account && it.region == x.region && it.name == x.name }
            if (i >= 0) awsSources[i] = x else awsSources.add(x)
        }
        return empty()
    }

    private fun createCustom(b: ObjectNode): JsonNode {
        val name = b.req("sourceName")
        b.objOf("configuration")?.objOf("crawlerConfiguration")?.req("roleArn")
            ?: throw bad("Missing configuration.crawlerConfiguration.roleArn")
        val events = b.strs("eventClasses")
        val version = b.str("sourceVersion") ?: "1.0"
        if (name in customSources) throw conflict("Custom log source $name already exists")
        val r = region.replace('-', '_')
        val glueArn = "arn:aws:glue:$region:$accountId"
        val src = obj(
            "sourceName" to name, "sourceVersion" to version,
            "attributes" to obj(
                "crawlerArn" to "$glueArn:crawler/$name",
                "databaseArn" to "$glueArn:database/amazon_security_lake_glue_db_$r",
                "tableArn" to "$glueArn:table/amazon_security_lake_table_${r}_ext_$name",
            ),
            "provider" to obj(
                "location" to "s3://aws-security-data-lake-$region-$accountId/ext/$name/",
                "roleArn" to "arn:aws:iam::$accountId:role/AmazonSecurityLake-Provider-$name-$region",
            ),
        )
        customSources[name] = Custom(src, events)
        return obj("source" to src)
    }

    private fun listLogSources(b: ObjectNode): JsonNode {
        val accts = b.strs("accounts")?.takeIf { it.isNotEmpty() }?.toSet()
        val regs = b.strs("regions")?.takeIf { it.isNotEmpty() }?.toSet()
        val filt = b.arr("sources")?.map { r ->
            val x = r.objOf("awsLogSource") ?: r.objOf("customLogSource") ?: throw bad("Invalid log source resource")
            x.req("sourceName") to x.str("sourceVersion")
        }?.takeIf { it.isNotEmpty() }
        val groups = LinkedHashMap<Pair<String, String>, ArrayNode>()
        fun add(a: String, r: String, n: String, v: String?, res: ObjectNode) {
            if ((accts == null || a in accts) && (regs == null || r in regs) &&
                (filt == null || filt.any { (fn, fv) -> fn == n && (fv == null || fv == v) })
            ) groups.getOrPut(a to r) { json.createArrayNode() }.add(res)
        }
        for (s in awsSources) add(s.account, s.region, s.name, s.version,
            obj("awsLogSource" to obj("sourceName" to s.name, "sourceVersion" to s.version)))
        for (c in customSources.values) add(accountId, region, c.source["sourceName"].asText(), c.source["sourceVersion"].asText(),
            obj("customLogSource" to c.source))
        val entries = groups.entries.sortedWith(compareBy({ it.key.first }, { it.key.second }))
            .map { obj("account" to it.key.first, "region" to it.key.second, "sources" to it.value) }
        val (items, next) = pageBody(entries, b)
        return obj("sources" to items, "nextToken" to next)
    }

    private fun dataLakeSources(b: ObjectNode): JsonNode {
        val accts = b.strs("accounts")?.takeIf { it.isNotEmpty() }?.toSet()
        class E(val events: List<String>?, val res: MutableList<String> = mutableListOf())
        val m = LinkedHashMap<Pair<String, String>, E>()
        for (s in awsSources) m.getOrPut(s.account to s.name) { E(null) }.res.add(s.region)
        for ((n, c) in customSources) m.getOrPut(accountId to n) { E(c.eventClasses) }.res.add(c.source["attributes"]["crawlerArn"].asText())
        // Every source status is the fixed value COLLECTING here, while the real service can also
        // report MISCONFIGURED or NOT_COLLECTING.
        val entries = m.entries.filter { accts == null || it.key.first in accts }
            .sortedWith(compareBy({ it.key.first }, { it.key.second }))
            .map { (k, e) ->
                obj("account" to k.first, "sourceName" to k.second, "eventClasses" to e.events,
                    "sourceStatuses" to e.res.distinct().map { obj("resource" to it, "status" to "COLLECTING") })
            }
        val (items, next) = pageBody(entries, b)
        return obj("dataLakeArn" to "arn:aws:securitylake:$region:$accountId:data-lake/default", "dataLakeSources" to items, "nextToken" to next)
    }

    private fun autoEnableOf(b: ObjectNode): List<AutoEnable> =
        (b.arr("autoEnableNewAccount")?.takeIf { it.size() > 0 } ?: throw bad("Missing autoEnableNewAccount")).flatMap { e ->
            val r = e.req("region")
            (e.arr("sources")?.takeIf { it.size() > 0 } ?: throw bad("Missing sources"))
                .map { AutoEnable(r, it.req("sourceName"), it.str("sourceVersion")) }
        }
}

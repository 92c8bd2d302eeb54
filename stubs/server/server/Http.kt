// Stand-in for the app's backend (core, part 1): request/reply types, the router and the area
// registry. Areas add endpoints in their own file under server/area/ (see Area below); the
// core finds them on the class path, so nothing here changes when an area is added.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder

/** JSON in and out. Nulls are dropped, so an absent value takes the bean's default in the app. */
val gson = GsonBuilder().disableHtmlEscaping().create()

/**
 * One area of the API (login, clinics, orders, ...). Put `object XxxArea : Area` in package
 * `server.area` (file stubs/server/server/area/XxxArea.kt); BackendServer registers every such
 * object at start. Keep the area's state in `store.area { ... }` and its seed in its own file
 * (Seed.load("seed-xxx.json")).
 */
interface Area {
    fun register(r: Router)
}

typealias Handler = (Call) -> Reply

/** Routes by method + path. Paths are written exactly as in ApiService's @GET/@POST; `{x}` binds a path part. */
class Router {
    class Route(val method: String, val path: String, val login: Boolean, val handler: Handler) {
        val parts = path.split('/').filter { it.isNotEmpty() }
    }

    val routes = mutableListOf<Route>()

    /** [login]: the core answers "1001 login expired" unless the request carries a live token. */
    fun get(path: String, login: Boolean = false, h: Handler) = add("GET", path, login, h)
    fun post(path: String, login: Boolean = false, h: Handler) = add("POST", path, login, h)
    fun put(path: String, login: Boolean = false, h: Handler) = add("PUT", path, login, h)
    fun delete(path: String, login: Boolean = false, h: Handler) = add("DELETE", path, login, h)

    fun add(method: String, path: String, login: Boolean, h: Handler) {
        val p = normalize(path)
        check(routes.none { it.method == method && it.path == p }) { "endpoint registered twice: $method $p" }
        routes += Route(method, p, login, h)
    }

    /** The route and its path variables, or null. */
    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        val parts = normalize(path).split('/').filter { it.isNotEmpty() }
        for (r in routes) {
            if (r.method != method || r.parts.size != parts.size) continue
            val vars = HashMap<String, String>()
            val hit = r.parts.indices.all { i ->
                val t = r.parts[i]
                if (t.startsWith("{") && t.endsWith("}")) { vars[t.substring(1, t.length - 1)] = parts[i]; true } else t == parts[i]
            }
            if (hit) return r to vars
        }
        return null
    }

    fun knows(path: String) = routes.any { r -> find(r.method, path) != null }

    companion object {
        /** "ugc-api//post/x.do " and "/ugc-api/post/x.do" are the same endpoint (Retrofit resolves relative paths from the root). */
        fun normalize(path: String) = "/" + path.trim().split('/').filter { it.isNotEmpty() }.joinToString("/")
    }
}

/** A parsed request: query, form or JSON body, headers and cookies. */
class Req(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: Map<String, List<String>>,
    val body: ByteArray,
) {
    var pathVars: Map<String, String> = emptyMap()
    val contentType = header("Content-Type") ?: ""
    val text: String get() = String(body, Charsets.UTF_8)

    val form: Map<String, String> by lazy {
        if (contentType.contains("x-www-form-urlencoded") && !text.trimStart().startsWith("{")) parseQuery(text) else emptyMap()
    }

    val json: JsonElement? by lazy {
        val t = text.trim()
        if (t.startsWith("{") || t.startsWith("[")) runCatching { JsonParser.parseString(t) }.getOrNull() else null
    }
    val obj: JsonObject? get() = json as? JsonObject

    val cookies: Map<String, String> by lazy {
        (headersNamed("Cookie")).flatMap { it.split(';') }.mapNotNull {
            val i = it.indexOf('=')
            if (i > 0) it.substring(0, i).trim() to it.substring(i + 1).trim() else null
        }.toMap()
    }

    fun headersNamed(name: String) = headers.entries.filter { it.key.equals(name, true) }.flatMap { it.value }
    fun header(name: String): String? = headersNamed(name).firstOrNull()

    /** The session token: cookie `_xzkj_` (what the app's cookie jars keep), else header `_xzkj_`/`token` or `Authorization: Bearer`. */
    val token: String? by lazy {
        cookies["_xzkj_"]?.takeIf { it.isNotEmpty() }
            ?: header("_xzkj_") ?: header("token")
            ?: header("Authorization")?.removePrefix("Bearer ")?.trim()
    }

    /** A named value from the path, the query, the form or the JSON body (in that order). */
    fun param(name: String): String? =
        pathVars[name] ?: query[name] ?: form[name] ?: obj?.get(name)?.let { if (it.isJsonNull) null else if (it.isJsonPrimitive) it.asString else it.toString() }

    fun str(name: String, def: String = "") = param(name)?.takeUnless { it == "null" } ?: def
    fun int(name: String, def: Int = 0) = param(name)?.toIntOrNull() ?: def
    fun long(name: String, def: Long = 0) = param(name)?.toLongOrNull() ?: def
    fun bool(name: String, def: Boolean = false) = param(name)?.toBooleanStrictOrNull() ?: def

    /** All values for the call log. */
    fun params(): Map<String, String> = LinkedHashMap<String, String>().apply {
        putAll(query); putAll(form); putAll(pathVars)
        obj?.entrySet()?.forEach { (k, v) -> put(k, if (v.isJsonPrimitive) v.asString else v.toString()) }
    }

    companion object {
        fun parseQuery(q: String?): Map<String, String> = if (q.isNullOrEmpty()) emptyMap() else
            q.split('&').filter { it.isNotEmpty() }.associate {
                val i = it.indexOf('=')
                val k = if (i < 0) it else it.substring(0, i)
                val v = if (i < 0) "" else it.substring(i + 1)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
    }
}

class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json;charset=UTF-8") {
    val headers = mutableListOf<Pair<String, String>>()
    /** The envelope code, for the call log. */
    var code: String? = null
}

/** What a handler gets: the request, the store, the server, the current user and envelope builders. */
class Call(val req: Req, val store: Store, val server: BackendServer) {
    private val setCookies = mutableListOf<String>()

    val now: Long get() = store.clock()

    /** The user of a live session, or null (no, unknown or expired token). */
    val user: User? by lazy { store.userForToken(req.token) }

    /** The user on a `login = true` route (the core has checked it). */
    val me: User get() = user ?: error("route needs login = true")

    /** Success envelope: {"code":"0000","data":..,"msg":..,"ok":true,"notOk":false}. "code" comes first: CacheControlInterceptor peeks at it. */
    fun ok(data: Any? = null, msg: String = "操作成功") = envelope("0000", data, msg)

    /** Failure envelope; data is left out so the app's non-null T keeps its default. */
    fun fail(msg: String, code: String = "9999") = envelope(code, null, msg)

    fun envelope(code: String, data: Any?, msg: String): Reply {
        val m = LinkedHashMap<String, Any?>()
        m["code"] = code
        if (data != null) m["data"] = data
        m["msg"] = msg
        m["ok"] = code == "0000"
        m["notOk"] = code != "0000"
        return Reply(200, gson.toJson(m).toByteArray()).also { r ->
            r.code = code
            setCookies.forEach { r.headers += "Set-Cookie" to it }
        }
    }

    /** Sets a cookie on the reply (maxAge 0 deletes it). */
    fun cookie(name: String, value: String, maxAgeSeconds: Long = 30L * 24 * 3600) {
        setCookies += "$name=$value; Path=/; Max-Age=$maxAgeSeconds"
    }

    /** Replaces "{base}" in seed strings with the server's own URL. */
    fun expand(s: String) = s.replace("{base}", server.url)

    /** Copies only [keys] of [o] (the bean's fields), expanding "{base}" in strings. */
    fun pick(o: JsonObject, vararg keys: String): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        for (k in keys) {
            val v = o.get(k) ?: continue
            if (v.isJsonNull) continue
            put(k, if (v.isJsonPrimitive && v.asJsonPrimitive.isString) expand(v.asString) else v)
        }
    }
}

/** Builds a JSON object from pairs, leaving out nulls. */
fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
    pairs.forEach { (k, v) -> if (v != null) put(k, v) }
}

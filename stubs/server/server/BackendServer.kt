// Stand-in for the app's backend (core, part 3): a JDK HttpServer on 127.0.0.1 that answers the
// Retrofit API (app.network.ApiService) from the in-memory Store. Started in-process by tests
// and by the start command; `main` runs it alone.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.jar.JarFile

class BackendServer(val store: Store = Store()) {
    /** One served request, for tests: what came in and the envelope code that went out. */
    data class Recorded(val method: String, val path: String, val params: Map<String, String>, val token: String?, val status: Int, val code: String?)

    val router = Router()
    val areas: List<Area> = findAreas().onEach { it.register(router) }
    val calls = CopyOnWriteArrayList<Recorded>()

    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:40123/ */
    var url = ""
        private set
    val port get() = http?.address?.port ?: -1

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    fun start(port: Int = 0): BackendServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.executor = pool
        s.createContext("/") { ex -> serve(ex) }
        s.start()
        http = s
        url = "http://127.0.0.1:${s.address.port}/"
        return this
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    /** The last SMS code sent to [phone] (null if none). */
    fun lastCodeFor(phone: String): String? = synchronized(store) { store.smsCodes[phone]?.code }

    fun callsTo(path: String): List<Recorded> = Router.normalize(path).let { p -> calls.filter { it.path == p } }

    /** Answers one request; handlers run one at a time on the store lock. */
    fun answer(req: Req): Reply {
        val call = Call(req, store, this)
        val found = router.find(req.method, req.path)
            ?: return if (router.knows(req.path)) raw(405, "405", "method ${req.method} not allowed: ${req.path}", call)
            else raw(404, "404", "no such endpoint: ${req.method} ${req.path}", call)
        req.pathVars = found.second
        return try {
            synchronized(store) {
                if (found.first.login && call.user == null) call.fail(if (req.token == null) "请先登录" else "登录已失效，请重新登录", LOGIN_EXPIRED)
                else found.first.handler(call)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            raw(500, "9999", "服务器内部错误: $e", call)
        }
    }

    private fun raw(status: Int, code: String, msg: String, call: Call): Reply {
        val r = call.fail(msg, code)
        return Reply(status, r.body).also { it.code = code }
    }

    private fun serve(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val req = Req(ex.requestMethod.uppercase(), Router.normalize(uri.path ?: "/"), Req.parseQuery(uri.rawQuery), ex.requestHeaders, ex.requestBody.readBytes())
            val reply = answer(req)
            calls += Recorded(req.method, req.path, req.params(), req.token, reply.status, reply.code)
            ex.responseHeaders.add("Content-Type", reply.contentType)
            reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
            if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ex.close()
        }
    }

    companion object {
        /** Envelope code for "not logged in / login expired" (the code LotteryListFragment waits for before it rebuilds). */
        const val LOGIN_EXPIRED = "1001"
        private const val AREA_PACKAGE = "server.area"

        /** Every `Area` object or class in package server.area, found on the class path (directories and jars). */
        fun findAreas(): List<Area> {
            val cl = Area::class.java.classLoader
            val dir = AREA_PACKAGE.replace('.', '/')
            val roots = LinkedHashSet<String>()
            Area::class.java.protectionDomain?.codeSource?.location?.let { roots += File(it.toURI()).path }
            cl.getResources(dir).toList().forEach { u ->
                when (u.protocol) {
                    "file" -> roots += File(u.toURI()).path.removeSuffix(dir).removeSuffix("/")
                    "jar" -> roots += File(java.net.URI(u.path.substringBefore("!"))).path
                }
            }
            if (roots.isEmpty()) roots += System.getProperty("java.class.path").split(File.pathSeparator)
            val names = sortedSetOf<String>()
            for (root in roots) {
                val f = File(root)
                if (f.isDirectory) File(f, dir).listFiles()?.forEach { c -> names += c.name }
                else if (f.isFile) JarFile(f).use { j -> j.entries().toList().map { it.name }.filter { it.startsWith("$dir/") && it.count { ch -> ch == '/' } == dir.count { ch -> ch == '/' } + 1 }.forEach { names += it.substringAfterLast('/') } }
            }
            return names.filter { it.endsWith(".class") && '$' !in it }.mapNotNull { n ->
                val c = Class.forName("$AREA_PACKAGE.${n.removeSuffix(".class")}", true, cl)
                if (!Area::class.java.isAssignableFrom(c)) null
                else (runCatching { c.getField("INSTANCE").get(null) }.getOrNull() ?: c.getDeclaredConstructor().newInstance()) as Area
            }
        }

        /** Runs the server alone: `java -cp ... server.BackendServer [port]` (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("backend stand-in at ${s.url} (${s.router.routes.size} endpoints from ${s.areas.map { it::class.java.simpleName }})")
            Runtime.getRuntime().addShutdownHook(Thread { s.stop() })
            Thread.currentThread().join()
        }
    }
}

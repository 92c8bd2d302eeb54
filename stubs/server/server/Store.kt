// Stand-in for the app's backend (core, part 2): the in-memory store seeded from seed.json:
// users, sessions, SMS codes, regions, start ads, display settings, app release, new-user guide.
// Areas keep their own state in `area { }` and their own seed file (Seed.load).
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.URLEncoder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** Seed files: stubs/server/<name>, looked up from -Dbackend.seed.dir, the working directory (and its parents), then the class path. */
object Seed {
    fun load(name: String): JsonObject? {
        val dirs = listOfNotNull(System.getProperty("backend.seed.dir")?.let(::File)) +
            generateSequence(File("").absoluteFile) { it.parentFile }.take(4).flatMap { sequenceOf(File(it, "stubs/server"), File(it, "main/stubs/server")) }
        dirs.map { File(it, name) }.firstOrNull { it.isFile }?.let { return JsonParser.parseString(it.readText()).asJsonObject }
        val res = Seed::class.java.getResourceAsStream("/$name") ?: return null
        return res.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }
}

fun JsonObject.s(k: String, def: String = "") = get(k)?.takeUnless { it.isJsonNull }?.asString ?: def
fun JsonObject.i(k: String, def: Int = 0) = get(k)?.takeUnless { it.isJsonNull }?.asInt ?: def
fun JsonObject.l(k: String, def: Long = 0) = get(k)?.takeUnless { it.isJsonNull }?.asLong ?: def
fun JsonObject.b(k: String, def: Boolean = false) = get(k)?.takeUnless { it.isJsonNull }?.asBoolean ?: def
fun JsonObject.d(k: String): Double? = get(k)?.takeUnless { it.isJsonNull }?.asDouble
fun JsonObject.o(k: String): JsonObject = get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
fun JsonObject.a(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
fun JsonObject.objs(k: String): List<JsonObject> = a(k).filter { it.isJsonObject }.map { it.asJsonObject }

class User(
    val id: Long,
    var mobile: String,
    /** Plain text; null or "" means none set. */
    var password: String?,
    var nickName: String,
    var name: String = "",
    var headerImg: String = "",
    var uFrom: String = "",
    val createdAt: Long = 0,
    var memberStatus: Int = 0,
    var personAd: Boolean = true,
    var expireDate: String = "",
) {
    val hasPassword get() = !password.isNullOrEmpty()
    /** Push/device info sent by updateUserAppInfo. */
    var appInfo: Map<String, String> = emptyMap()

    /** The UI bean (what cookie `_xxhm_` carries); [isNew] only on the login that created the user. */
    fun ui(isNew: Boolean = false) = obj(
        "hasPassword" to hasPassword, "headerImg" to headerImg, "mobile" to mobile, "name" to name,
        "nickName" to nickName, "id" to id, "expireDate" to expireDate, "uFrom" to uFrom,
        "memberStatus" to memberStatus, "isNew" to isNew, "mobileFirstBeUsed" to isNew, "pop" to pop,
    )
    /** The user's own family member (relationType 1) is under 14: the app asks for a guardian (set at login). */
    var pop = false

    /** URL-encoded UI JSON: the `_xxhm_` cookie value and LoginResp.ui. */
    fun uiCookie(isNew: Boolean = false): String = URLEncoder.encode(gson.toJson(ui(isNew)), "UTF-8")
}

class Session(val token: String, val userId: Long, var expiresAt: Long)

class SmsCode(val mobile: String, val code: String, val type: Int, val sentAt: Long, val expiresAt: Long) {
    var used = false
}

class Region(val code: String, val name: String, val lat: Double?, val lng: Double?, val parent: Region?) {
    val children = mutableListOf<Region>()
    fun all(): Sequence<Region> = sequenceOf(this) + children.asSequence().flatMap { it.all() }
}

/** The zone of the server's times: the app reads them as GMT+8 (China), whatever this machine's zone. */
val serverZone: TimeZone = TimeZone.getTimeZone("GMT+8")

class Store(val seed: JsonObject = Seed.load("seed.json") ?: error("seed.json not found (stubs/server/seed.json; set -Dbackend.seed.dir)")) {
    /** Time source; tests may move it to expire codes and sessions. */
    var clock: () -> Long = System::currentTimeMillis
    val random = SecureRandom()
    val timeFormat get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = serverZone }
    fun formatTime(ms: Long): String = timeFormat.format(Date(ms))
    fun parseTime(s: String): Long? = if (s.isEmpty()) null else runCatching { timeFormat.parse(s).time }.getOrNull()

    // --- users and sessions ---
    val users = mutableListOf<User>()
    val sessions = LinkedHashMap<String, Session>()
    var sessionTtlMs = 30L * 24 * 3600 * 1000

    init {
        for (u in seed.objs("users")) users += User(
            u.l("id"), u.s("mobile"), u.s("password"), u.s("nickName"), u.s("name"), u.s("headerImg"), u.s("uFrom"),
            parseTime(u.s("createTime")) ?: 0, u.i("memberStatus"), u.b("personAd", true), u.s("expireDate"),
        )
    }

    fun userByMobile(mobile: String) = users.firstOrNull { it.mobile == mobile }
    fun userById(id: Long) = users.firstOrNull { it.id == id }

    fun newUser(mobile: String, uFrom: String): User =
        User((users.maxOfOrNull { it.id } ?: 10000) + 1, mobile, null, "用户" + mobile.takeLast(4), uFrom = uFrom, createdAt = clock())
            .also { users += it }

    fun newToken(): String = ByteArray(16).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    /** Opens a session for [user] and returns its token. */
    fun openSession(user: User): String = newToken().also { sessions[it] = Session(it, user.id, clock() + sessionTtlMs) }

    /** Test helper: a live token for the user with this phone. */
    fun login(mobile: String): String = openSession(userByMobile(mobile) ?: error("no user $mobile"))

    fun userForToken(token: String?): User? {
        val s = sessions[token ?: return null] ?: return null
        if (s.expiresAt <= clock()) { sessions.remove(token); return null }
        return userById(s.userId)
    }

    /** Test helper: makes a token expire now. */
    fun expire(token: String) { sessions[token]?.expiresAt = clock() }

    // --- SMS codes ---
    val smsCodes = LinkedHashMap<String, SmsCode>()
    var smsTtlMs = 5L * 60 * 1000
    var smsIntervalMs = 60L * 1000

    /** Carrier tokens accepted by loginByToken (one-key login), token -> phone; tests add to it. */
    val carrierTokens = LinkedHashMap<String, String>()

    // --- password encryption (initClient hands out the public key) ---
    val keyPair: KeyPair by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair() }

    // --- regions ---
    val regions: List<Region> = seed.objs("regions").map { region(it, null) }
    private fun region(o: JsonObject, parent: Region?): Region =
        Region(o.s("code"), o.s("name"), o.d("lat"), o.d("lng"), parent).also { r -> o.objs("children").forEach { r.children += region(it, r) } }
    fun allRegions() = regions.asSequence().flatMap { it.all() }
    fun region(code: String) = allRegions().firstOrNull { it.code == code }
    var defaultCityCode = seed.s("defaultCityCode", "5101")

    // --- start-up data (mutable so tests can change them) ---
    val startAds: MutableList<JsonObject> = seed.objs("startAds").toMutableList()
    var displaySettings: JsonObject = seed.o("displaySettings")
    var appRelease: JsonObject = seed.o("appRelease")
    var newUserGuide: JsonObject = seed.o("newUserGuide")
    var channelCode = seed.o("activation").s("channelCode", "official")
    /** androidId -> redirect URL answered on its first activation check (attribution). */
    val activationRedirects: MutableMap<String, String> = seed.o("activation").o("redirects").entrySet().associate { it.key to it.value.asString }.toMutableMap()
    /** androidIds already activated. */
    val activated = LinkedHashSet<String>()
    /** Consent records from logAuthProtocolUserRecord (the body plus userId). */
    val authRecords = mutableListOf<JsonObject>()

    // --- per-area state ---
    private val areaState = HashMap<Class<*>, Any>()

    /** The state object of one area, made on first use (e.g. `store.area { ClinicState(Seed.load("seed-clinics.json")) }`). */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> area(type: Class<T>, init: (Store) -> T): T = areaState.getOrPut(type) { init(this) } as T
    inline fun <reified T : Any> area(noinline init: (Store) -> T): T = area(T::class.java, init)
}

// Stand-in for the backend's passport/SMS endpoints: SMS codes, login by code, password or
// token, set/reset password, binding a phone to an account without one, the SMS up-link check
// (the user texts a code to the gateway number of seed-login.json), logout, current user. A login sets cookies `_xzkj_` (token) and
// `_xxhm_` (URL-encoded UI JSON), which the app's cookie jars read.
package server.area

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import server.Area
import server.Call
import server.Reply
import server.Router
import server.Seed
import server.Store
import server.s
import server.SmsCode
import server.User
import server.obj

object LoginArea : Area {
    /** An up-link check of [from]: text [code] to [to]; state 0 waiting, 1 passed, 2 a wrong text came (new code). */
    class SmsCheck(val from: String, var code: String, val to: String, var state: Int = 0)
    class State(val gateway: String) { val smsChecks = LinkedHashMap<String, SmsCheck>() }
    private fun Store.login() = area { State(Seed.load("seed-login.json")?.s("smsGateway") ?: "10690000") }

    /** Opens an up-link check for [mobile]; its envelope is what SmsVerficationActivity gets as "data". */
    fun startSmsCheck(store: Store, mobile: String): Map<String, Any?> {
        val check = SmsCheck(mobile, "YM%04d".format(store.random.nextInt(10_000)), store.login().gateway)
        store.login().smsChecks[mobile] = check
        return mapOf("code" to "0000", "data" to mapOf("code" to check.code, "from" to mobile, "to" to check.to), "msg" to "", "ok" to true)
    }

    /** The gateway got a text [body] from [from] to [to]: the right code passes, anything else replaces the code. */
    fun smsReceived(store: Store, from: String, to: String, body: String) {
        val check = store.login().smsChecks[from] ?: return
        if (to == check.to && body.trim() == check.code) check.state = 1
        else { check.code = "YM%04d".format(store.random.nextInt(10_000)); check.state = 2 }
    }

    private val mobileRe = Regex("^1\\d{10}$")
    /** The salt the app puts before a password it hashes (LoginRequest.kt). */
    private const val SALT = "h5aU&7@%8"

    override fun register(r: Router) {
        r.get("/passport/v1/app/login/initClient.do") { c ->
            val pub = Base64.getEncoder().encodeToString(c.store.keyPair.public.encoded)
            val ranStr = c.store.newToken().take(16)
            c.ok(obj("crc" to md5(pub + ranStr + c.now), "pri" to "", "pub" to pub, "ranStr" to ranStr, "timestamp" to c.now))
        }
        r.post("/message/validate/app/sendVcode.do") { c -> sendCode(c) }
        r.post("/passport/v1/app/login/loginByMobile.do") { c ->
            val mobile = c.req.str("mobile")
            if (!mobileRe.matches(mobile)) return@post c.fail("请输入正确的手机号")
            checkCode(c, mobile, c.req.str("validateCode"))?.let { return@post c.fail(it) }
            val old = c.store.userByMobile(mobile)
            signedIn(c, old ?: c.store.newUser(mobile, c.req.str("uFrom")), isNew = old == null)
        }
        r.post("/passport/v1/app/login/loginByPassword.do") { c ->
            val mobile = c.req.str("mobile")
            if (!mobileRe.matches(mobile)) return@post c.fail("请输入正确的手机号")
            val user = c.store.userByMobile(mobile) ?: return@post c.fail("账号或密码错误")
            if (!user.hasPassword) return@post c.fail("该账号未设置密码，请使用验证码登录")
            if (!passwordMatches(decrypt(c, c.req.str("password")), user.password!!)) return@post c.fail("账号或密码错误")
            signedIn(c, user, isNew = false)
        }
        r.post("/passport/v1/app/flash/loginByToken.do") { c ->
            val token = c.req.str("token")
            c.store.userForToken(token)?.let { return@post signedIn(c, it, isNew = false) }
            val phone = c.store.carrierTokens.remove(token) ?: return@post c.fail("一键登录失败，请使用其他方式登录")
            val old = c.store.userByMobile(phone)
            signedIn(c, old ?: c.store.newUser(phone, c.req.str("uFrom")), isNew = old == null)
        }
        r.post("/passport/v1/app/login/setPassword.do", login = true) { c ->
            val me = c.me
            if (me.hasPassword) {
                val old = c.req.str("oPassword")
                if (old.isEmpty()) return@post c.fail("您已设置过密码，请通过修改密码更改")
                if (!passwordMatches(decrypt(c, old), me.password!!)) return@post c.fail("原密码错误")
            }
            val pw = decrypt(c, c.req.str("password"))
            passwordProblem(pw, me.mobile)?.let { return@post c.fail(it) }
            me.password = pw
            c.ok(true, "设置成功")
        }
        r.post("/passport/v1/app/login/resetPassword.do") { c ->
            val mobile = c.req.str("mobile")
            val user = c.store.userByMobile(mobile) ?: return@post c.fail("该手机号未注册")
            checkCode(c, mobile, c.req.str("validateCode"))?.let { return@post c.fail(it) }
            val pw = decrypt(c, c.req.str("password"))
            passwordProblem(pw, mobile)?.let { return@post c.fail(it) }
            user.password = pw
            c.ok(true, "密码重置成功")
        }
        r.post("/passport/user/bindUserMobile.do", login = true) { c ->
            val mobile = c.req.str("mobile")
            if (!mobileRe.matches(mobile)) return@post c.fail("请输入正确的手机号")
            if (c.me.mobile.isNotEmpty()) return@post c.fail("您已绑定手机号")
            if (c.store.userByMobile(mobile) != null) return@post c.fail("该手机号已被其他账号绑定")
            checkCode(c, mobile, c.req.str("validateCode"))?.let { return@post c.fail(it) }
            c.me.mobile = mobile
            c.cookie("_xxhm_", c.me.uiCookie())
            c.ok(true, "绑定成功")
        }
        r.get("/passport/user/sms-check/result.do") { c ->
            val check = c.store.login().smsChecks[c.req.str("mobile")] ?: return@get c.fail("验证不存在")
            val data = obj("code" to check.code, "from" to check.from, "state" to check.state, "to" to check.to)
            when (check.state) { 1 -> c.ok(data, "验证成功"); 2 -> c.ok(data, "").also { check.state = 0 }; else -> c.ok(data, "") }
        }
        r.get("/passport/v1/app/login/logout.do") { c ->
            c.req.token?.let { c.store.sessions.remove(it) }
            c.cookie("_xzkj_", "", 0)
            c.cookie("_xxhm_", "", 0)
            c.ok(true, "已退出登录")
        }
        r.get("/passport/user/findLoginUserByKey.do", login = true) { c ->
            val me = c.me
            val key = c.req.str("key")
            if (key != me.mobile && key != me.id.toString() && key != c.req.token) return@get c.fail("用户不存在")
            c.ok(obj(
                "createTime" to c.store.formatTime(me.createdAt), "hasPassword" to me.hasPassword, "headerImg" to me.headerImg,
                "id" to me.id, "mobile" to me.mobile, "name" to me.name, "nickName" to me.nickName, "uFrom" to me.uFrom,
                "registerTime" to c.store.formatTime(me.createdAt),
            ))
        }
        r.post("/passport/user/app/updateUserAppInfo.do", login = true) { c ->
            c.me.appInfo = listOf("platform", "jpushId", "factoryId", "openNotice", "factory", "device").associateWith { c.req.str(it) }
            c.ok()
        }
    }

    /** vcodeType: 1 login, 2 reset password, 3 change phone, 4 bind phone, 5 identity check. */
    private fun sendCode(c: Call): Reply {
        val mobile = c.req.str("mobile")
        val type = c.req.int("vcodeType", 1)
        if (!mobileRe.matches(mobile)) return c.fail("请输入正确的手机号")
        val user = c.store.userByMobile(mobile)
        if ((type == 2 || type == 5) && user == null) return c.fail("该手机号未注册")
        if ((type == 3 || type == 4) && user != null) return c.fail("该手机号已被其他账号绑定")
        val last = c.store.smsCodes[mobile]
        if (last != null && c.now - last.sentAt < c.store.smsIntervalMs) return c.fail("验证码发送过于频繁，请稍后再试")
        val code = "%06d".format(c.store.random.nextInt(1_000_000))
        c.store.smsCodes[mobile] = SmsCode(mobile, code, type, c.now, c.now + c.store.smsTtlMs)
        return c.ok(true, "验证码已发送")
    }

    /** Null when [code] is the live code last sent to [mobile] (it is then used up), else the error. */
    fun checkCode(c: Call, mobile: String, code: String): String? {
        val sms = c.store.smsCodes[mobile] ?: return "请先获取验证码"
        if (code.isEmpty()) return "请输入验证码"
        if (sms.used || sms.expiresAt <= c.now) return "验证码已失效，请重新获取"
        if (sms.code != code) return "验证码错误"
        sms.used = true
        return null
    }

    /** Opens a session: cookies `_xzkj_` and `_xxhm_`, data LoginResp {jwt, ui}. Other areas may call it (e.g. after binding a phone). */
    fun signedIn(c: Call, user: User, isNew: Boolean): Reply {
        val token = c.store.openSession(user)
        user.pop = with(MineArea) { c.mine() }.members.any { m -> m.userId == user.id && m.relationType == 1 &&
            runCatching { java.time.LocalDate.parse(m.birthday.take(10)).plusYears(14) > java.time.LocalDate.now() }.getOrDefault(false) }
        val ui = user.uiCookie(isNew)
        c.cookie("_xzkj_", token)
        c.cookie("_xxhm_", ui)
        return c.ok(obj("jwt" to token, "ui" to ui), "登录成功")
    }

    private fun passwordProblem(pw: String, mobile: String): String? = when {
        pw.length !in 8..20 -> "密码长度应为8-20位"
        (0..mobile.length - 5).any { pw.contains(mobile.substring(it, it + 5)) } -> "密码不能包含手机号中连续5位数字"
        else -> null
    }

    /** The app sends RSA(publicKey, MD5(salt + password) in upper case) to log in and RSA(password) to set one. */
    private fun passwordMatches(sent: String, stored: String) = sent == stored || sent.equals(md5(SALT + stored), ignoreCase = true)

    /** RSA/ECB/PKCS1 in 128-byte blocks, base64; a value that does not decrypt is taken as sent. */
    private fun decrypt(c: Call, value: String): String = runCatching {
        val bytes = Base64.getMimeDecoder().decode(value)
        require(bytes.isNotEmpty() && bytes.size % 128 == 0)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, c.store.keyPair.private) }
        bytes.toList().chunked(128).joinToString("") { String(cipher.doFinal(it.toByteArray()), Charsets.UTF_8) }
    }.getOrDefault(value)

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}

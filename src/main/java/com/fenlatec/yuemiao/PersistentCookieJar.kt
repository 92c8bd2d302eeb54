/*
 * Keeps OkHttp cookies in an in-memory set guarded by the instance lock and drops expired ones as
 * requests load them. Saving also reads two named cookies: _xxhm_ holds URL-encoded JSON for
 * App.ui and _xzkj_ holds App.token, and each is written to prefs once the user has a mobile
 * number.
 */
package com.fenlatec.yuemiao

import com.google.gson.Gson
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.UI
import org.json.JSONObject
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import java.net.URLDecoder

class PersistentCookieJar : CookieJar {
    val cookieSet = mutableSetOf<CookieWrapper>()

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Expired cookies are collected here and removed after the loop, because removing them
        // inside forEach would throw ConcurrentModificationException.
        val expiredSet = mutableSetOf<CookieWrapper>()
        val cookies = mutableSetOf<CookieWrapper>()
        cookieSet.forEach {
            if (it.isExpired) {
                expiredSet += it
            } else if (it.matches(url)) {
                cookies += it
            }
        }

        cookieSet.removeAll(expiredSet)
        return cookies.map { it.cookie }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val wrappedCookies = cookies.map { CookieWrapper.wrap(it) }
        // Handled before _xzkj_ so the token step below sees the ui from this same response; only
        // the first cookie of each name counts.
        cookies.filter { it.name == "_xxhm_" }.firstOrNull()?.let {
            val decode = URLDecoder.decode(it.value, "utf-8")
            val ui = Gson().fromJson(decode, UI::class.java)
            App.apply {
                this.ui = ui
                if (ui != null && ui.isNew) {
                    this.isNewUser = true
                }
                val phone = this.ui?.mobile
                if (!phone.isNullOrEmpty()) {
                    // Stores the raw encoded cookie value, not the decoded JSON.
                    prefs.edit().putString("ui", it.value).apply()
                    val h = AnalyticsReporter.getInstance()
                    h.sendMessage(311, JSONObject().apply {
                        put("loginId", App.ui?.id.toString())
                    })
                }
            }
        }
        cookies.filter { it.name == "_xzkj_" }.firstOrNull()?.let {
            App.apply {
                token = it.value
                val phone = this.ui?.mobile
                if (!phone.isNullOrEmpty()) {
                    prefs.edit().putString("token", this.token).apply()
                }
            }
        }
        // Remove, then add: equality ignores value, and add keeps an existing equal element, so
        // addAll alone would leave the old values in place.
        cookieSet.removeAll(wrappedCookies)
        cookieSet.addAll(wrappedCookies)
    }
}

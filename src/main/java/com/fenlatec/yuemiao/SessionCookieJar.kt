/*
 * Holds cookies in memory for OkHttp and reads session state from two named cookies as responses
 * arrive. A _xxhm_ cookie becomes the session's UI config and a _xzkj_ cookie the login token;
 * each is persisted only when that config has a non-empty mobile. Both methods lock the jar,
 * guarding the shared set.
 */
package com.fenlatec.yuemiao

import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.UI
import com.google.gson.Gson
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.json.JSONObject
import java.net.URLDecoder

class SessionCookieJar : CookieJar {

    val cookieWrappers = mutableSetOf<CookieWrapper>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val wrappers = cookies.map { CookieWrapper.wrap(it) }
        cookies.filter { it.name == "_xxhm_" }.firstOrNull()?.let {
            val json = URLDecoder.decode(it.value, "utf-8")
            val ui = Gson().fromJson(json, UI::class.java)
            App.session.uiConfig = ui
            if (ui?.isNew == true) {
                App.session.splashShown = true
            }
            if (App.session.uiConfig?.mobile?.isNotEmpty() == true) {
                App.session.kvStore.edit().putString("ui", it.value).apply()

                EventTracker.getInstance().sendEvent(311, JSONObject().put("loginId",App.session.uiConfig?.id.toString()) )
            }
        }

        // Runs after the _xxhm_ step, so the mobile check sees a config parsed from this same
        // response.
        cookies.filter {
            it.name == "_xzkj_"
        }.firstOrNull()?.let {
            App.session.onLoginTokenChanged(it.value)
            if (App.session.uiConfig?.mobile?.isNotEmpty() == true) {
                App.session.kvStore.edit().putString("token", App.session.token).apply()
            }
        }
        // Removing first lets new wrappers replace equal held ones, since addAll keeps existing
        // equal elements.
        cookieWrappers.removeAll(wrappers)
        cookieWrappers.addAll(wrappers)
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val removes = mutableSetOf<CookieWrapper>()
        val matches = mutableSetOf<CookieWrapper>()
        cookieWrappers.forEach {
            if (it.isExpired) {
                removes.add(it)
            } else if (it.matches(url)) {
                matches.add(it)
            }
        }
        // Expired wrappers are removed after the loop, not inside forEach, which would throw
        // ConcurrentModificationException.
        cookieWrappers.removeAll(removes)
        return matches.toList().map { it.cookie }
    }

}

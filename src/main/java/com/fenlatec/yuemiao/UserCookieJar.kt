/*
 * Keeps received cookies in an in-memory set and returns the ones that apply to a request. a
 * stores new cookies and pulls user info and a token out of two named cookies into App. b prunes
 * expired cookies and returns the rest that match the URL. Both methods are synchronized on the
 * jar, so they never interleave.
 */
package com.fenlatec.yuemiao

import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.utils.AnalyticsReporter
import org.json.JSONObject
import java.net.URLDecoder
import xo.m
import xo.n_2
import xo.v_2

class UserCookieJar : n_2 {

    /**
     * The set uses WrappedCookie equality, so a cookie with the same name, domain, path and flags
     * counts as the same entry.
     */
    val cookies = mutableSetOf<WrappedCookie>()

    @Synchronized
    override fun a(
        url: v_2,
        cookies: List<m>
    ) {
        val newWrappedCookies = cookies.map {
            WrappedCookie.wrap(it)
        }
        // "_xxhm_" carries the URL-encoded user info JSON
        cookies.filter {
            it.name == "_xxhm_"
        }.firstOrNull()?.let {
            // The value is URL-decoded as UTF-8 before fromJson parses it into UI.
            val u = URLDecoder.decode(it.value, "utf-8")
            val ui = e9.n_2.f().fromJson(u, UI::class.java)
            App.setUiConfig(ui)

            if (ui != null && ui.isNew) {
                App.setNotifyEnabled(true)
            }

            // The "ui" preference is written only when the stored config has a non-empty mobile.
            with(App.getUiConfig()?.mobile) {
                if (!isNullOrEmpty()) {
                    App.getSharedPreferences2()
                        .edit().putString("ui", it.p()).apply()
                    AnalyticsReporter.getInstance().postMessage(
                        311,
                        JSONObject().put("loginId", App.getUiConfig()?.id.toString())
                    )
                }
            }

        }
        // "_xzkj_" carries the access token
        cookies.filter {
            it.j() == "_xzkj_"
        }.firstOrNull()?.let {
            // This runs after the "_xxhm_" step, so the mobile check sees UI info from the same
            // batch.
            App.setToken(it.p())
            with(App.getUiConfig()?.mobile) {
                if (!isNullOrEmpty()) {
                    App.getSharedPreferences2()
                        .edit().putString("token", App.getAccessToken()).apply()

                }
            }

        }
        // Equal old entries are removed first, because addAll would keep an existing equal element
        // instead of the new one.
        this.cookies.removeAll(newWrappedCookies)
        this.cookies.addAll(newWrappedCookies)


    }

    @Synchronized
    override fun b(url: v_2): List<m> {
        val cookiesToRemove = mutableSetOf<WrappedCookie>()

        val validCookies = mutableSetOf<WrappedCookie>()

        // An expired cookie is never returned, even if it matches the URL; it is collected and
        // removed after the loop so the set is not changed while it is being iterated.
        cookies.forEach { wrappedCookie ->
            if (wrappedCookie.isExpired()) {
                cookiesToRemove.add(wrappedCookie)
            } else if (wrappedCookie.matchesUrl(url)) {
                validCookies.add(wrappedCookie)
            }
        }

        cookies.removeAll(cookiesToRemove)

        return validCookies.map(WrappedCookie::cookie).toList()
    }
}

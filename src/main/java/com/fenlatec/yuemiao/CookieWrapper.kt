/*
 * Wraps an OkHttp Cookie so that sets compare cookies by name, domain, path, secure and hostOnly,
 * ignoring value and expiry, which lets PersistentCookieJar replace a cookie whose value changed.
 */
package com.fenlatec.yuemiao

import okhttp3.Cookie
import okhttp3.HttpUrl

class CookieWrapper private constructor(val cookie: Cookie) {
    val isExpired: Boolean
        get() = cookie.expiresAt < System.currentTimeMillis()

    fun matches(url: HttpUrl) = cookie.matches(url)

    override fun equals(other: Any?): Boolean {
        if (other !is CookieWrapper) {
            return false
        }
        // Inside with, a bare cookie is the other wrapper's, and the qualified one is this
        // wrapper's.
        return with(other) {
            cookie.name == this@CookieWrapper.cookie.name &&
                cookie.domain == this@CookieWrapper.cookie.domain &&
                cookie.path == this@CookieWrapper.cookie.path &&
                cookie.secure == this@CookieWrapper.cookie.secure &&
                cookie.hostOnly == this@CookieWrapper.cookie.hostOnly
        }
    }

    /**
     * Hashes the same five fields as equals, seeded with 17 and multiplied by 31, so equal
     * wrappers share a hash; booleans map true to 0 and false to 1.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + cookie.name.hashCode()
        result = 31 * result + cookie.domain.hashCode()
        result = 31 * result + cookie.path.hashCode()
        result = 31 * result + (if (cookie.secure) 0 else 1)
        result = 31 * result + (if (cookie.hostOnly) 0 else 1)
        return result
    }

    companion object {
        fun wrap(cookie: Cookie) = CookieWrapper(cookie)
    }
}

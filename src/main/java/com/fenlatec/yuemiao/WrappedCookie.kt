/*
 * Wraps an OkHttp Cookie so that sets compare cookies by name, domain, path, secure and host-only
 * flags, ignoring value and expiry. This lets a newer cookie replace an older one in
 * UserCookieJar.
 */
package com.fenlatec.yuemiao

import okhttp3.Cookie
import okhttp3.HttpUrl

class WrappedCookie(val cookie: Cookie) {

    // Cookies are identified by name, domain, path and the secure and host-only flags
    override fun equals(other: Any?): Boolean {
        if (other !is WrappedCookie) {
            return false
        }

        return other.cookie.name == cookie.name
                && other.cookie.domain == cookie.domain
                && other.cookie.path == cookie.path
                && other.cookie.secure == cookie.secure
                && other.cookie.hostOnly == cookie.hostOnly
    }

    /**
     * Hashes the same five fields that equals compares, with the flags mapped to 0 or 1, so equal
     * wrappers hash alike.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + cookie.name.hashCode()
        result = 31 * result + cookie.domain.hashCode()
        result = 31 * result + cookie.path.hashCode()
        result = 31 * result + if (cookie.secure) 0 else 1
        result = 31 * result + if (cookie.hostOnly) 0 else 1
        return result
    }

    fun isExpired(): Boolean {
        // A cookie whose expiresAt equals the current millisecond does not count as expired yet.
        return cookie.expiresAt < System.currentTimeMillis()
    }

    fun matchesUrl(url: HttpUrl): Boolean {
        // Domain, path and secure-scheme matching come from OkHttp's Cookie.matches.
        return cookie.matches(url)
    }

    companion object {

        fun wrap(cookie: Cookie): WrappedCookie {
            return WrappedCookie(cookie)
        }
    }
}

package com.fenlatec.yuemiao

import xo.m
import xo.v_2

class WrappedCookie(val cookie: m) {

    // Cookies are identified by name, domain, path and the secure and host-only flags
    override fun equals(other: Any?): Boolean {
        if (other !is WrappedCookie) {
            return false
        }

        return other.cookie.j() == cookie.j()
                && other.cookie.e() == cookie.e()
                && other.cookie.l() == cookie.l()
                && other.cookie.n() == cookie.n()
                && other.cookie.g() == cookie.g()
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + cookie.j().hashCode()
        result = 31 * result + cookie.e().hashCode()
        result = 31 * result + cookie.l().hashCode()
        // Booleans fold in as 0 or 1 so hashCode uses the same five fields as equals.
        result = 31 * result + if (cookie.n()) 0 else 1
        result = 31 * result + if (cookie.g()) 0 else 1
        return result
    }

    fun isExpired(): Boolean {
        // A cookie whose time equals the current millisecond still counts as unexpired.
        return cookie.f() < System.currentTimeMillis()
    }

    fun matchesUrl(url: v_2): Boolean {
        return cookie.i(url)
    }

    companion object {

        fun wrap(cookie: m): WrappedCookie {
            return WrappedCookie(cookie)
        }
    }
}

/*
 * Describes one link to open. Builder collects the context, the url and the optional source,
 * title, result flag and type, and build creates a request whose fields cannot change. uri is
 * parsed again from url on every read rather than stored.
 */
package com.fenlatec.yuemiao.router.core

import android.content.Context
import android.net.Uri
import app.navigation.UriParams

/** One link to open, as UriRouter hands it to the interceptor chain (app.router.chain.Router). */
class UriRequest private constructor(
    val context: Context,
    val source: String?,
    val url: String,
    val title: String?,
    val forResult: Boolean,
    val type: Type,
) {
    /** The parsed url; Uri.EMPTY when it cannot be parsed. */
    val uri: Uri get() = UriParams.parseUriOrEmpty(url)

    enum class Type { APP_ROUTER }

    /**
     * Defaults when a setter is not called: empty url, no source or title, forResult false, and
     * APP_ROUTER as the type. Each setter returns the builder, so calls can be chained.
     */
    class Builder(private val context: Context) {
        private var source: String? = null
        private var url: String = ""
        private var title: String? = null
        private var forResult = false
        private var type = Type.APP_ROUTER

        fun source(source: String?) = apply { this.source = source }
        fun url(url: String) = apply { this.url = url }
        fun title(title: String?) = apply { this.title = title }
        fun forResult(forResult: Boolean) = apply { this.forResult = forResult }
        fun type(type: Type) = apply { this.type = type }
        fun build() = UriRequest(context, source, url, title, forResult, type)
    }
}

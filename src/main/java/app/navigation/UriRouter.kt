/*
 * Overloads fill in defaults and forward to one builder: no source, no title, no for-result and
 * type APP_ROUTER. They end in a single UriRequest handed to Router.route, whose result is
 * returned unchanged.
 */
package app.navigation

import android.content.Context
import app.router.chain.RouteResult
import app.router.chain.Router
import com.fenlatec.yuemiao.router.core.UriRequest

object UriRouter {

    @JvmStatic
    fun route(context: Context, url: String): RouteResult {
        return route(context, url, null)
    }

    @JvmStatic
    fun route(context: Context, url: String, title: String?): RouteResult {
        return route(context, url, title, false)
    }

    @JvmStatic
    fun route(context: Context, url: String, title: String?, withForResult: Boolean): RouteResult {
        return route(context, null, url, title, withForResult)
    }

    @JvmStatic
    fun route(
        context: Context,
        source: String?,
        url: String,
        title: String?,
        withForResult: Boolean
    ): RouteResult {
        return route(context, source, url, title, withForResult, UriRequest.Type.APP_ROUTER)
    }

    @JvmStatic
    fun route(
        context: Context,
        source: String?,
        url: String,
        title: String?,
        withForResult: Boolean,
        type: UriRequest.Type
    ): RouteResult {
        // All options are set on the builder in this one place, so every overload produces a
        // request with the same fields. Only this overload lets the caller choose the request
        // type.
        val request = UriRequest.Builder(context)
            .source(source)
            .url(url)
            .title(title)
            .forResult(withForResult)
            .type(type)
            .build()
        return Router.route(request)
    }
}

package app.router.interceptor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import app.navigation.AppNavigator
import app.router.chain.RouteInterceptor
import app.router.chain.RouteResult
import com.fenlatec.yuemiao.router.core.UriRequest
import com.fenlatec.yuemiao.view.ToastHelper

/**
 * Last in the chain, takes every request: web links open in the in-app web page (after the host check of
 * AppNavigator.openUrl), other schemes go to the system; an empty link opens nothing.
 */
class FallbackInterceptor : RouteInterceptor {
    override fun matches(request: UriRequest): Boolean = true

    override fun route(request: UriRequest): RouteResult {
        val uri = request.uri
        val scheme = uri.scheme?.lowercase()
        if (request.url.isBlank() || scheme == null) return RouteResult(false, uri)
        if ((scheme == "http" || scheme == "https") && AppNavigator.navController != null) {
            AppNavigator.openUrl(request.url, Bundle().apply { request.title?.let { putString("title", it) } })
            return RouteResult(true, uri)
        }
        return try {
            request.context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            RouteResult(true, uri)
        } catch (e: ActivityNotFoundException) {
            ToastHelper.showToast(request.context, "链接错误，无法跳转")
            RouteResult(false, uri)
        }
    }
}

package app.router.interceptor

import app.navigation.AppNavigator
import app.router.chain.RouteInterceptor
import app.router.chain.RouteResult
import com.fenlatec.yuemiao.router.core.UriRequest

/** App-scheme links (yuemiaoapp://…) are handed to HomeActivity, which resolves them to a screen. */
class RedirectInterceptor : RouteInterceptor {
    override fun matches(request: UriRequest): Boolean = AppNavigator.isYueMiaoScheme(request.url)

    override fun route(request: UriRequest): RouteResult {
        AppNavigator.openDeepLink(request.context, request.url)
        return RouteResult(true, request.uri)
    }
}

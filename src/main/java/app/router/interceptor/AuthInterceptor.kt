package app.router.interceptor

import android.content.Intent
import app.navigation.AppNavigator
import app.router.chain.RouteInterceptor
import app.router.chain.RouteResult
import com.fenlatec.yuemiao.router.core.UriRequest
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import state.isLoggedIn

/** Links into the app's own screens need a signed-in user: while nobody is logged in, the login screen opens instead. */
class AuthInterceptor : RouteInterceptor {
    override fun matches(request: UriRequest): Boolean =
        AppNavigator.isYueMiaoScheme(request.url) && !isLoggedIn()

    override fun route(request: UriRequest): RouteResult {
        request.context.startActivity(
            Intent(request.context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return RouteResult(false, request.uri)
    }
}

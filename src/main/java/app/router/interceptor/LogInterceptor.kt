package app.router.interceptor

import android.util.Log
import app.router.chain.RouteInterceptor
import app.router.chain.RouteResult
import com.fenlatec.yuemiao.router.core.UriRequest

/** Logs each request that reaches it and never handles one, so the chain goes on. */
class LogInterceptor : RouteInterceptor {
    override fun matches(request: UriRequest): Boolean {
        Log.d("UriRouter", "route ${request.type} from ${request.source}: ${request.url}")
        return false
    }

    override fun route(request: UriRequest) = RouteResult(false, request.uri)
}

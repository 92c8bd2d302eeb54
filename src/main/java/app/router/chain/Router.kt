/*
 * Single entry point that runs each request through one fixed interceptor list, starting the chain
 * at index zero.
 */
package app.router.chain

import app.router.interceptor.AuthInterceptor
import app.router.interceptor.FallbackInterceptor
import app.router.interceptor.LogInterceptor
import app.router.interceptor.RedirectInterceptor
import com.fenlatec.yuemiao.router.core.UriRequest

object Router {
    /**
     * Order decides the handler: the first interceptor whose matches returns true routes the
     * request, and later ones are not consulted.
     */
    private val interceptors = listOf(
        AuthInterceptor(),
        LogInterceptor(),
        RedirectInterceptor(),
        FallbackInterceptor(),
    )

    fun route(request: UriRequest): RouteResult {
        return InterceptorChain(0, interceptors).proceed(request)
    }
}

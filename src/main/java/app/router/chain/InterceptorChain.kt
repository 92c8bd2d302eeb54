/*
 * Returns the route result of the first interceptor, from index onward, whose matches accepts the
 * request; each miss recurses into a new chain one index further.
 */
package app.router.chain

import com.fenlatec.yuemiao.router.core.UriRequest

class InterceptorChain(val index: Int, val interceptors: List<RouteInterceptor>) {

    fun proceed(request: UriRequest): RouteResult {

        // Reached when no interceptor matched, or when index started out of range.
        if (index >= interceptors.size) {
            throw IllegalArgumentException("index error: index=$index")
        }

        val interceptor = interceptors[index]

        return if (interceptor.matches(request)) {
            interceptor.route(request)
        } else {
            InterceptorChain(index + 1, interceptors).proceed(request)
        }
    }
}

/*
 * Contract for chain steps: matches decides whether route handles the request.
 */
package app.router.chain

import com.fenlatec.yuemiao.router.core.UriRequest

interface RouteInterceptor {
    fun matches(request: UriRequest): Boolean
    fun route(request: UriRequest): RouteResult
}

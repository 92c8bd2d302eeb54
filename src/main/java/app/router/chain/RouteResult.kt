/*
 * Carries a route outcome as a success flag and a Uri; string inputs are parsed through
 * UriParams.parseUriOrEmpty, and the forward variant adds a code.
 */
package app.router.chain

import android.net.Uri
import app.navigation.UriParams

open class RouteResult(var success: Boolean, var uri: Uri) {

    constructor(success: Boolean, uri: String) : this(success, UriParams.parseUriOrEmpty(uri))

    class StringRouteResult(success: Boolean, uri: String) : RouteResult(success, uri)

    class ForwardRouteResult(success: Boolean, uri: Uri, var code: Int) : RouteResult(success, uri) {
        companion object
    }
}

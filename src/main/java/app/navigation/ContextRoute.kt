package app.navigation

import android.content.Context

/** Opens [url] the way the app routes links (UriRouter): app pages, web pages, mini programs. */
fun Context.route(url: String) = UriRouter.route(this, url)

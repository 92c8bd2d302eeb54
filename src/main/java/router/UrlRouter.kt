package router

import android.content.Context
import app.navigation.AppNavigator

/** Opens a link of a list row: the app's own scheme as a deep link, anything else in the web page. */
object UrlRouter {
    fun route(context: Context, url: String) {
        if (url.isEmpty()) return
        if (AppNavigator.isYueMiaoScheme(url)) AppNavigator.openDeepLink(context, url)
        else AppNavigator.openUrl(url)
    }
}

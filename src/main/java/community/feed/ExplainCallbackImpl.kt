/*
 * Forwards the camera library's permission-description callbacks to the shared explain-view
 * helpers: a show adds the relative-layout banner for the message, a dismiss removes it, and null
 * views are ignored.
 */
package community.feed

import android.content.Context
import android.view.ViewGroup
import community.feed.removeExplainView as removeGroupExplainView
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener

class ExplainCallbackImpl : OnSimpleXPermissionDescriptionListener {
    override fun onPermissionDescription(context: Context?, view: ViewGroup?, message: String?) {
        // A null message becomes an empty string, which addExplainView treats as the storage case.
        view?.let { addExplainView(true, it, arrayOf(message ?: "")) }
    }

    override fun onDismiss(view: ViewGroup?) {
        view?.let { removeGroupExplainView(it) }
    }
}

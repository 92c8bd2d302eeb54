/*
 * Pairs the camera library's callbacks with the same helpers, passing true and a one-element
 * array. A null permission is replaced, and a null ViewGroup skips both calls.
 */
package app.community

import android.content.Context
import android.view.ViewGroup
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener

class ViewGroupUpdater : OnSimpleXPermissionDescriptionListener {

    override fun onPermissionDescription(context: Context?, viewGroup: ViewGroup?, permission: String?) {
        viewGroup?.let {
            addPermissionExplainView(true, it, arrayOf(permission ?: ""))
        }
    }

    override fun onDismiss(viewGroup: ViewGroup?) {
        viewGroup?.let { removeExplainView(it) }
    }

}

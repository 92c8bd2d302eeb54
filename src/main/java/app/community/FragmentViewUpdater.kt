/*
 * Passes the picture library's permission-description callbacks to a fragment's root view. A
 * request calls addPermissionExplainView with false and the permissions, and dismissal calls
 * removeExplainView.
 */
package app.community

import androidx.fragment.app.Fragment
import android.view.ViewGroup
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

class FragmentViewUpdater : OnPermissionDescriptionListener {

    override fun onPermissionDescription(fragment: Fragment?, permissions: Array<String>?) {
        // A null fragment fails at !!, and requireView throws when the fragment has no view yet.
        val contentView = fragment!!.requireView()
        if (contentView is ViewGroup) {
            addPermissionExplainView(false, contentView, permissions)
        }
    }

    /**
     * Mirrors onPermissionDescription, so only a ViewGroup root is searched for the view to remove.
     */
    override fun onDismiss(fragment: Fragment?) {
        val contentView = fragment!!.requireView()
        if (contentView is ViewGroup) {
            removeExplainView(contentView)
        }
    }

}

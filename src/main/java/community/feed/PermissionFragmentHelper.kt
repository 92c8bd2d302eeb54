/*
 * Forwards the picture library's fragment permission callbacks to the shared explain-view helpers:
 * when the fragment's root view is a ViewGroup, show adds the constraint-layout banner and dismiss
 * removes it.
 */
package community.feed

import androidx.fragment.app.Fragment
import community.feed.removeExplainView as removeExplainViews
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import android.view.ViewGroup

class PermissionFragmentHelper : OnPermissionDescriptionListener {
    override fun onPermissionDescription(fragment: Fragment?, ss: Array<out String>?) {
        // Throws if the fragment is null or its view has not been created.
        val view = fragment!!.requireView()
        if (view is ViewGroup){
            addExplainView(false, view, ss)
        }
    }

    override fun onDismiss(fragment: Fragment?) {
        val view = fragment!!.requireView()
        if (view is ViewGroup) {
            removeExplainViews(view)
        }
    }
}

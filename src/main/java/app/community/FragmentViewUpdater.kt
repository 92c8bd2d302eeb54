package app.community

import androidx.fragment.app.Fragment
import android.view.ViewGroup
import explain.FragmentExplainListener

class FragmentViewUpdater : FragmentExplainListener {

    override fun apply(fragment: Fragment?, permissions: Array<String>?) {
        // requireView throws when the fragment has no view yet, and a root that is not a ViewGroup
        // gets nothing.
        val contentView = fragment!!.requireView()
        if (contentView is ViewGroup) {
            addPermissionExplainView(false, contentView, permissions)
        }
    }

    /**
     * Mirrors apply, so only a ViewGroup root is searched for the view to remove.
     */
    override fun reset(fragment: Fragment?) {
        val contentView = fragment!!.requireView()
        if (contentView is ViewGroup) {
            removeExplainView(contentView)
        }
    }

}

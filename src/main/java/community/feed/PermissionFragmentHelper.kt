package community.feed

import androidx.fragment.app.Fragment
import community.feed.removeExplainView as removeExplainViews
import explain.FragmentExplainHelper
import android.view.ViewGroup

class PermissionFragmentHelper : FragmentExplainHelper {
    /**
     * The fragment must be non-null and have a view, or this throws. A root that is not a
     * ViewGroup is skipped. false selects ConstraintLayout placement.
     */
    override fun showExplainView(fragment: Fragment?, ss: Array<out String>?) {
        val view = fragment!!.requireView()
        if (view is ViewGroup){
            addExplainView(false, view, ss)
        }
    }

    override fun removeExplainView(fragment: Fragment?) {
        val view = fragment!!.requireView()
        if (view is ViewGroup) {
            removeExplainViews(view)
        }
    }
}

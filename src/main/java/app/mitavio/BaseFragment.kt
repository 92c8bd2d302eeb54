/*
 * Base fragment that forwards selected lifecycle callbacks, after the framework's own handling, to
 * a per-instance FragmentHelper and to the static FragmentLifecycleHook. Activity creation,
 * configuration changes and destruction go only to the helper. Pause, resume and view creation go
 * only to the hook. Hidden-state and user-visible-hint changes go to both, helper before hook.
 * Subclasses supply their layout through the single constructor.
 */
package app.mitavio

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import jg.FragmentHelper
import jg.FragmentHelperOwner
import tracking.FragmentLifecycleHook

abstract class BaseFragment : Fragment, FragmentHelperOwner {
    /**
     * Created as a property initializer during construction, with this fragment as owner, so it
     * exists before any lifecycle callback below forwards to it.
     */
    val fragmentHelper =
        FragmentHelper(this)

    /**
     * An override is open by default in Kotlin, so a subclass may override this again to return
     * false.
     */
    override fun isHelperEnabled(): Boolean {
        return true
    }

    /**
     * Passes the layout resource to Fragment, whose default onCreateView inflates it.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Each lifecycle override calls super first, then the helper, then FragmentLifecycleHook.
        super.onActivityCreated(savedInstanceState)

        fragmentHelper.onActivityCreated(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        fragmentHelper.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()

        fragmentHelper.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        fragmentHelper.onHiddenChanged(hidden)

        // Runs after the helper has already handled the new hidden state.
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    @Suppress("OverridingDeprecatedMember")
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        fragmentHelper.onUserVisibleHint(isVisibleToUser)

        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }
}

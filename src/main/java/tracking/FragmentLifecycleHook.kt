/*
 * Reports page views and page leaves of fragments to the AppSession instance as their lifecycle
 * callbacks arrive. Each page is named by the title of its PageTitle annotation, or else by its
 * class's simple name. The resume, show and visible-hint hooks all end in onResume, which records
 * the page in currentPage before reporting the view, while pause and hide report the leave. Hidden
 * fragments are skipped in both directions, so a view and its leave are reported only for a
 * fragment on screen. Every alias below only forwards to one of the five main hooks.
 */
package tracking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.settings.PageTitle
import app.settings.AppSession

/**
 * Page tracking of fragments: a resume of a visible fragment reports a page view under its
 * @PageTitle (or class name) and remembers it as the current page; a pause reports leaving it.
 */
object FragmentLifecycleHook {
    /**
     * Title of the last fragment reported as viewed. It is empty until the first such resume and
     * is not reset on pause or hide, so it keeps naming a page after that page is left.
     */
    var currentPage: String = ""
        private set

    /**
     * Looks on the fragment's runtime class. A class HomeFragment without the annotation gives
     * "HomeFragment", so two classes with the same simple name report as the same page.
     */
    private fun title(fragment: Fragment) =
        fragment.javaClass.getAnnotation(PageTitle::class.java)?.title ?: fragment.javaClass.simpleName

    @JvmStatic
    fun onResume(fragment: Fragment) {
        // A hidden but resumed fragment is not on screen; onHiddenChanged reports it once it is
        // shown.
        if (fragment.isHidden) return
        currentPage = title(fragment)
        AppSession.getInstance().viewScreen(currentPage)
    }

    @JvmStatic
    fun onPause(fragment: Fragment) {
        // A hidden fragment reported no view in onResume, so its pause reports no leave either.
        if (!fragment.isHidden) AppSession.getInstance().leaveScreen(title(fragment))
    }

    @JvmStatic
    fun onHiddenChanged(fragment: Fragment, hidden: Boolean) {
        // Only a resumed fragment is reported here; a show or hide of a paused one is left to the
        // later onResume or onPause. For example, hiding a resumed page reports its leave, and the
        // pause that follows reports nothing because the fragment is then hidden.
        if (!hidden && fragment.isResumed) onResume(fragment)
        else if (hidden && fragment.isResumed) AppSession.getInstance().leaveScreen(title(fragment))
    }

    @JvmStatic
    fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) {}

    @JvmStatic
    fun setUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) {
        // Becoming invisible reports no leave here, and a fragment that gets the visible hint
        // while hidden is still skipped by onResume.
        if (isVisibleToUser && fragment.isResumed) onResume(fragment)
    }

    // The same hooks under the other names the fragments call them by.
    @JvmStatic fun onFragmentResume(fragment: Fragment) = onResume(fragment)
    @JvmStatic fun onFragmentResumed(fragment: Fragment) = onResume(fragment)
    @JvmStatic fun onResumed(fragment: Fragment) = onResume(fragment)
    @JvmStatic fun resume(fragment: Fragment) = onResume(fragment)
    @JvmStatic fun resumed(fragment: Fragment) = onResume(fragment)
    @JvmStatic fun trackResume(fragment: Fragment) = onResume(fragment)
    @JvmStatic fun trackFragmentResume(fragment: Fragment) = onResume(fragment)
    @JvmStatic fun onFragmentPause(fragment: Fragment) = onPause(fragment)
    @JvmStatic fun onFragmentPaused(fragment: Fragment) = onPause(fragment)
    @JvmStatic fun onPaused(fragment: Fragment) = onPause(fragment)
    @JvmStatic fun pause(fragment: Fragment) = onPause(fragment)
    @JvmStatic fun paused(fragment: Fragment) = onPause(fragment)
    @JvmStatic fun trackPause(fragment: Fragment) = onPause(fragment)
    @JvmStatic fun trackFragmentPause(fragment: Fragment) = onPause(fragment)
    @JvmStatic fun onFragmentHiddenChanged(fragment: Fragment, hidden: Boolean) = onHiddenChanged(fragment, hidden)
    @JvmStatic fun hiddenChanged(fragment: Fragment, hidden: Boolean) = onHiddenChanged(fragment, hidden)
    @JvmStatic fun trackHiddenChanged(fragment: Fragment, hidden: Boolean) = onHiddenChanged(fragment, hidden)
    @JvmStatic fun trackOnHiddenChanged(fragment: Fragment, hidden: Boolean) = onHiddenChanged(fragment, hidden)
    @JvmStatic fun trackFragmentHidden(fragment: Fragment, hidden: Boolean) = onHiddenChanged(fragment, hidden)
    @JvmStatic fun onFragmentViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) = onViewCreated(fragment, view, savedInstanceState)
    @JvmStatic fun viewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) = onViewCreated(fragment, view, savedInstanceState)
    @JvmStatic fun trackViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) = onViewCreated(fragment, view, savedInstanceState)
    @JvmStatic fun setFragmentUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun onFragmentSetUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun onFragmentUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun onFragmentVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun onUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun onSetUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun onVisibilityChanged(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun trackUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun trackSetUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun userVisibleChanged(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun userVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
    @JvmStatic fun userVisibleHintChanged(fragment: Fragment, isVisibleToUser: Boolean) = setUserVisibleHint(fragment, isVisibleToUser)
}

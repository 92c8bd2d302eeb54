package app.util

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import tracking.FragmentLifecycleHook

/** Counts named app events (the values of network.bean.Event) through the app's reporter. */
object AnalyticsTracker {
    fun track(context: Context, event: String) = AnalyticsReporter.getInstance().report(event)

    /** The event from a screen, dialog or view (the source only says where it happened). */
    fun trackEvent(source: Any?, event: String, vararg params: Any?) = AnalyticsReporter.getInstance().report(event, *params)

    /** Time spent on a named page: its start and end are reported. */
    fun trackPageStart(source: Any?, page: String) = AnalyticsReporter.getInstance().report("page_start", page)
    fun trackPageEnd(source: Any?, page: String) = AnalyticsReporter.getInstance().report("page_end", page)
    fun trackPageEnter(source: Any?, page: String) = trackPageStart(source, page)
    fun trackPageLeave(source: Any?, page: String) = trackPageEnd(source, page)
    fun onPageStart(source: Any?, page: String) = trackPageStart(source, page)
    fun onPageEnd(source: Any?, page: String) = trackPageEnd(source, page)
    fun pageStart(source: Any?, page: String) = trackPageStart(source, page)
    fun pageEnd(source: Any?, page: String) = trackPageEnd(source, page)

    // The page hooks of a fragment, handed on to the page tracking.
    fun trackResume(fragment: Fragment) = FragmentLifecycleHook.onResume(fragment)
    fun trackPause(fragment: Fragment) = FragmentLifecycleHook.onPause(fragment)
    fun trackHiddenChanged(fragment: Fragment, hidden: Boolean) = FragmentLifecycleHook.onHiddenChanged(fragment, hidden)
    fun trackUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) = FragmentLifecycleHook.setUserVisibleHint(fragment, isVisibleToUser)
    fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) = FragmentLifecycleHook.onViewCreated(fragment, view, savedInstanceState)
}

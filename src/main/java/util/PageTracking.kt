package util

import androidx.fragment.app.Fragment
import app.util.AnalyticsTracker

/** Time on a named part of this screen: its start and end are reported. */
fun Fragment.trackPageStart(page: String) = AnalyticsTracker.trackPageStart(this, page)

fun Fragment.trackPageEnd(page: String) = AnalyticsTracker.trackPageEnd(this, page)

/** One of the app's named events (network.bean.Event) from [source] (a screen, view or context). */
fun trackEvent(source: Any?, event: String, vararg params: Any?) = AnalyticsTracker.trackEvent(source, event, *params)

fun Fragment.reportEvent(event: String) = trackEvent(event)

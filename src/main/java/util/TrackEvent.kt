package util

import androidx.fragment.app.Fragment
import app.util.AnalyticsTracker

/** Counts one of the app's named events (network.bean.Event) from this screen. */
fun Fragment.trackEvent(event: String) = AnalyticsTracker.track(requireContext(), event)

package common

import android.content.Context
import app.util.AnalyticsTracker

/** Reports a user event with one label (e.g. the name of the tapped item). */
fun Context.track(event: String, label: String?) = AnalyticsTracker.trackEvent(this, event, label)

package app.util

import android.content.Context

/** Counts named app events (the values of network.bean.Event) through the app's reporter. */
object AnalyticsTracker {
    fun track(context: Context, event: String) = AnalyticsReporter.getInstance().report(event)
}

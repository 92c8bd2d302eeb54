package hooks

import android.app.Activity
import android.content.Intent
import app.util.AnalyticsReporter

/** Reports an activity being reopened with a new intent (e.g. from WeChat) to the app's reporter. */
object IntentHook {
    fun onNewIntent(activity: Activity, intent: Intent?) =
        AnalyticsReporter.getInstance().report("new_intent", activity.javaClass.simpleName, intent?.action)
}

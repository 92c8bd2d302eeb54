package analytics

import android.view.View
import app.settings.ClickTracker

/** Reports the click on this view (called at the end of a click handler). */
fun View.clickAgain() = ClickTracker.trackClick(this)

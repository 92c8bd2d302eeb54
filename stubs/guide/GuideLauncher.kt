// Another name the app uses for NewbieGuide's entry point: with(activity) gives a builder whose
// highlights are guide pages (guidemodel.HighlightBuilder); setShowCounts(false) shows the label once.
package guide

import android.app.Activity
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Builder
import com.app.hubert.guide.core.Controller
import guidemodel.HighlightBuilder

class GuideLauncher private constructor(private val builder: Builder) {
    fun setLabel(label: String) = apply { builder.setLabel(label) }

    /** true: show every time; false: show once for the label. */
    fun setShowCounts(always: Boolean) = apply { builder.alwaysShow(always) }

    fun addHighlight(page: HighlightBuilder) = apply { builder.addGuidePage(page.page) }

    fun show(): Controller = builder.show()

    companion object {
        @JvmStatic
        fun with(activity: Activity) = GuideLauncher(NewbieGuide.with(activity))
    }
}

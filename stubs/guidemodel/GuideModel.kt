// Other names the app uses for NewbieGuide's model: Highlight = HighLight, HighlightBuilder = a GuidePage,
// GuideComponent = RelativeGuide (onShow = onLayoutInflated), GuideOptions.NewbieGuideBuilder =
// HighlightOptions.Builder.
package guidemodel

import android.view.View
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide

object Highlight {
    @Suppress("ClassName")
    object HighlightShape {
        @JvmField val CIRCLE = HighLight.Shape.CIRCLE
        @JvmField val RECTANGLE = HighLight.Shape.RECTANGLE
        @JvmField val OVAL = HighLight.Shape.OVAL
        @JvmField val ROUND_RECTANGLE = HighLight.Shape.ROUND_RECTANGLE
    }
}

open class GuideComponent(layout: Int, gravity: Int, padding: Int) : RelativeGuide(layout, gravity, padding) {
    override fun onLayoutInflated(view: View?, controller: Controller) = onShow(view, controller)

    open fun onShow(view: View?, controller: Controller) {}
}

class HighlightBuilder private constructor() {
    val page: GuidePage = GuidePage.newInstance()

    fun setTarget(view: View, shape: HighLight.Shape, round: Int, padding: Int, guide: RelativeGuide?) =
        apply { page.addHighLight(view, shape, round, padding, guide) }

    fun setAutoDismiss(dismiss: Boolean) = apply { page.setEverywhereCancelable(dismiss) }

    fun setLayout(layout: Int) = apply { page.setLayoutRes(layout) }

    fun setOnShow(listener: (View, Controller) -> Unit) =
        apply { page.setOnLayoutInflatedListener { view, controller -> listener(view, controller) } }

    companion object {
        @JvmStatic
        fun create() = HighlightBuilder()
    }
}

object GuideOptions {
    class NewbieGuideBuilder {
        private val builder = HighlightOptions.Builder()

        fun addComponent(component: GuideComponent) = apply { builder.setRelativeGuide(component) }

        fun build(): HighlightOptions = builder.build()
    }
}

// Other names the app uses for NewbieGuide's GuidePage (GuideStep) and HighLight (GuideHighlight; a Kotlin
// typealias cannot reach the nested Shape enum, so GuideHighlight.Shape names its values).
package guidepage

import com.app.hubert.guide.model.HighLight

typealias GuideStep = com.app.hubert.guide.model.GuidePage

object GuideHighlight {
    object Shape {
        @JvmField val CIRCLE = HighLight.Shape.CIRCLE
        @JvmField val RECTANGLE = HighLight.Shape.RECTANGLE
        @JvmField val OVAL = HighLight.Shape.OVAL
        @JvmField val ROUND_RECTANGLE = HighLight.Shape.ROUND_RECTANGLE
    }
}

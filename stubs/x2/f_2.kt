// Stand-in for x2.f_2, the shortened androidx.compose.ui.layout.ContentScale: a = ContentScale.Companion (getters in
// the alphabetical order of the real ones: a Crop, b FillBounds, c FillHeight, d FillWidth, e Fit, f Inside, g None).
package x2

import androidx.compose.ui.layout.ContentScale

interface f_2 : ContentScale {
    class a_2 internal constructor() {
        fun a(): f_2 = R(ContentScale.Crop)
        fun b(): f_2 = R(ContentScale.FillBounds)
        fun c(): f_2 = R(ContentScale.FillHeight)
        fun d(): f_2 = R(ContentScale.FillWidth)
        fun e(): f_2 = R(ContentScale.Fit)
        fun f(): f_2 = R(ContentScale.Inside)
        fun g(): f_2 = R(ContentScale.None)
    }

    class R(@JvmField val real: ContentScale) : f_2, ContentScale by real {
        override fun equals(other: Any?) = other is R && other.real == real
        override fun hashCode() = real.hashCode()
    }

    companion object {
        @JvmField val a: a_2 = a_2()
    }
}

/** The real ContentScale behind a shortened one. */
fun csIn(x: ContentScale?): ContentScale? = if (x is f_2.R) x.real else x

// Stand-in for TransformersLayout's TransformersOptions.Builder under its shrunk name zi.a; hands on to
// com.zaaach.transformerslayout.TransformersOptions.Builder.
package zi

import com.zaaach.transformerslayout.TransformersOptions

/**
 * Passes each setter straight to a wrapped TransformersOptions.Builder and returns itself for
 * chaining; m builds the options.
 */
class a {
    private val builder = TransformersOptions.Builder()
    fun n(lines: Int) = apply { builder.lines(lines) }
    fun x(spanCount: Int) = apply { builder.spanCount(spanCount) }
    fun o(pagingMode: Boolean) = apply { builder.pagingMode(pagingMode) }
    fun w(width: Int) = apply { builder.scrollBarWidth(width) }
    fun p(height: Int) = apply { builder.scrollBarHeight(height) }
    fun q(radius: Float) = apply { builder.scrollBarRadius(radius) }
    fun u(margin: Int) = apply { builder.scrollBarTopMargin(margin) }
    fun t(margin: Int) = apply { builder.scrollBarBottomMargin(margin) }
    fun v(color: Int) = apply { builder.scrollBarTrackColor(color) }
    fun r(color: Int) = apply { builder.scrollBarThumbColor(color) }
    fun s(show: Boolean) = apply { builder.showScrollBar(show) }
    fun m(): TransformersOptions = builder.build()

    companion object {
        @JvmStatic fun b() = a()
    }
}

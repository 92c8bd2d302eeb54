// Stand-in for TransformersLayout's com.zaaach.transformerslayout.TransformersOptions (JitPack only): grid and
// scroll-bar settings (zi.a is its shrunk Builder).
package com.zaaach.transformerslayout

import android.graphics.Color

/**
 * Builder setters chain by returning the builder; build() copies each setting into read-only
 * fields, raising a lines or spanCount value below 1 to 1, so neither is ever less than 1.
 */
class TransformersOptions private constructor(b: Builder) {
    val lines = maxOf(1, b.lines)
    val spanCount = maxOf(1, b.spanCount)
    val pagingMode = b.pagingMode
    val scrollBarWidth = b.scrollBarWidth
    val scrollBarHeight = b.scrollBarHeight
    val scrollBarRadius = b.scrollBarRadius
    val scrollBarTopMargin = b.scrollBarTopMargin
    val scrollBarBottomMargin = b.scrollBarBottomMargin
    val scrollBarTrackColor = b.scrollBarTrackColor
    val scrollBarThumbColor = b.scrollBarThumbColor
    val showScrollBar = b.showScrollBar

    class Builder {
        internal var lines = 2
        internal var spanCount = 5
        internal var pagingMode = false
        internal var scrollBarWidth = 48
        internal var scrollBarHeight = 8
        internal var scrollBarRadius = 4f
        internal var scrollBarTopMargin = 0
        internal var scrollBarBottomMargin = 0
        internal var scrollBarTrackColor = Color.parseColor("#F0F0F0")
        internal var scrollBarThumbColor = Color.parseColor("#FFC107")
        internal var showScrollBar = true

        fun lines(v: Int) = apply { lines = v }
        fun spanCount(v: Int) = apply { spanCount = v }
        fun pagingMode(v: Boolean) = apply { pagingMode = v }
        fun scrollBarWidth(v: Int) = apply { scrollBarWidth = v }
        fun scrollBarHeight(v: Int) = apply { scrollBarHeight = v }
        fun scrollBarRadius(v: Float) = apply { scrollBarRadius = v }
        fun scrollBarTopMargin(v: Int) = apply { scrollBarTopMargin = v }
        fun scrollBarBottomMargin(v: Int) = apply { scrollBarBottomMargin = v }
        fun scrollBarTrackColor(v: Int) = apply { scrollBarTrackColor = v }
        fun scrollBarThumbColor(v: Int) = apply { scrollBarThumbColor = v }
        fun showScrollBar(v: Boolean) = apply { showScrollBar = v }
        fun build() = TransformersOptions(this)
    }
}

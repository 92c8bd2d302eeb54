// Stand-in for i1.b0_2, the shortened androidx.compose.foundation.lazy.grid.LazyGridSpanKt: a = GridItemSpan(span)
// (unboxed: the span travels as Long).
package i1

object b0_2 {
    @JvmStatic fun a(currentLineSpan: Int): Long = currentLineSpan.toLong()
}

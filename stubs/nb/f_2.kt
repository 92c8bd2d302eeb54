// Stand-in for nb.f_2, the shortened com.google.accompanist.pager.PagerState: k = currentPage,
// j = animateScrollToPage(page). A value wraps the real state.
package nb

import com.google.accompanist.pager.PagerState

@Suppress("DEPRECATION")
class f_2(@JvmField val real: PagerState) {
    fun k(): Int = real.currentPage

    suspend fun j(page: Int) = real.animateScrollToPage(page)

    override fun equals(other: Any?) = other is f_2 && other.real == real
    override fun hashCode() = real.hashCode()
}

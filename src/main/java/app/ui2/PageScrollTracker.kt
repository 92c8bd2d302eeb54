/*
 * Turns pager scroll callbacks into a pair of adjacent pages plus a fractional offset, and reports
 * pages left outside that pair as deselected. selectedPage and pendingPage keep the previous pair
 * between calls.
 */
package app.ui2

abstract class PageScrollTracker {

    @JvmField
    var selectedPage = -1

    @JvmField
    var pendingPage = -1

    fun onPageScrolled(position: Int, offset: Float) {
        var actualPosition = position + offset
        val last = pageCount - 1f
        // At the final page the position is nudged down so the pair stays (last-1, last); e.g.
        // pageCount 3, position 2, offset 0 gives current 1, next 2, offset ≈0.9999.
        if (actualPosition == last) {
            actualPosition = last - 0.0001f
        }
        val current = actualPosition.toInt()
        val next = current + 1

        if (next > last || current == -1) {
            return
        }

        onPageScrollOffset(current, next, actualPosition % 1)

        // Skipped on the first call, while selectedPage is still -1.
        if (selectedPage != -1) {
            if (current > selectedPage) {
                for (i in selectedPage until current) {
                    onPageDeselected(i)
                }
            }
            if (next < pendingPage) {
                onPageDeselected(pendingPage)
                for (i in next + 1 until pendingPage) {
                    onPageDeselected(i)
                }
            }
        }

        selectedPage = current
        pendingPage = next
    }

    abstract val pageCount: Int

    abstract fun onPageScrollOffset(position: Int, next: Int, offset: Float)

    abstract fun onPageDeselected(position: Int)
}

package overscroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Over-scroll feedback on lists. */
object OverScrollHelper {
    /** Lets the list show the platform's edge effect when pulled past either end (orientation: 0 vertical, 1 horizontal). */
    fun setUpOverScroll(recyclerView: RecyclerView, orientation: Int) {
        recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
    }
}

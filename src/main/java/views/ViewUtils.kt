package views

import android.view.View

object ViewUtils {
    /** Shows the view when [visible], else removes it from the layout (GONE). */
    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

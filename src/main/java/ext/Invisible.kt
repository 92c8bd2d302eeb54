package ext

import android.view.View

/** Hides the view but keeps its space in the layout. */
fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}

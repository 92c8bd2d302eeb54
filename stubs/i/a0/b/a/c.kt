// Stands in for the shrunk status-bar helper `i.a0.b.a.c` (its `a(view)`: make room for the status bar above a
// page's top bar drawn under it); hands on to the project's status-bar padding (app.flags.ProductListState.fitStatusBar).
package i.a0.b.a

import android.view.View

object c {
    @JvmStatic
    fun a(view: View) = app.flags.ProductListState.fitStatusBar(view)
}

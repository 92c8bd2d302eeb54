package views

import android.view.View
import app.flags.ProductListState

/** Top-bar icon of a page drawn under the status bar: moved below the bar. */
fun View.applyIconStyle() = ProductListState.marginStatusBar(this)

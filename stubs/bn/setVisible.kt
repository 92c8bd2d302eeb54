// Shortened package (from a shrunk build) of material-dialogs' view helper setVisible: shows or hides (GONE) a view.
package bn

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

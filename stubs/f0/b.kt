// Shortened name (from a shrunk build) of material-dialogs' customView extension (DialogCustomViewExtKt).
package f0

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

fun MaterialDialog.b(
    viewRes: Int?, view: View?, scrollable: Boolean = false, noVerticalPadding: Boolean = false
): MaterialDialog = customView(viewRes, view, scrollable, noVerticalPadding)

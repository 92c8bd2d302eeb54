// Shortened name (from a shrunk build) of material-dialogs' DialogCustomViewExtKt: b = customView with every argument.
package b7

import android.view.View
import com.afollestad.materialdialogs.customview.customView
import w6.c_2

object a_2 {
    fun b(
        dialog: c_2, viewRes: Int?, view: View?, scrollable: Boolean, noVerticalPadding: Boolean,
        horizontalPadding: Boolean, dialogWrapContent: Boolean
    ): c_2 {
        dialog.dialog.customView(viewRes, view, scrollable, noVerticalPadding, horizontalPadding, dialogWrapContent)
        return dialog
    }
}

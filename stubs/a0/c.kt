// Shortened name (from a shrunk build) of com.afollestad.materialdialogs.MaterialDialog: hands on to the real dialog.
// b(viewRes, view, ...) = customView, b(Boolean) = cancelable, a(Boolean) = cancelOnTouchOutside.
package a0

import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

open class c(context: Context) {
    val dialog = MaterialDialog(context)

    val isShowing: Boolean get() = dialog.isShowing

    fun b(viewRes: Int?, view: View?, scrollable: Boolean = false, noVerticalPadding: Boolean = false): c {
        dialog.customView(viewRes, view, scrollable, noVerticalPadding)
        return this
    }

    fun b(cancelable: Boolean): c {
        dialog.cancelable(cancelable)
        return this
    }

    fun a(cancelOnTouchOutside: Boolean): c {
        dialog.cancelOnTouchOutside(cancelOnTouchOutside)
        return this
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}

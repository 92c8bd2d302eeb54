// Shortened name (from a shrunk build) of com.afollestad.materialdialogs.MaterialDialog: hands on to the real dialog
// (same members as a0.c: b = customView / cancelable, a = cancelOnTouchOutside).
package w6

import android.content.Context

class c_2(context: Context) : a0.c(context)

/*
 * Masks strings for display and looks up a colour resource from a fragment.
 */
package app.vaccine

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

fun String.maskString(): String {
    if (isEmpty()) {
        return this
    }
    return when {
        // The first and last characters are kept: "abcd" becomes "a**d".
        length > 2 -> {
            val len = length
            val xx = len - 2
            val sb = StringBuilder()
            for (i in 0 until xx) {
                sb.append("*")
            }
            replaceRange(1, len - 1, sb)
        }
        else -> {
            // One or two characters get a star added in front instead, so "ab" becomes "*ab".
            replaceRange(0, 0, "*")
        }
    }.toString()
}

fun Fragment.getColorCompat(@ColorRes color: Int) = resources.getColor(color)

package app.ui.util

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

fun Fragment.getFragmentColor(@ColorRes colorRes: Int): Int {
    return resources.getColor(colorRes)
}

// Keeps the first and last character and replaces the ones between with '*'.
fun String.maskString(): String {
    return when {
        isEmpty() -> this
        // One or two characters get a '*' in front instead, so "ab" becomes "*ab".
        length <= 2 -> replaceRange(0, 0, "*")
        else -> {
            // "abcd" gives a mask of 2, so it becomes "a**d".
            val maskLength = length - 2
            val mask = StringBuilder()
            for (i in 0 until maskLength) {
                mask.append("*")
            }
            replaceRange(1, length - 1, mask)
        }
    }
}

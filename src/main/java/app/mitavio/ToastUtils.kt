/*
 * Each showToast extension forwards id and label to EventReporter.onEvent; the Fragment ones need
 * an attached fragment for requireContext.
 */
package app.mitavio

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

fun Activity.showToast(id: String, label: String = "") {
    EventReporter.onEvent(this, id, label)
}

fun Context.showToast(id: String, label: String) {
    EventReporter.onEvent(this, id, label)
}

fun Fragment.showToast(id: String, label: String = "") {
    EventReporter.onEvent(requireContext(), id, label)
}

fun Fragment.showFragment(label: String) {
}

fun Fragment.hideFragment(label: String) {
}

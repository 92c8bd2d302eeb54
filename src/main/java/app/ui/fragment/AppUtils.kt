/*
 * Compares dotted numeric version strings and opens the app's store page from a fragment.
 */
package app.ui.fragment

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import kotlin.math.max

/**
 * Parts are compared left to right, and a missing part counts as 0. So "1.2" vs "1.2.0" gives 0,
 * and "1.10" vs "1.9" is positive because 10 > 9. A part that is not a number throws
 * NumberFormatException.
 */
fun compareVersion(version1: String, version2: String): Int {
    val v1B = version1.split(".")
    val v2B = version2.split(".")
    var v = 0
    val maxLength = max(v1B.size, v2B.size)
    for (i in 0 until maxLength) {
        val a = if (i < v1B.size) v1B[i].toInt() else 0
        val b = if (i < v2B.size) v2B[i].toInt() else 0
        v = a.compareTo(b)
        if (v != 0) break
    }
    return v
}

fun Fragment.openAppMarket() {
    try {
        val uri = Uri.parse("market://details?id=com.example.app")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e : Exception) {
        e.printStackTrace()
    }
}

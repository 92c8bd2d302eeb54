/*
 * Compares dotted version strings numerically and opens the app's store page.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Segments compare as integers, and a missing segment counts as 0. For example, "1.10" against
 * "1.9" compares 10 with 9 and gives a positive result, while "1.2" against "1.2.0" gives 0. A
 * non-numeric segment such as "2-beta" throws NumberFormatException.
 */
fun compareVersions(version1: String, version2: String): Int {
    val versionArray1 = version1.split(".").toTypedArray()
    val versionArray2 = version2.split(".").toTypedArray()

    val maxLength = maxOf(versionArray1.size, versionArray2.size)

    for (i in 0 until maxLength) {
        val number1 = if (i < versionArray1.size) versionArray1[i].toInt() else 0
        val number2 = if (i < versionArray2.size) versionArray2[i].toInt() else 0

        val comparison = number1.compareTo(number2)
        if (comparison != 0) {
            return comparison
        }
    }

    return 0
}

fun Fragment.openAppMarket() {
    // Any failure to start the market activity is caught and only printed.
    try {
        val uri =
            Uri.parse("market://details?id=com.fenlatec.yuemiao")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

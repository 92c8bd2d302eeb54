// Shortened name (from a shrunk build) of utilcode's ActivityUtils: i = startActivity(Intent).
package com.blankj.utilcode.util

import android.content.Intent

object a_2 {
    @JvmStatic
    fun i(intent: Intent) = ActivityUtils.startActivity(intent)
}

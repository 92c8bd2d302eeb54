/*
 * Top-level helpers. initSdk configures and starts RatingManager only once privacy is accepted and
 * a user is logged in, then sets App.isInitialized. showPendingDialog re-shows a dialog stashed in
 * App.dialog, then tracks the fragment.
 */
package com.fenlatec.yuemiao

import android.widget.TextView
import androidx.fragment.app.Fragment
import state.isLoggedIn
import state.isPrivacyNotAccepted
import rating.Environment2
import rating.RatingManager
import rating.RatingOptions

fun initSdk() {
    if (isPrivacyNotAccepted()) {
        return
    }
    if (!isLoggedIn()) {
        return
    }

    // test servers are told apart by digits in the server address
    val isStaging = "https://api.backend.example".contains("3") || "https://api.backend.example".contains("1")
    val options = RatingOptions(
        if (isStaging) "YOUR_TEST_APP_KEY" else "YOUR_APP_KEY",
        if (isStaging) "YOUR_TEST_APP_SECRET" else "YOUR_APP_SECRET"
    )
    App.ui?.let {
        options.putDuration("userId", it.id)
    }
    options.style = R.style.RatingTheme
    options.debug = isStaging
    options.environment = if (isStaging) {
        Environment2.TEST
    } else {
        Environment2.RELEASE
    }
    RatingManager.getInstance().init(options)
    App.isInitialized = true
}

fun showPendingDialog(fragment: Fragment) {
    if (!isLoggedIn()) {
        return
    }

    // Shows a dialog saved by DebugUrlHandler at most once, then clears App.dialog so later calls
    // skip it.
    App.apply {
        if (dialog != null) {
            dialog?.show()
            dialog = null
        }
    }

    RatingManager.getInstance().trackFragment(fragment)
}

/**
 * A Long lets callers pass literals such as 0xFF000000; toInt keeps the low 32 bits, giving
 * -16777216, which is opaque black as an ARGB int.
 */
fun TextView.setTextColorArgb(argb: Long) {
    setTextColor(argb.toInt())
}

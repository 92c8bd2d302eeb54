/*
 * Initialises a rating/tracking component with keys, theme and environment picked by channel,
 * marks privacy as accepted, shows a pending host before a rating call, and converts Long colours
 * for TextView.
 */
package com.fenlatec.yuemiao

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.rating.l_2
import app.rating.o_2
import mj.v2_2

/**
 * Runs only when v2_2.l() is false and v2_2.i() is true; the same channel test decides the key,
 * the secret, the flag passed to config.a and the environment, so all four must change together.
 */
fun initTracking(){
    if (!v2_2.l() && v2_2.i()) {
        // Channels containing "3" or "1" use the test environment
        val channel = lj.a_2.a
        val config = l_2(
            if (channel.a().contains("3") || channel.a()
                    .contains("1")
            ) "<TEST_APP_KEY>" else "<RELEASE_APP_KEY>",
            if (channel.a().contains("3") || channel.a()
                    .contains("1")
            ) "<TEST_APP_SECRET>" else "<RELEASE_APP_SECRET>"
        )
        // The user id is attached only when both the UI config and its id are non-null.
        App.getUiConfig()?.id?.let { userId ->
            config.c(
                "userId",
                userId
            )
        }
        config.d(R.style.Theme_YueMiao)
        config.a(
            channel.a().contains("3") || channel
                .a().contains("1")
        )
        config.b(
            if (channel.a()
                    .contains("3") || channel
                    .a()
                    .contains("1")
            ) el.c_2.TEST else el.c_2.RELEASE
        )
        // The config is handed over before the privacy flag is set to true.
        o_2.p().q(config)
        App.setPrivacyAcceptedValue (true)
    }
}

@Deprecated("a repeat of showPendingDialog in AppHelpers.kt, which is built", level = DeprecationLevel.HIDDEN)
fun showPendingDialog(fragment:Fragment){
    if (v2_2.i()){
        if (App.getCurrentHost()!=null){
            App.getCurrentHost()?.show()
            // Clearing the host after showing it keeps a later call from showing it again.
            App.setCurrentHostValue(null)
        }
        o_2.p().E(fragment)
    }
}
fun TextView.setTextColorValue(color: Long) {
    // toInt keeps the low 32 bits, so 0xFFFF0000L becomes -65536, the opaque red ARGB int.
    setTextColor(color.toInt())
}

package com.fenlatec.yuemiao.ui.activity

import android.content.Context
import app.ads.GroMoreAdManager

/**
 * Start-up work HomeActivity postpones until its first screen is up: loading the signed-in
 * user's ad setting. It runs once per process; later calls do nothing.
 */
object DeferredInit {
    var done = false
        private set

    fun init(context: Context) {
        if (done) return
        done = true
        GroMoreAdManager.initConfig()
    }
}

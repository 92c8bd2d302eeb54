package com.fenlatec.yuemiao

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.config.ServerConfig
import sh.ReceiverTracer

class AppRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ReceiverTracer.trace(this, context, intent)
        // Every received broadcast re-registers the app using the current token header.
        App.pushManager.registerApp(ServerConfig.instance.tokenHeader)
    }
}

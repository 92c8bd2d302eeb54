package com.fenlatec.yuemiao

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import sh.ReceiverTracer

class AppRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ReceiverTracer.trace(this, context, intent)
        // Every received broadcast re-registers the app with WeChat under its app id.
        App.wxApi.registerApp(App.WX_APP_ID)
    }
}

/*
 * Traces every received broadcast, then registers App.wxApi under App.WX_APP_ID, doing the same
 * work as AppRegisterReceiver.
 */
package com.fenlatec.yuemiao

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import sh.ReceiverTracer

class AppRegisterReceiverAlt : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ReceiverTracer.trace(this, context, intent)
        App.wxApi.registerApp(App.WX_APP_ID)
    }
}

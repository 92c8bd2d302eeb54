/*
 * On confirm, opens SmsVerficationActivity with the phone in the data extra;
 * FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an Activity.
 */
package com.fenlatec.yuemiao

import android.content.Intent
import com.fenlatec.yuemiao.ui.activity.SmsVerficationActivity
import popups.OnConfirmListener

class SmsVerifyConfirmListener(private val app: App, private val phone: String) : OnConfirmListener {
    override fun onConfirm() {
        val i = Intent(app.applicationContext, SmsVerficationActivity::class.java)
        i.putExtra("data", phone)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(i)
    }
}

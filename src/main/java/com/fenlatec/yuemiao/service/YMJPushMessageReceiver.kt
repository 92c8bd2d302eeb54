/*
 * Handles JPush callbacks. Opening a notification launches HomeActivity with the notification's
 * extras, and registering stores the registration id through App. When a notification arrives, its
 * extras are parsed into an AppNotificationDTO.
 */
package com.fenlatec.yuemiao.service

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import app.config.ServerConfig
import json.JsonParser

class YMJPushMessageReceiver : JPushMessageReceiver() {

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onNotifyMessageArrived(context: Context, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
        notificationMessage?.apply {
            val dto = JsonParser.fromJson(notificationExtras, AppNotificationDTO::class.java)
            dto.objectType
            dto.objectId
        }
    }

    /**
     * The extras string is passed unparsed under ServerConfig.pushExtrasKey(), so HomeActivity
     * parses it itself. A null message still launches HomeActivity, with a null extra.
     */
    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage?) {
        Intent(context, HomeActivity::class.java).let {
            it.putExtra(ServerConfig.pushExtrasKey(), notificationMessage?.notificationExtras)
            ActivityUtils.startActivity(it)
        }
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        // A null registration id is saved as an empty string, so the stored value is never null.
        App.savePushRegistrationId(registrationId ?: "")
        System.out.println("YMJPushMessageReceiver.onRegister")
    }
}

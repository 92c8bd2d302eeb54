/*
 * Handles push SDK callbacks: arriving notifications have their extras parsed into an
 * AppNotificationDTO, opened ones launch HomeActivity with the raw extras, and registration
 * records the device id on App. The callbacks share no state and run independently as the SDK
 * fires them.
 */
package com.fenlatec.yuemiao.service

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.ui.activity.HomeActivity

import app.json.JsonParser

import app.config.ServerConfig

class YMPushMessageService : JPushMessageService() {
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        message?.let {
            // The parsed fields are read but not used any further
            JsonParser.fromJson(it.notificationExtras, AppNotificationDTO::class.java).apply {
                objectType
                objectId
            }
        }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        val intent = Intent(context, HomeActivity::class.java)
        // HomeActivity receives the extras unparsed, as the message's string, or null when the
        // message itself is null.
        intent.putExtra(ServerConfig.pushExtrasKey(), message?.notificationExtras)
        com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
    }

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        // A null registration id is stored as an empty string, so App is never handed null here.
        App.setJPushRegistrationId(registrationId ?: "")
        println("YMJPushMessageReceiver.onRegister")
    }
}

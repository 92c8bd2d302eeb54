/*
 * Toggles the seckill activity reminder for the fragment's current city through the network
 * service, then updates the button and tells the user the outcome. When reminders were just turned
 * on and the app's notifications are disabled, it also shows a dialog whose positive button opens
 * the notification settings.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.core.app.NotificationManagerCompat
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.RegisterActivityVo
import com.fenlatec.yuemiao.ui.fragment.showPermissionDialog
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import settings.NotificationSettingsOpener

internal suspend fun toggleReminder(fragment: SecKillListFragment) {
    val cityName = fragment.cityName
    val cityCode = fragment.cityCode
    val reminderState = fragment.reminderState
    val registerActivityVo = RegisterActivityVo(
        regionCode = cityCode,
        regionName = cityName
    )
    val resp = YueMiaoNetwork.getService().openRegisterActivity(registerActivityVo)
    // A failed call or a null flag leaves the button unchanged and only shows the server message.
    if (resp.ok && resp.data != null) {
        fragment.updateReminderButton(resp.data!!)
        // A true flag is treated as reminders now off, false as reminders now on.
        if (resp.data!!) {
            showToastMessage("您已关闭活动提醒")
        } else {
            showToastMessage(
                "您已开启${registerActivityVo.regionName}秒杀活动提醒\n\n无需服务时可在本页面关闭"
            )

            // 未开启通知权限就弹窗
            if(!NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()){
                fragment.showPermissionDialog(
                    title = "温馨提示", message = "您尚未开启通知权限", image = R.mipmap.ic_tips3,
                    negativeButtonText = "暂不开启", positiveButtonText = "立即开启",
                    negative = {
                    },
                    positive = {
                        NotificationSettingsOpener.open(fragment.requireContext())
                    }
                )
            }
        }
    } else {
        showToastMessage(resp.msg)
    }
}

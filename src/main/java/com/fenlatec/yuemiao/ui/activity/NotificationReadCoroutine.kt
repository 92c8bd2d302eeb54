/*
 * Reports a notification as read through apiService.readed, sending now divided by 1000 and the
 * item's noticeId. Failures are printed and never rethrown.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.ReadedRequest

suspend fun notificationReadCoroutine(
    now: Long,
    item: AppNotificationDTO
) {
    try {
        App.apiService.readed(
            ReadedRequest(
                (now / 1000).toInt(),
                item.noticeId
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
 * Starts notificationReadCoroutine on this scope without suspending the caller, and returns the
 * launched Job.
 */
package com.fenlatec.yuemiao.ui.activity

import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.notificationCoroutineLauncher(
    now: Long,
    item: AppNotificationDTO
) = launch {
    notificationReadCoroutine(now, item)
}

/*
 * Advances a shared index through the announcements every five seconds, looping until the calling
 * coroutine is cancelled.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import kotlinx.coroutines.delay

private suspend fun announcementRotation(announcements: List<HomeHeader2.Announcement>, selectedIndex: MutableState<Int>) {
    // 通过循环变换公告内容实现公告轮播
    // 延迟5秒后执行
    delay(5000)
    while (true) {
        // 检查是否已经轮播到最后一条公告
        if (selectedIndex.value == (announcements.size - 1))
            selectedIndex.value = 0
        else
            selectedIndex.value = selectedIndex.value + 1
        // 处理延迟
        delay(5000)
    }
}

/*
 * Advances a shared announcement index every five seconds until the calling coroutine is
 * cancelled, so anything reading that state shows the next announcement.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import kotlinx.coroutines.delay

class AnnouncementAutoRotator(
    private val announcements: List<HomeHeader2.Announcement>,
    private val index: MutableState<Int>
) {
    suspend fun rotate() {
        delay(5000)
        while (true) {
            // Wraps after the last entry: with three announcements the index runs 0, 1, 2, 0.
            if (index.value == announcements.size - 1) {
                index.value = 0
            } else {
                index.value++
            }
            delay(5000)
        }
    }
}

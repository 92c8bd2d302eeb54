/*
 * Advances a shared section index every five seconds, forever, until the calling coroutine is
 * cancelled.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.VaccineInfo
import kotlinx.coroutines.delay

class AutoRotateCarousel(
    private val info: VaccineInfo,
    private val state: MutableState<Int>
) {
    suspend fun rotate() {
        delay(5000L)
        while (true) {
            // With 3 sections the index runs 0, 1, 2, 0, and so on; with an empty list, 0 >= -1
            // holds, so the index stays at 0.
            if (state.value >= info.sectionVoList.sections.size - 1) {
                state.value = 0
            } else {
                state.value++
            }
            delay(5000L)
        }
    }
}

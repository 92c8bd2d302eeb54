/*
 * Checks the server's current time against the daily booking window and sets the book button to
 * match. The time strings are shared through Ref holders, so the caller sees them after they are
 * rewritten.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R
import app.network.YueMiaoNetwork
import kotlin.jvm.internal.Ref

class LoadBookingTimeState(
    private val serverTime: Ref.ObjectRef<String>,
    private val startTime: Ref.ObjectRef<String>,
    private val endTime: Ref.ObjectRef<String>,
    private val inRange: Ref.BooleanRef,
    private val fragment: VaccineDetailFragment,
    private val tip: String
) {
    suspend operator fun invoke() {
        // If the call fails or returns null data, no Ref or view is changed.
        val resp = YueMiaoNetwork.service.now()
        if (resp.ok && resp.data != null) {
            serverTime.element = resp.data
            // The subtitle is built before the colons are stripped, so it still reads HH:mm.
            var bookSubTitle =
                "每日${startTime.element}~${endTime.element}开放预约"
            // Keep the HH:mm part of the server time and compare as HHmm numbers
            serverTime.element = serverTime.element.substring(11, 16)
            serverTime.element = serverTime.element.replace(":", "")
            startTime.element = startTime.element.replace(":", "")
            endTime.element = endTime.element.replace(":", "")
            // Both ends are inclusive. For example, start "08:30" becomes 830 and end "16:00"
            // becomes 1600, so a server time of 14:05 (1405) is in range.
            if (serverTime.element.toInt() >= startTime.element.toInt() && serverTime.element.toInt() <= endTime.element.toInt()) {
                inRange.element = true
                fragment.binding.bookBtn.setText("立即预约")
                fragment.binding.bookBtn.setAlpha(1f)
            } else {
                showCustomToast(message = tip)
                inRange.element = false
                fragment.binding.bookBtn.setText(bookSubTitle)
                fragment.binding.bookBtn.setBackgroundResource(R.drawable.goday_grey_shape)
                fragment.binding.bookBtn.setAlpha(0.5f)
            }
        }


    }
}

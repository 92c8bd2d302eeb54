/*
 * CountdownFinishHandler runs this body when the countdown ends. It disables the submit button,
 * removes its click listener, and restyles it with the orange background and the ended-reservation
 * text.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R
import kotlinx.coroutines.CoroutineScope

class ActivityEndedCoroutine(private val fragment: OrderFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.submitButton.setClickable(false)
        fragment.binding.submitButton.setOnClickListener(null)
        fragment.binding.submitButton.setBackgroundResource(R.drawable.bg_orange_full_round_c8)
        fragment.binding.submitButton.text = "活动预约已结束"
    }
}

/*
 * Puts the appoint button into its ended state: not clickable, no listener, a fixed background and
 * a fixed label.
 */
package com.fenlatec.yuemiao.ui.fragment

class EndedButtonSetupContinuation(private val fragment: OrderFragment) {
    fun run() {
        fragment.binding.appointButton.apply {
            isClickable = false
            setOnClickListener(null)
            setBackgroundResource(2131231038)
            text = "活动预约已结束"
        }
    }
}

package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope

class ButtonDisableAction(private val fragment: VaccinationInformationFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launchWhenStarted {
            fragment.binding.confirmButton.apply {
                // Both clickability and the listener are cleared, so taps no longer submit.
                isClickable = false
                setOnClickListener(null)
                setBackgroundResource(2131231038)
                text = "活动预约已结束"
            }
        }
    }
}

/*
 * Applies the same ended-state changes to the confirm button as ButtonDisableAction, but at once,
 * with no lifecycle wait.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

object EndedButtonUpdateRetry {
    fun run(fragment: VaccinationInformationFragment) {
        fragment.binding.confirmButton.apply {
            isClickable = false
            setOnClickListener(null)
            setBackgroundResource(R.drawable.bg_button_ended)
            text = "活动预约已结束"
        }
    }
}

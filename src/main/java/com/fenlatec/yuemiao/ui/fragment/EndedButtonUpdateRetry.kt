package com.fenlatec.yuemiao.ui.fragment

object EndedButtonUpdateRetry {
    /**
     * Same ended state as ButtonDisableAction, but it runs directly on the caller's thread.
     */
    fun run(fragment: VaccinationInformationFragment) {
        fragment.binding.confirmButton.apply {
            isClickable = false
            setOnClickListener(null)
            setBackgroundResource(2131231038)
            text = "活动预约已结束"
        }
    }
}

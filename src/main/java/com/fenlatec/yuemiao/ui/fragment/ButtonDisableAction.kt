/*
 * Puts the fragment's confirm button into a disabled, ended state, showing the ended text and
 * background.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.R

class ButtonDisableAction(private val fragment: VaccinationInformationFragment) : () -> Unit {
    override fun invoke() {
        // launchWhenStarted holds the change until the fragment is at least started before the
        // binding is touched.
        fragment.lifecycleScope.launchWhenStarted {
            fragment.binding.confirmButton.apply {
                isClickable = false
                setOnClickListener(null)
                setBackgroundResource(R.drawable.bg_button_ended)
                text = "活动预约已结束"
            }
        }
    }
}

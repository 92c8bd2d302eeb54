/*
 * Receives a time value and, once the fragment is started, shows its hour, minute and second in
 * timeText with Chinese unit labels.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import time.TimeOfDay

class TimeTextCallback(private val fragment: VaccinationInformationFragment) : (Int) -> Unit {
    override fun invoke(time: Int) {
        fragment.lifecycleScope.launchWhenStarted {
            val timeOfDay = TimeOfDay.of(time)
            fragment.binding.timeText.text = "${timeOfDay.hour}时${timeOfDay.minute}分${timeOfDay.second}秒"
        }
    }
}

/*
 * Fetches the server's current time, compares its hour and minute with a daily window, and updates
 * the fragment's subscribe button to match. The times arrive in Ref holders, so the caller sees
 * the colon-stripped values and the open flag after the call. A failed response or null data
 * changes nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import kotlin.jvm.internal.Ref

class NowTimeChecker(
    private val nowTime: Ref.ObjectRef<String>,
    private val startTime: Ref.ObjectRef<String>,
    private val endTime: Ref.ObjectRef<String>,
    private val isOpen: Ref.BooleanRef,
    private val fragment: VaccineDetailFragment,
    private val message: String,
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        val resp = App.apiService().getCurrentTime()
        val data = resp.data
        
        if (resp.ok && data != null) {
            nowTime.element = data
            val content = "每日${startTime.element}~${endTime.element}开放预约"
            
            // Expects HH:mm at characters 11 to 15, as in a yyyy-MM-dd HH:mm:ss string; for
            // example, 08:30 against a window of 08:00 to 17:00 gives 830, 800 and 1700, which
            // counts as open, with both ends inclusive.
            var nowTimeValue = nowTime.element!!.substring(11, 16)
            nowTimeValue = nowTimeValue.replace(":", "")
            nowTime.element = nowTimeValue
            
            startTime.element = startTime.element!!.replace(":", "")
            endTime.element = endTime.element!!.replace(":", "")
            
            if (nowTime.element!!.toInt() < startTime.element!!.toInt() || nowTime.element!!.toInt() > endTime.element!!.toInt()) {
                ToastUtil.showCustomToast(message)
                isOpen.element = false
                fragment.binding.subscribeButton.text = content
                fragment.binding.subscribeButton.setBackgroundResource(R.drawable.bg_button_disable)
                fragment.binding.subscribeButton.alpha = 0.5f
            } else {
                isOpen.element = true
                fragment.binding.subscribeButton.text = "立即预约"
                fragment.binding.subscribeButton.alpha = 1.0f
            }
        }
    }
}

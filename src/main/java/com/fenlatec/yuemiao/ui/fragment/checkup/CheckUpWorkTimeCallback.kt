/*
 * Handles the work-time response for one tapped calendar day. On success with time slots, it marks
 * the day "1.0" if any slot has booking capacity, or "0.0" if none has. It stores the day in the
 * fragment's shared schemeDates map, passes the map back to the calendar and redraws it. A fully
 * booked day shows a toast and stops there. Otherwise it opens the time picker and rebinds the
 * confirm button. On failure it shows the message, and for code "-201" it returns to the home
 * destination after one second.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.databinding.TimePickerBinding
import com.haibin.calendarview.Calendar
import androidx.navigation.fragment.findNavController
import app.settings.ClickTracker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime
import com.fenlatec.yuemiao.ui.fragment.setCalendarData
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.ui.fragment.toast
import kotlinx.coroutines.delay

class CheckUpWorkTimeCallback(
    private val fragment: CheckUpInformationFragment,
    private val calendarView: CalendarView,
    private val day: Calendar,
    private val dialog: BottomSheetDialog,
    private val timePickerBinding: TimePickerBinding
) : (BaseResp<CheckUpWorkTime>) -> Unit {
    override fun invoke(resp: BaseResp<CheckUpWorkTime>) {
        if (resp.ok && resp.data != null) {
            /**
             * 设置日历日期状态
             */
            if (resp.data!!.times.isNotEmpty()) {
                // The sum covers all slots. Slots with maxSub 0 and 2 sum to 2, so the day is
                // open; all zeros mean the day is full.
                if (resp.data!!.times.sumOf { it.maxSub } > 0) {
                    day.setCalendarData("1.0")
                    // The map is keyed by day.toString(), so tapping the same day again overwrites
                    // its entry instead of adding another.
                    fragment.schemeDates[day.toString()] = day
                    calendarView.setSchemeDate(fragment.schemeDates)
                    calendarView.update()
                } else {
                    calendarView.f()
                    day.setCalendarData("0.0")
                    fragment.schemeDates[day.toString()] = day
                    calendarView.setSchemeDate(fragment.schemeDates)
                    calendarView.update()
                    fragment.showToast("当天已无可预约时间，请选择其他日期！")
                    // Returning here skips the time picker and the confirm binding, so a full day
                    // cannot go further.
                    return
                }
            }
            // An empty times list also reaches this line, with schemeDates left unchanged.
            fragment.showTimePicker(dialog, timePickerBinding, resp.data!!.times)
            // The new listener replaces the previous one, so confirm always reopens the picker
            // with the latest day's times.
            fragment.binding.confirmButton.setOnClickListener { view ->
                fragment.showTimePicker(dialog, timePickerBinding, resp.data!!.times)
                // 确认按钮点击事件
                ClickTracker.setPreventDoubleClickListener(view)
            }
        } else {
            toast(resp.msg)
            if (resp.code == "-201") {
                // The pop waits until the fragment is started. The false flag keeps the home
                // destination on the stack.
                fragment.lifecycleScope.launchWhenStarted {
                    delay(1000) // 延迟1秒后执行
                    fragment.findNavController().popBackStack(R.id.navigation_home, false)
                }
            }
        }
    }
}

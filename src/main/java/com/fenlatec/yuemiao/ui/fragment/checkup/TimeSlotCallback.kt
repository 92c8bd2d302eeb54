/*
 * Handles the work-time response for one tapped day. It marks the day in the shared schemeDates
 * map as full or available, then opens the time picker with the returned slots. A day with no
 * capacity stops with a toast. A failed response shows its message, and code -201 also returns to
 * the information screen.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.TimePickerBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.delay
import app.settings.ClickTracker
import com.fenlatec.yuemiao.ui.fragment.setCalendarData
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.ui.fragment.showToastMessage

internal class TimeSlotCallback(
    private val fragment: CheckUpInformationFragment,
    private val calendarView: CalendarView,
    private val day: Calendar,
    private val dialog: BottomSheetDialog,
    private val binding: TimePickerBinding
) : (BaseResp<CheckUpWorkTime>) -> Unit {
    override fun invoke(resp: BaseResp<CheckUpWorkTime>) {
        if (resp.ok && resp.data != null) {
            // With an empty slot list the day's mark is left unchanged, but the picker still opens
            // with no slots.
            if (resp.data.times.isNotEmpty()) {
                // Example: slots with maxSub 0, 0 and 3 sum to 3, so the day is marked 1.0; all
                // zeros sum to 0 and mark it 0.0.
                var allCount = 0
                for (data in resp.data.times) {
                    allCount += data.maxSub
                }
                if (allCount <= 0) {
                    calendarView.f()
                    day.setCalendarData("0.0")
                    // Storing the day in the shared map keeps its mark when the calendar later
                    // redraws; update refreshes it now.
                    fragment.schemeDates[day.toString()] = day
                    calendarView.setSchemeDate(fragment.schemeDates)
                    calendarView.update()
                    fragment.showToast("当天已无可预约时间，请选择其他日期！")
                    return
                }
                day.setCalendarData("1.0")
                fragment.schemeDates[day.toString()] = day
                calendarView.setSchemeDate(fragment.schemeDates)
                calendarView.update()
            }
            fragment.showTimePicker(dialog, binding, resp.data.times)
            // Each response replaces the previous listener, so confirm reopens the picker with the
            // latest slots.
            fragment.binding.confirmButton.setOnClickListener { view: View ->
                this.onConfirmClick(fragment, dialog, binding, resp, view)
            }
        } else {
            showToastMessage(resp.msg)
            if ((resp.code == "-201")) {
                // The pop waits until the fragment is at least started, and the one-second delay
                // leaves the message on screen.
                fragment.lifecycleScope.launchWhenStarted {
                    delay(1000)
                    fragment.findNavController()
                        .popBackStack(R.id.fmCheckUpInformation, false)
                }
            }
        }
    }

    private fun onConfirmClick(
        fragment: CheckUpInformationFragment,
        dialog: BottomSheetDialog,
        binding: TimePickerBinding,
        resp: BaseResp<CheckUpWorkTime>,
        view: View
    ) {
        // The data is non-null here because this handler is only attached on the success branch.
        fragment.showTimePicker(dialog, binding, resp.data!!.times)
        ClickTracker.trackClick(view)
    }
}

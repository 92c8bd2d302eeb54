/*
 * Handles the work-time response for one chosen calendar day. On success with slots, it marks that
 * day in the fragment's shared mSchemeDatesMap by whether any capacity remains and refreshes the
 * calendar. It then opens the time picker and rebinds both time fields to reopen it with this same
 * slot list. On failure it shows the message, may reveal the tips banner, and for code "-201" pops
 * back to home after a delay.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.databinding.TimePickerBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime
import com.fenlatec.yuemiao.ui.fragment.setCalendarData
import com.fenlatec.yuemiao.ui.fragment.showToast
import androidx.lifecycle.lifecycleScope
import app.settings.ClickTracker

class WorkTimeResultCallback(
    private val calendarView: CalendarView,
    private val fragment: RaldeFenInspectionInformationFragment,
    private val day: com.haibin.calendarview.Calendar,
    private val dialog: BottomSheetDialog,
    private val binding: TimePickerBinding,
) {

    fun onWorkTimesLoaded(resp: BaseResp<CheckUpWorkTime>) {
        if (resp.ok && resp.data != null) {
            if (resp.data.times.isNotEmpty()) {
                // no bookable slots left on this day
                if (resp.data.times.sumOf { it.maxSub } <= 0) {
                    calendarView.f()
                    day.setCalendarData("0.0")

                    fragment.mSchemeDatesMap[day.toString()] = day
                    calendarView.setSchemeDate(fragment.mSchemeDatesMap)
                    calendarView.update()

                    fragment.showToast("当天已无可预约时间，请选择其他日期！")
                    return
                }
                day.setCalendarData("1.0")
                fragment.mSchemeDatesMap[day.toString()] = day
                calendarView.setSchemeDate(fragment.mSchemeDatesMap)
                calendarView.update()
            }

            // Also reached when times is empty. In that case the picker opens with an empty list
            // and the day's mark is left as it was.
            fragment.showTimePicker(dialog, binding, resp.data.times)

            fragment.binding.inspectionTimeE
                .setOnClickListener {
                    fragment.showTimePicker(dialog, binding, resp.data.times)
                    ClickTracker.trackClick(it)
                }

            fragment.binding.selectTimeLayout
                .setOnClickListener {
                    fragment.showTimePicker(dialog, binding, resp.data.times)
                    ClickTracker.trackClick(it)
                }
        } else {
            calendarView.f()
            showToast(resp.msg)

            if (resp.msg.contains("您已经预约过两癌筛查，请勿重复预约")) {
                fragment.binding.tips.run {
                    visibility = View.VISIBLE
                    text = resp.msg
                }
            }

            if (resp.code == "-201") {
                // launchWhenStarted holds the delayed pop until the fragment is at least started,
                // inside its lifecycle scope.
                fragment.lifecycleScope.launchWhenStarted {
                    PopBackStackDelayCoroutine(fragment)
                }
            }
        }
    }
}

/*
 * Handles the time-slot response for one scheme day. On success with a non-empty times list, it
 * marks the day in the fragment's shared schemeMap by its total maxSub. A total above zero goes on
 * to the picker, while zero marks the day full and stops with a toast. The time picker then opens,
 * and both buttons are rebound to reopen it. On failure it shows the message and may show
 * errorText; for code "-201" it also launches DelayedCloseCoroutine.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ListPageBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CheckUpWorkTime
import com.fenlatec.yuemiao.ui.fragment.setDayData
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import hl.o_2

class TimesLoadedHandler(
    private val calendarView: CalendarView,
    private val fragment: RaldeFenInspectionInformationFragment,
    private val schemeDay: Calendar,
    private val bottomSheetDialog: BottomSheetDialog,
    private val timePickerBinding: ListPageBinding
) : (BaseResp<CheckUpWorkTime>) -> Unit {
    override fun invoke(response: BaseResp<CheckUpWorkTime>) {
        handleTimesResponse(response)
    }

    private fun handleTimesResponse(response: BaseResp<CheckUpWorkTime>) {
        if (response.ok && response.data != null) {
            val times = response.data?.times

            // Sums maxSub over all times, so slots of 0, 3 and 2 give 5; a null list gives 0.
            val isAvailable = times?.sumOf { it.maxSub } ?: 0

            // A null or empty times list skips marking, and the picker still opens with that list.
            if (times?.isNotEmpty() == true) {

                if (isAvailable > 0) {
                    setDayData(schemeDay, "1.0")
                    // The key is schemeDay.toString(), so reloading the same day replaces its
                    // entry instead of adding one.
                    fragment.schemeMap[schemeDay.toString()] = schemeDay
                    // The whole map is passed each time, so days marked earlier keep their marks.
                    calendarView.setSchemeDate(fragment.schemeMap)
                    calendarView.update()
                } else {
                    // With a total of 0, the early return keeps the picker closed and leaves the
                    // button listeners unchanged.
                    calendarView.f()
                    setDayData(schemeDay, "0.0")
                    fragment.schemeMap[schemeDay.toString()] = schemeDay
                    calendarView.setSchemeDate(fragment.schemeMap)
                    calendarView.update()
                    fragment.showToast("当天已无可预约时间，请选择其他日期！")
                    return
                }
            }

            // The picker opens now, and the listeners below reopen it later with the times from
            // this same response.
            fragment.showTimePicker(bottomSheetDialog, timePickerBinding, response.data!!.times)

            fragment.binding.primaryButton.setOnClickListener(
                View.OnClickListener {
                    fragment.showTimePicker(bottomSheetDialog, timePickerBinding, response.data!!.times)
                    o_2.r(it)
                })

            fragment.binding.secondaryButton.setOnClickListener {
                fragment.showTimePicker(bottomSheetDialog, timePickerBinding, response.data!!.times)
                o_2.r(it)

            }

        } else {

            // This branch covers a non-ok response and an ok response with null data alike.
            calendarView.f()

            showToastMessage(response.msg)
            // errorText is shown only when the message contains this exact text; other failures
            // leave errorText as it was.
            if (response.msg.contains("您已经预约过两癌筛查，请勿重复预约")) {
                fragment.binding.errorText.visibility = View.VISIBLE
                fragment.binding.errorText.text = response.msg
            }
            // 判断状态码是否为-201
            if (response.code == "-201") {
                // launchWhenStarted holds DelayedCloseCoroutine until the fragment's lifecycle
                // reaches at least started.
                fragment.lifecycleScope.launchWhenStarted {
                    DelayedCloseCoroutine(fragment)
                }
            }
        }
    }

}

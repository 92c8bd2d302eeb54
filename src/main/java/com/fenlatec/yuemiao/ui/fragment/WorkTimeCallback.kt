/*
 * Handles the work-time response for one calendar day picked in the vaccination information
 * fragment. When the slot list is valid and not empty, the day is marked in the fragment's shared
 * dayCache and the calendar is redrawn. The mark is "0.0" when the summed maxSub of the slots is
 * zero or less, and "1.0" otherwise. A full day ends with a toast; otherwise the time picker opens
 * and the select-time button is wired to reopen it. Slot errors are shown in the tips view, and
 * the top-level code "-201" starts a delayed pop back.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import calendar.CalendarDay
import com.haibin.calendarview.CalendarView
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.WorkTime
import com.fenlatec.yuemiao.view.ToastHelper
import app.settings.ClickTracker

class WorkTimeCallback constructor(
    private val fragment: VaccinationInformationFragment,
    private val view: CalendarView,
    private val day: CalendarDay,
) : (BaseResp<WorkTime>) -> Unit {

    override fun invoke(resp: BaseResp<WorkTime>) {
        if (resp.ok && resp.data != null) {
            if (resp.data!!.times.ok) {
                fragment.binding.tips.hide()
                if (resp.data!!.times.data.isNotEmpty()) {
                    // No bookable slots left on this day
                    if (resp.data!!.times.data.sumOf { it.maxSub } <= 0) {
                        view.f()
                        day.setCalendarData("0.0")
                        // The cache is keyed by the day's string form, so a later response for the
                        // same day replaces its entry, and setSchemeDate receives the whole map,
                        // which keeps the marks of other days.
                        fragment.dayCache[day.toString()] = day
                        view.setSchemeDate(fragment.dayCache)
                        view.update()
                        fragment.showToast(
                            "当天已无可预约时间，请选择其他日期！"
                        )
                        return
                    }
                    day.setCalendarData("1.0")
                    fragment.dayCache[day.toString()] = day
                    view.setSchemeDate(fragment.dayCache)
                    view.update()
                }
                // This is also reached with an empty slot list, in which case the day's mark is
                // left unchanged.
                fragment.showTimePicker(data = resp.data!!)
                // Setting the listener replaces any earlier one, so the button reopens the picker
                // with this latest response.
                fragment.binding.selectTime.setOnClickListener { view1 ->
                    fragment.showTimePicker(data = resp.data)
                    ClickTracker.track(view1)
                }
            } else {
                fragment.showToast(resp.data!!.times.msg, false)
                fragment.binding.tips.show()

                fragment.binding.tips.text = resp.data!!.times.msg
            }
        } else {
            ToastHelper.show(fragment.requireContext(), resp.msg)
            if (resp.code == "-201") {
                // launchWhenStarted holds the pop back until the fragment is at least STARTED.
                fragment.lifecycleScope.launchWhenStarted {
                    fragment.delayedPopBackCoroutine()
                }
            }
        }
    }

}

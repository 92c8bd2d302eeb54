/*
 * Fetches one month of per-day appointment amounts and appends it to a paging month list. The
 * request map's "month" entry and currMonth are advanced only on success, so each successful call
 * asks for the following month. A failure shows the message, marks load-more failed and leaves
 * both as they were, so a retry asks for the same month.
 */
package com.fenlatec.yuemiao.ui.fragment

import adapter.MonthAdapter
import com.fenlatec.yuemiao.App
import date.CalendarDate
import kotlin.jvm.internal.Ref
import app.ui.fragment.MonthItem

suspend fun loadMonthCalendar(
    fragment: VaccinationInformationFragment,
    appointmentDate: MutableMap<String, Any>,
    currMonth: Ref.ObjectRef<CalendarDate>,
    adapter: MonthAdapter
) {
    val monthAmountResp =
        when (fragment.info.type) {
            1 -> App.apiService.findSubscribeAmountByDays4UpDateV3(appointmentDate)
            else -> App.apiService.findSubscribeAmountByDaysV3(appointmentDate)
        }
    when {
        monthAmountResp.ok && monthAmountResp.data != null -> {
            adapter.addData(
                MonthItem(
                    currMonth.element.year,
                    currMonth.element.month,
                    monthAmountResp.data
                )
            )
            adapter.loadMoreModule.loadMoreComplete()
            currMonth.element = currMonth.element.plusMonths(1)
            appointmentDate["month"] =
                "${currMonth.element.year}-${currMonth.element.month}-01"
        }
        else -> {
            fragment.showToast(monthAmountResp.msg)
            adapter.loadMoreModule.loadMoreFail()
        }
    }
}

/*
 * Handles a confirm-vaccination tap: it logs an analytics event, asks the server for its current
 * time, and compares that day with the appointment day. If the appointment day has passed, a month
 * picker sheet opens with a DatePickedHandler for the chosen date. Otherwise a confirm popup leads
 * into cancelSubscribeCoroutine. A failed time request only shows the server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.StatsReporter
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import databinding.MonthPickerBinding
import model.MessageConfig
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

internal suspend fun confirmVaccinationCoroutine(
    subscribeVo: SubscribeVo,
    fragment: SubDetailFragment,
    dialog: BottomSheetDialog,
    binding: MonthPickerBinding
) {
    // The event is reported before the time request, so it is logged even when that request fails.
    StatsReporter.getInstance().reportSubscriptionEvent(
        MessageConfig.entries()[2].c(),
        subscribeVo.subscribe.departmentVaccineId,
        subscribeVo.vaccine.name,
        subscribeVo.catalogName,
        subscribeVo.catalogCustomName,
        subscribeVo.department.code,
        subscribeVo.department.name,
        subscribeVo.vaccine.productId,
        subscribeVo.vaccine.factoryName,
        "确认接种"
    )
    val serverTimeResult = App.yueMiaoService.now()
    if (serverTimeResult.ok) {
        // The server clock drives the comparison, not the device clock; LocalDateTime.parse throws
        // if the text does not match the pattern.
        val serverDate = LocalDateTime.parse(
            serverTimeResult.data,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        ).toLocalDate()
        // Compare the server date with the date part of the appointment
        if (subscribeVo.subscribe.subscribeDate.isNotEmpty() && serverDate.isAfter(
                LocalDate.parse(
                    subscribeVo.subscribe.subscribeDate.take(10),
                    DateTimeFormatter.ofPattern("yyyy-MM-dd")
                )
            )
        ) {
            // Reached only when the server day is strictly later than the appointment day, so an
            // appointment on the same day takes the popup path. The picker starts from the
            // device's date, not serverDate.
            val today = LocalDate.now()
            fragment.showMonthPickerSheet(
                dialog,
                binding,
                today,
                subscribeVo,
                DatePickedHandler(fragment, subscribeVo, dialog)
            )
        } else {
            XPopup.Builder(fragment.context)
                .asConfirm(
                    "温馨提示",
                    "如果您已经在门诊完成接种，请点击确认",
                    "取消",
                    "确定",
                    {
                        // The popup callback is not a suspend context, so the check runs in a
                        // coroutine that resumes only while the fragment is at least started.
                        fragment.lifecycleScope.launchWhenStarted {
                            cancelSubscribeCoroutine(subscribeVo, fragment)
                        }
                    },
                    null,
                    false,
                    2131558700
                )
                .G()
        }
    } else {
        ToastUtils2.showLoadingToast(serverTimeResult.msg)
    }
}

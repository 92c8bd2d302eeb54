/*
 * Confirms a subscription after checking the server's current time. If the subscription's date has
 * already passed, the user must pick a new date, and DateSelectedHandler handles that choice.
 * Otherwise confirmation runs without a date. A failed time request only shows its message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.databinding.MonthPickerSubdetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo

internal suspend fun ConfirmSubCoroutine(
    vo: SubscribeVo,
    fragment: SubDetailFragment,
    dialog: BottomSheetDialog,
    binding: MonthPickerSubdetailBinding
) {
    val resp = App.api().now()
    if (resp.ok) {
        // Only the calendar day of the returned time is kept, so the comparison below ignores the
        // hour of day.
        val time = jl.g_2.parse(resp.data, ll.b.ofPattern("yyyy-MM-dd HH:mm:ss")).toLocalDate()
        if (vo.subscribe.subscribeDate.isNotEmpty()) {
            val subDateLocalDate =
                jl.f.parse(vo.subscribe.subscribeDate.take(10), ll.b.ofPattern("yyyy-MM-dd"))
            // A subscription dated today is not "after", so it goes straight on to confirmation
            // without a date.
            if (time.isAfter(subDateLocalDate)) {
                fragment.showDatePicker(dialog, binding, jl.f.now(), vo, DateSelectedHandler(fragment, vo, dialog))
                return
            }
        }
        fragment.lifecycleScope.launchWhenStarted {
            ConfirmSubWithoutDateCoroutine(vo, fragment).invoke()
        }
    } else {
        showMessage(resp.msg)
    }
}

/*
 * Confirms a subscription after fetching the server's current time. The month picker opens when
 * the stored subscribe date lies before the server's day; otherwise the subscription is made
 * straight away. A failed time request only shows the server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import api.ApiClient
import bm.b
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.databinding.MonthPickerSubdetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import ik.v_2
import zl.f
import zl.g_2

suspend fun confirmSubAction(
    vo: SubscribeVo,
    fragment: SubDetailFragment,
    dialog: BottomSheetDialog,
    binding: MonthPickerSubdetailBinding
) {
    val resp = ApiClient.service.now()
    if (resp.ok) {
        // The server time in resp.data is parsed with the pattern yyyy-MM-dd HH:mm:ss, and only
        // its date part is kept.
        val localDate =
            g_2.parse(resp.data, b.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .toLocalDate()
        // An empty subscribeDate skips the date parse entirely and goes to the direct subscribe
        // branch.
        if (vo.subscribe.subscribeDate.length > 0 && localDate.isAfter(
                f.parse(
                    v_2.a1(
                        vo.subscribe.subscribeDate,
                        10
                    ), b.ofPattern("yyyy-MM-dd")
                )
            )
        ) {
            // The picker starts from f.now(), and the date picked is passed together with the
            // dialog to subscribeOnDate.
            fragment.showMonthPicker(
                dialog,
                binding,
                f.now(),
                vo
            ) { pickedDate ->
                fragment.subscribeOnDate(vo, dialog, pickedDate)
            }
        } else {
            // launchWhenStarted holds the subscribe call until the fragment's lifecycle is at
            // least started.
            fragment.lifecycleScope.launchWhenStarted {
                fragment.subscribe(vo)
            }
        }
    } else {
        showCustomToast(resp.msg)
    }
}

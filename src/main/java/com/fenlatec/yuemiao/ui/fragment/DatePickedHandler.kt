/*
 * Handles the date chosen for a subscription in a bottom sheet: it checks that a date was picked,
 * runs the checkOverAge call with the date attached, then submits, asks for confirmation, or
 * toasts the server's message. Closing the sheet is passed to submitSubscribe as a callback, so
 * the sheet is dismissed only if that call invokes it; on a toast it stays open.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.network.YueMiaoNetwork
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import zl.f

internal class DatePickedHandler(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo,
    private val dialog: BottomSheetDialog
) : (f?) -> Unit {
    override fun invoke(date: f?) {
        if (date != null) {
            // The check starts only once the fragment's lifecycle reaches STARTED, so a pick made
            // while it is stopped waits instead of touching the UI.
            fragment.lifecycleScope.launchWhenStarted {
                val checkOverAge = YueMiaoNetwork.service.checkOverAge(
                    vo.subscribe.id,
                    mapOf("inoclateDate" to date)
                )
                when (checkOverAge.code) {
                    "0000" -> {
                        fragment.submitSubscribe(vo, date) {
                            dialog.dismiss()
                        }
                    }

                    // Show the server's message and submit only after the user confirms
                    "14601" -> {
                        XPopup.Builder(fragment.context)
                            .asConfirm(
                                "温馨提示",
                                checkOverAge.msg,
                                "取消",
                                "确定",
                                {
                                    fragment.submitSubscribe(vo, date) {
                                        dialog.dismiss()
                                    }
                                },
                                null,
                                false,
                                R.layout.app_xpopup_confirm
                            )
                            .F()
                    }

                    else -> {
                        showCustomToast(checkOverAge.msg)
                    }
                }
            }
        } else {
            // A null date means nothing was picked; no request is made and the sheet stays open.
            showCustomToast("请先选择预约日期")
        }
    }
}

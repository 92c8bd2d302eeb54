/*
 * Builds a new SubDetailDialogFragment from the subscription's id, name, formatted online price
 * and payment channel, plus the end, now and between values. isPlus and isFlow are false and type
 * is 1. It then shows the dialog on the parent fragment manager under the tag subDetail.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.util.Log

import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.SubDetailDialogFragment

import dq.d_2
import dq.g_2

import format.toZXJPrice

import t1.w0_2

internal fun showSubDetailDialog(
    fragment: CheckUpSubDetailFragment,
    subscribeRef: w0_2<CheckUpSubscribeVo>,
    endTimeRef: w0_2<g_2>,
    nowTimeRef: w0_2<g_2>,
    betweenRef: w0_2<d_2>,
) = SubDetailDialogFragment.newInstance(
    productId = subscribeRef.value.id,
    productName = subscribeRef.value.productName,
    productPrice = subscribeRef.value.onlinePaymentPrice.toZXJPrice(),
    paymentChanel = subscribeRef.value.paymentChanel,
    isPlus = false,
    isFlow = false,
    endTime = endTimeRef.value,
    nowTime = nowTimeRef.value,
    between = betweenRef.value,
    type = 1,
).run {
    // 避免重复显示同一个弹窗
    if (!isAdded && !isVisible) {
        show(fragment.parentFragmentManager, "subDetail")
    } else {
        // In this branch nothing is shown and only a warning is logged.
        Log.w("Dialog", "Dialog is already shown or added.")
    }
}

/*
 * Opens the subscription-detail dialog, passing the subscription's identifiers, the text currently
 * shown in tvSubscribeDetail and the time values. That text field must be filled before the call.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.SubscribeVo
import databinding.FragmentSubDetailBinding
import time.BetweenTime
import time.TimeValue

// 展示预约详情弹窗
fun SubDetailFragment.showSubDetailDialog(subscribe:SubscribeVo,binding: FragmentSubDetailBinding,check:TimeValue,startTime:TimeValue,beforeHour:BetweenTime) {
    SubDetailDialog.newInstance(
        subscribe.subscribe.id, subscribe.vaccine.name,
        binding.tvSubscribeDetail.text.toString(), subscribe.department.paymentChanel, subscribe.subscribe.serviceFee != 0L,
        subscribe.subscribe.onlinePaymentPrice > 0L, check, startTime,beforeHour
    ).show(parentFragmentManager, "subDetail")
}

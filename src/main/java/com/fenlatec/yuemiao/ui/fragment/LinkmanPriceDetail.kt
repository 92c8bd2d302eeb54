package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.fragment.formatPrice
import com.fenlatec.yuemiao.network.bean.CalCouponsSubscribePriceVo

/**
 * The per-person price breakdown of a multi-person vaccine order (OrderFragment's detail button):
 * what one person pays online, the service package, the coupon and the total for all persons.
 * Amounts are in fen.
 */
@Composable
fun LinkmanPriceDetail(data: CalCouponsSubscribePriceVo) {
    val count = if (data.linkmanCount > 0L) data.linkmanCount else 1L
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        PriceLine("在线支付", formatPrice(data.onlinePaymentPrice) + " x" + count)
        if (data.serviceFee > 0L) PriceLine("接种服务包", formatPrice(data.serviceFee))
        if (data.couponAmount > 0L) PriceLine("优惠券", "- " + formatPrice(data.couponAmount))
        if (data.payAtHospital) PriceLine("到门诊支付", formatPrice(data.payAtHospitalPrice) + " x" + count)
        PriceLine("共" + count + "人 合计", formatPrice(data.realAmount))
    }
}

@Composable
private fun PriceLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value)
    }
}

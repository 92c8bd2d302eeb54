/*
 * Helpers for showing coupons and related UI. formatPrice trims trailing zeros from a decimal
 * price string, and showAbleCoupon uses it to label each coupon's amount. showAbleCoupon draws the
 * caller's coupon list as a horizontal row of chips, and their claim buttons report back through a
 * caller callback. The other functions stand alone: one binds a bottom-list dialog layout, one
 * creates a loading popup, one builds a chat link from product metadata and one hands a fresh map
 * to a callback. The only state involved is the coupon list, which the caller owns.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import app.util.MetadataBuilder
import app.util.setClickListener

/**
 * Strips trailing zeros from a two-digit fractional part: "12.50" becomes "12.5", "12.00" becomes
 * "12" and "12.05" is returned unchanged. A string without exactly one dot is returned as given.
 */
internal fun formatPrice(showPrice: String): String {
    var price = showPrice
    val list = price.split(".")
    if (list.size == 2) {
        val sb = StringBuilder(list[1])
        // Deletes the character at index 1, which is the second decimal digit of a two-digit
        // fraction. For a one-digit fraction "0" the replace starts at the end and changes
        // nothing.
        if (sb.endsWith("0")) {
            sb.replace(1, 2, "")
        }
        // After the first pass "00" has become "0", and this drops it so the dot is also left out
        // below.
        if (sb.length == 1 && sb.endsWith("0")) {
            sb.replace(0, 1, "")
        }
        // An empty fraction means only zeros were present, so the integer part stands alone.
        price = if (sb.isEmpty()) list[0] else list[0] + "." + sb
    }
    return price
}

/**
 * With the defaults the title is empty and both the close and confirm handlers do nothing.
 */
internal fun LayoutBottomListBinding.setupBottomDialog(
    title: String = "",
    cancel: View.() -> Unit = {},
    ok: View.() -> Unit = {}
) {
    closeImage.setClickListener(cancel)
    titleText.text = title
    confirmText.setClickListener(ok)
}

@Composable
internal fun showAbleCoupon(
    coupons: SnapshotStateList<MutableState<CouponAbleVo>>,
    inset: Boolean = false,
    startPadding: Dp = 16.dp,
    endPadding: Dp = 16.dp,
    block: (index: Int, SnapshotStateList<MutableState<CouponAbleVo>>) -> Unit,
) {
    // remember has no key, so the first list passed in is kept across recompositions even if the
    // caller later supplies a different instance. Changes made inside that SnapshotStateList still
    // trigger recomposition.
    val couponList = remember { coupons }
    MdcTheme {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each coupon becomes its own lazy item, and index drives the edge padding below.
            couponList.forEachIndexed { index, state ->
                item {
                    // The first chip starts at startPadding (0 when inset), later chips get an 8dp
                    // gap and only the last chip gets endPadding. inset also adds 16dp below every
                    // chip.
                    Row(modifier = Modifier
                        .padding(
                            start = if (index == 0) {
                                if (inset) 0.dp else startPadding
                            } else 8.dp,
                            top = 0.dp,
                            end = if (index == couponList.size - 1) {
                                if (inset) 0.dp else endPadding
                            } else 0.dp,
                            bottom = if (inset) 16.dp else 0.dp,
                        )
                        .border(
                            width = 0.5.dp,
                            color = colorResource(id = R.color.coupon_border),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = colorResource(id = R.color.color_FFF2D9),
                            shape = RoundedCornerShape(8.dp)
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // preferentialAmounts is divided by 100 before formatting to two places,
                        // so 1050 becomes 10.5. If PriceFormatter then yields "10.50", formatPrice
                        // shows "¥ 10.5".
                        Text(
                            modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp, end = 8.dp),
                            text = "¥ ${formatPrice(PriceFormatter.format(state.value.preferentialAmounts.div(100.toDouble()),2).toString())}",
                            textAlign = TextAlign.Center,
                            color = colorResource(id = R.color.color_FF9500),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            style = appTypography.subtitle1
                        )
                        Spacer(
                            modifier = Modifier
                                .size(width = 1.dp, height = 12.dp)
                                .background(color = colorResource(id = R.color.color_FFE6A4))
                                .align(Alignment.CenterVertically)
                        )
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = state.value.preferentialDesc,
                            color = colorResource(id = R.color.color_FF9500),
                            fontSize = 12.sp, style = appTypography.subtitle1
                        )
                        // Status 1 marks a claimable coupon, with an orange background, a white
                        // "领取" label and an active click. Any other status shows a pale "已领取"
                        // label.
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp, end = 8.dp)
                                .background(
                                    color = colorResource(
                                        id = if (state.value.status == 1) R.color.color_FF9500 else R.color.color_FFE6A4
                                    ), shape = RoundedCornerShape(10.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp)
                                .clickable {
                                    // The click modifier is attached for every status but does
                                    // nothing unless status is 1. block receives the index and the
                                    // remembered list so the caller can update that entry.
                                    if (state.value.status == 1) {
                                        block(index, couponList)
                                    }
                                },
                            text = if (state.value.status == 1) "领取" else "已领取",
                            color = colorResource(
                                id = if (state.value.status == 1) R.color.white else R.color.color_FEB56E
                            ),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns the popup without showing it; the caller decides when to show and dismiss it.
 */
internal fun showLoading(context: Context): LoadingPopupView {
    return XPopup.Builder(context).m(false).k(false).asLoading("")
}

internal fun buildChatUrl(
    productName: String = "",
    cityName: String = "",
    price: Long? = null,
    paymentPrice:Long?=null,
    status: Int? = null,
    subscribeDate: String = "",
    businessType: Int = -1
): String {
    // Each argument is passed to MetadataBuilder on top of the fixed base link, and buildUrl
    // produces the returned string. The defaults (empty strings, null prices and status,
    // businessType -1) are passed through as they are.
    return MetadataBuilder("https://chat.service.example/vip/chatlink.html?xmcpxqy&subSource=sub_source_5&groupid=YOUR_GROUP_ID&fallback=1")
        .setProductName(productName)
        .setCityName(cityName)
        .setBusinessType(businessType)
        .setPrice(price)
        .setPaymentPrice(paymentPrice)
        .setStatus(status)
        .setSubscribeDate(subscribeDate)
        .buildUrl()
}

internal fun loadResults(
    context: Context,
    token: (String, String) -> Unit = { _, _ -> },
    resultsClick: (Map<String, String?>) -> Unit
) {
    // resultsClick gets a new, empty mutable map on every call. Nothing here fills it, so any
    // entries come from the callback itself.
    with(mutableMapOf<String, String?>()) {

        resultsClick(this)
    }
}

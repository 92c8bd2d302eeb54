/*
 * Draws a fee-detail bottom sheet for an order, shown only while the fragment's result flow holds
 * true. The composable collects that flow as Compose state, so each new value recomposes the tree:
 * the whole overlay appears or vanishes with no extra visibility flag. The amounts come from the
 * already-fetched response passed in, and the sheet is rebuilt from it on every recomposition. The
 * close icon hands control back to the fragment, so any hiding has to come from the fragment
 * changing the flow.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CalCouponsSubscribePriceVo

import app.lottery.appClickable
import images.ResourceImage

/**
 * Takes the fragment for its flow and its reset call, and reads resp.data's onlinePaymentPrice,
 * serviceFee and linkmanCount. It keeps no state of its own, so the caller must keep resp current.
 */
@Composable
fun ThemedPriceContent(
    fragment: OrderFragment,
    resp: BaseResp<CalCouponsSubscribePriceVo>,
) {
    // collectAsState subscribes for as long as this composable stays in composition and seeds from
    // the flow's current value. The value is used as a Boolean, so the flow must emit Boolean
    // values for the check below to compile.
    val showSheetState = fragment.getResultFlow().collectAsState()
    MdcTheme {
        if (showSheetState.value) {
            // This is a full-screen scrim tinted with ARGB 0x44000000, which is a translucent
            // black. Its click handler is empty, so a tap on the dimmed area triggers no action
            // from this code and does not close the sheet.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color(0x44000000))
                    .appClickable { },
                contentAlignment = Alignment.TopStart
            ) {
                // The Box's contentAlignment is TopStart, but align(BottomCenter) overrides it for
                // this child, which pins the sheet to the bottom. Only the top corners are rounded
                // to suit that placement. The empty handler here also gives taps inside the sheet
                // no action.
                Column(
                    Modifier
                        .background(
                            shape = RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp
                            ), color = Color.White
                        )
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(vertical = 20.dp, horizontal = 16.dp)
                        .appClickable { },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        Modifier,
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            "费用明细",
                            color = Color(0xFF1A2129),
                            fontSize = 16.sp,
                            fontFamily = appFontFamily,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 20.sp,
                        )
                        // The weighted spacer takes all the leftover width, which pushes the close
                        // icon to the row's right edge, away from the title ("fee details").
                        Spacer(modifier = Modifier.weight(1f))
                        ResourceImage(
                            R.mipmap.icon_notice_close,
                            "",
                            Modifier
                                .size(20.dp)
                                .appClickable {
                                    // This is the only way out wired here. The sheet stays on
                                    // screen until the fragment's flow emits false.
                                    fragment.priceAgreementReset()
                                }
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // This row is omitted entirely when the online payment price is zero or
                    // negative, so a free order shows no "online payment amount" line.
                    if (resp.data.onlinePaymentPrice > 0) {
                        Row(
                            Modifier,
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                "在线支付金额",
                                color = Color(0xFF1A2129),
                                fontSize = 13.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 13.sp,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // The stored amount is divided by 100.0 before formatting. For
                            // example, 12345 becomes 123.45, and that value is passed to
                            // PriceFormatter.format with 2. The result then goes through
                            // formatPrice and gets the "¥ " prefix.
                            Text(
                                "¥ " + PriceFormatter.format(
                                    resp.data.onlinePaymentPrice.div(
                                        100.0
                                    ), 2
                                )
                                    .formatPrice(),
                                color = Color(0xFFFF443D),
                                fontSize = 13.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 13.sp,
                            )
                            // The price shown is per contact. linkmanCount is appended as a
                            // multiplier, for example " x3", and this code never multiplies it
                            // into a total.
                            Text(
                                " x" + resp.data.linkmanCount,
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 13.sp,
                            )
                        }
                    }
                    // The 8dp gap appears only when both rows render, so a single visible row
                    // leaves no stray space below the header spacer.
                    if (resp.data.onlinePaymentPrice > 0 && resp.data.serviceFee > 0) {
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    // The service-package row follows the same rules as the payment row: it is
                    // hidden when the fee is 0 or less, and the fee is divided by 100.0 and shown
                    // as "¥ " plus a per-contact " x" count.
                    if (resp.data.serviceFee > 0) {
                        Row(
                            Modifier,
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Text(
                                "接种服务包",
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 13.sp,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                "¥ " + PriceFormatter.format(
                                    resp.data.serviceFee.div(
                                        100.0
                                    ), 2
                                )
                                    .formatPrice(),
                                color = Color(0xFFFF443D),
                                fontSize = 13.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 13.sp,
                            )
                            Text(
                                " x" + resp.data.linkmanCount,
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 13.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows a bottom-sheet price breakdown over the order screen while a Boolean state is true, built
 * from a pricing response that carries a master amount block and a slave amount block. Reading
 * checkedState.value during composition means that flipping the state recomposes this function and
 * adds or removes the whole overlay. Each block is drawn only when its need-pay flag is set.
 * Inside a block, the service-fee and coupon rows appear only when their amounts pass a check.
 * Every money field is divided by 100.0 and passed through PriceFormatter before display, and the
 * close icon is the only control here that calls back into the OrderFragment.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CalSsySubscribePrice

import extension.clickableSolid

/**
 * checkedState decides whether anything is drawn, resp supplies every label and amount, and
 * fragment is used only for the close action.
 */
@Composable
internal fun OrderPriceBreakdown(
    checkedState: State<Boolean>,
    resp: BaseResp<CalSsySubscribePrice>,
    fragment: OrderFragment,
) {
    // When the state is false nothing is emitted at all, so the hidden sheet takes no space and
    // blocks no taps.
    if (checkedState.value) {
        // Full-size scrim in translucent black; because its click handler is empty, tapping the
        // dimmed area does not close the sheet.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x44000000))
                // empty handler keeps taps from reaching the screen below
                .clickableSolid {}

        ) {
            // The sheet is pinned to the bottom of the Box by align(BottomCenter). Background
            // comes before padding in the modifier chain, so the white rounded fill also covers
            // the 16/20/16/30 dp padding. The sheet's own empty click handler makes taps on its
            // blank areas do nothing.
            Column(
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    )
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter)
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 30.dp)
                    .clickableSolid {
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header row holding the title on the left and the close icon on the right.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "费用明细",
                        color = Color(0xFF1A2129),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTypography.fontFamily(),
                        lineHeight = 20.sp
                    )
                    // The weighted Spacer takes whatever width the title and icon leave, which
                    // pushes the close icon to the far end of the row.
                    Spacer(
                        modifier = Modifier
                        .weight(weight = 1f, fill = true))
                    // Tapping the 20 dp close image calls fragment.calcAgreementResetAction();
                    // nothing in this function changes checkedState itself.
                    AsyncImage(
                        model = R.drawable.img_close_price_breakdown,
                        contentDescription = "",
                        modifier = Modifier
                            .size(size = 20.dp)
                            .clickableSolid { fragment.calcAgreementResetAction() }
                    )
                }
                // Fixed gap between the header and the first amount row, present even when both
                // blocks are hidden.
                Spacer(
                    modifier = Modifier
                    .height(height = 20.dp))
                // The master block is drawn only when masterIsNeedPay is true. If neither need-pay
                // flag is set, the sheet shows just the header.
                if (resp.data.masterIsNeedPay) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                        ,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the product name all space not used by the price texts,
                        // and single-line ellipsis keeps a long name from pushing the price off
                        // the row.
                        Text(
                            text = resp.data.masterAmountInfo.productName,
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF1A2129),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppTypography.fontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // Amounts are integers in hundredths. A positive onlinePaymentPrice of
                        // 12345 becomes 123.45 before formatting; the 100.0 divisor forces
                        // floating-point division so the fraction is not lost. A value of zero or
                        // less takes the else branch.
                        if (resp.data.masterAmountInfo.onlinePaymentPrice > 0) {
                            Spacer(modifier = Modifier
                                .width(width = 12.dp))
                            Text(
                                text = "¥ ${
                                    PriceFormatter.format(resp.data.masterAmountInfo.onlinePaymentPrice / 100.0, 2).formatPrice()
                                }",
                                color = Color(0xFFFF443D),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // With multiple linkmen, an "x" plus linkmanCount follows the price,
                            // for example "x3" when linkmanCount is 3.
                            if (resp.data.multiLinkman) {
                                Spacer(modifier = Modifier
                                    .width(width = 6.dp))
                                Text(
                                    text = "x${resp.data.masterAmountInfo.linkmanCount}",
                                    color = Color(0xFF54585C),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        } else {
                            // With no positive online price, the on-site payment label is shown in
                            // place of a price. It uses a 21 dp gap instead of the 12 dp gap
                            // before a price.
                            Spacer(modifier = Modifier
                                .width(width = 21.dp))
                            Text(
                                text = "现场支付",
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    // The service-package row exists only for a strictly positive serviceFee. Its
                    // 8 dp top spacer sits inside the same check, so no stray gap is left when the
                    // row is absent.
                    if (resp.data.masterAmountInfo.serviceFee > 0) {
                        Spacer(
                            modifier = Modifier
                            .height(height = 8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                            ,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "接种服务包",
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                            Spacer(modifier = Modifier
                                .width(width = 12.dp))
                            Text(
                                text = "¥ ${
                                    PriceFormatter.format(resp.data.masterAmountInfo.serviceFee / 100.0, 2).formatPrice()
                                }",
                                color = Color(0xFFFF443D),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                            // Uses the same multiplier rule and the same master linkmanCount as
                            // the main price line.
                            if (resp.data.multiLinkman) {
                                Spacer(modifier = Modifier
                                    .width(width = 6.dp))
                                Text(
                                    text = "x${resp.data.masterAmountInfo.linkmanCount}",
                                    color = Color(0xFF54585C),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        }
                    }
                    // The coupon row appears for any non-zero couponAmount. The minus sign is
                    // literal text placed before "¥", and no linkman multiplier is shown for
                    // coupons.
                    if (resp.data.masterAmountInfo.couponAmount != 0) {
                        Spacer(
                            modifier = Modifier
                            .height(height = 8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                            ,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "优惠券",
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                            Spacer(modifier = Modifier
                                .width(width = 12.dp))
                            Text(
                                text = "-¥ ${
                                    PriceFormatter.format(resp.data.masterAmountInfo.couponAmount / 100.0, 2).formatPrice()
                                }",
                                color = Color(0xFFFF443D),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
                // The dashed separator with 12 dp on each side is drawn only when both blocks are
                // visible, so a single block never gets a divider.
                if (resp.data.masterIsNeedPay && resp.data.slaveIsNeedPay) {
                    Spacer(
                        modifier = Modifier
                        .height(height = 12.dp))
                    // An empty Row 1 dp high that exists only to carry the dashedBorder modifier
                    // across the full width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = 1.dp)
                            .dashedBorder()
                    ) {}
                    Spacer(
                        modifier = Modifier
                        .height(height = 12.dp))
                }
                // The slave block has no positive-price check and no on-site branch, so its
                // onlinePaymentPrice is always formatted and shown, zero included. It also has no
                // service-fee row.
                if (resp.data.slaveIsNeedPay) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                        ,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Same name layout as the master block: weighted, one line, ellipsized.
                        Text(
                            text = resp.data.slaveAmountInfo.productName,
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF1A2129),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppTypography.fontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier
                            .width(width = 12.dp))
                        Text(
                            text = "¥ ${
                                PriceFormatter.format(resp.data.slaveAmountInfo.onlinePaymentPrice / 100.0, 2).formatPrice()
                            }",
                            color = Color(0xFFFF443D),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Unlike the master rows, the slave multiplier needs handyType to equal 2
                        // as well as multiLinkman. It takes its count from
                        // slaveAmountInfo.linkmanCount.
                        if (resp.data.handyType == 2 && resp.data.multiLinkman) {
                            Spacer(modifier = Modifier
                                .width(width = 6.dp))
                            Text(
                                text = "x${resp.data.slaveAmountInfo.linkmanCount}",
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                    // Slave coupon row, following the same non-zero test and "-¥" prefix as the
                    // master coupon row, with its spacer kept inside the check.
                    if (resp.data.slaveAmountInfo.couponAmount != 0) {
                        Spacer(
                            modifier = Modifier
                            .height(height = 8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                            ,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "优惠券",
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal
                            )
                            Spacer(modifier = Modifier
                                .width(width = 12.dp))
                            Text(
                                text = "-¥ ${
                                    PriceFormatter.format(resp.data.slaveAmountInfo.couponAmount / 100.0, 2).formatPrice()
                                }",
                                color = Color(0xFFFF443D),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
 * Renders one order-recommendation card from the fragment's current card state and sends every tap
 * back to that fragment. Each composition reads `fragment.cardState.value` once, and every branch
 * below is picked from that snapshot. The card has three parts: a header with a refresh button
 * and, when there is more than one card state, a switch control; a body whose rows depend on
 * `recommendBusinessType`; and a fixed footer tip. Taps go to the fragment's `refreshClick`,
 * `changeClick`, `cardClick`, `chooseClick` and `linkmanClick` methods, so all selection and
 * switching logic lives in the fragment. This class holds no state of its own.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.R

import extensions.composedClickable

/**
 * Holds only the owning fragment, which supplies the card state, the list of card states, the
 * recommended coupon and the tap handlers. Callers use it like a composable function through
 * `invoke`.
 */
internal class OrderCardContent(
    private val fragment: OrderFragment,
) {

    /**
     * Declared as the `invoke` operator, so a holder instance can be called like a function, for
     * example `orderCardContent()` inside a parent composable.
     */
    @Composable
    operator fun invoke() {
        // Read once per call, so every condition below is checked against the same state object.
        // An id of -1 is the sentinel that suppresses the whole card.
        val state = fragment.cardState.value
        // 服务端ID为-1时不显示卡片
        if (state.id == -1L) return

        // The outer box takes the minimum intrinsic height of its content, which gives the child
        // column's `fillMaxSize` and the body's `weight(1f)` a definite height to fill. The `clip`
        // comes after `border` in the chain, so the header gradient and white body are cut to the
        // same 12dp rounded corners as the white outline.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .border(1.dp, colorResource(R.color.white), RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Header first, then the body; the body's `weight(1f)` lets it take all the height
            // left below the fixed 42dp header.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 头部：标识 + 刷新 + 换一换（多于一张卡片时显示）
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(Color(0xFFEBF5FF), Color(0xFFFFFFFF))
                            )
                        )
                        .padding(start = 16.dp, end = 12.dp, top = 1.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 标识图片
                    Image(
                        painter = painterResource(id = R.mipmap.bg_xcx_rmyy),
                        contentDescription = null,
                        modifier = Modifier
                            .width(50.dp)
                            .height(16.dp)
                    )
                    // 刷新按钮
                    Image(
                        painter = painterResource(id = R.mipmap.icon_ssy_reload),
                        contentDescription = null,
                        modifier = Modifier
                            .size(22.dp)
                            .padding(4.dp)
                            .composedClickable { fragment.refreshClick() }
                    )
                    // The weighted spacer takes all free width, pushing the switch control to the
                    // header's right edge. When that control is absent, the spacer simply fills
                    // the rest of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The switch control is only offered when there is another card state to
                    // switch to. With zero or one entry in `cardStates` it is not composed at all,
                    // so `changeClick` cannot be triggered.
                    if (fragment.cardStates.size > 1) {

                        // The whole inner row, text plus arrow, is the tap target for
                        // `changeClick`, not just the label.
                        Row(
                            Modifier.composedClickable {
                                fragment.changeClick()
                            },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "换一换",
                                color = Color(0xFF898C8F),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontFamily
                            )
                            Spacer(modifier = Modifier.width(4.dp))

                            Image(
                                painter = painterResource(id = R.mipmap.arror),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                        }

                    }
                }

                // 正文内容
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(color = colorResource(R.color.white))
                        .padding(start = 8.dp, end = 8.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The inner block carries the selected outline. When `isChoosed` is false the
                    // colour has alpha 0x00, so the 1dp border is still drawn but fully
                    // transparent, and selecting a card does not shift its layout. There is no end
                    // padding here, so rows below add their own right inset with end padding or
                    // trailing spacers.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color(0xFFF7F8F9),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .border(
                                1.dp,
                                color = if (state.isChoosed) Color(0xFF0078F5) else Color(
                                    0x000078F5
                                ),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Tapping the product-name row calls `cardClick`. This is separate from
                        // the selection tick further down, which calls `chooseClick`.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .composedClickable {
                                    fragment.cardClick()
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weight lets the name take all width not used by the icon and
                            // spacers, and it is cut to one line with an ellipsis when too long.
                            Text(
                                text = state.productName,
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF1A2129),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = fontFamily,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Image(
                                painter = painterResource(id = R.mipmap.icon_ssy_more),
                                contentDescription = null,
                                modifier = Modifier.size(14.dp)
                            )
                            // Stands in for the end padding the enclosing column leaves out,
                            // keeping the icon off the right edge.
                            Spacer(modifier = Modifier.width(10.dp))
                        }
                        // 其他信息

                        if (state.recommendBusinessType == 3) {
                            // The description line appears only for business type 3 and only when
                            // the text is non-empty. Otherwise no 4dp gap is added either, so
                            // types 1 and 2 get no blank line.
                            if (state.description.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(4.dp))
                                Text(
                                    text = state.description,
                                    modifier = Modifier.padding(end = 12.dp),
                                    color = Color(0xFF54585C),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                        // This gap is always added, whether or not the description was shown
                        // above.
                        Spacer(modifier = Modifier.height(4.dp))

                        // 医院和距离信息
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The department name is weighted so that the distance text, when
                            // present, keeps its natural width and the name is ellipsized instead.
                            Text(
                                text = state.depaName,
                                modifier = Modifier.weight(1f),
                                color = Color(0xFF54585C),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontFamily,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // A distance of exactly 0.0 hides the distance text and its 16dp gap.
                            if (state.distance != 0.0) {

                                Spacer(modifier = Modifier.width(16.dp))

                                // The value is divided by 1000 before formatting to two places and
                                // given a "km" suffix. For example, 2500.0 is passed to the
                                // formatter as 2.5.
                                Text(
                                    text = PriceFormatter.format(state.distance / 1000, 2) + "km",
                                    color = Color(0xFF54585C),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily
                                )
                            }
                            // A fixed right inset for this row, matching the product row's
                            // trailing spacer.
                            Spacer(modifier = Modifier.width(12.dp))
                        }


                        // Only type 1 shows product labels and the coupon chip; type 2 shows
                        // platform labels only; any other type shows no label row.
                        if (state.recommendBusinessType == 1) {
                            // 标签区
                            if (state.productLabels.isNotEmpty() ||
                                state.platformLabel.isNotEmpty() ||
                                state.couponLabels.isNotEmpty()
                            ) {
                                // The label row, with its 6dp gap, appears only when at least one
                                // of the three lists is non-empty. A recommended coupon on its own
                                // does not make the row appear. The row scrolls sideways, so long
                                // label sets overflow horizontally instead of wrapping.
                                Spacer(modifier = Modifier.height(6.dp))
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .horizontalScroll(rememberScrollState()),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Each product label takes its background and text colour from
                                    // the label data itself. The other chips use a fixed red
                                    // style.
                                    state.productLabels.forEach { label ->
                                        Text(
                                            text = label.labelName,
                                            modifier = Modifier
                                                .background(
                                                    color = Color(label.backColor),
                                                    shape = RoundedCornerShape(4.dp)
                                                )
                                                .padding(horizontal = 8.dp, vertical = 3.dp),
                                            color = Color(label.textColor),
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fontFamily
                                        )
                                    }
                                    // The coupon chip is composed only when the fragment has a
                                    // recommended coupon, and it sits between the product labels
                                    // and the platform labels. The amount is divided by 100.0
                                    // before formatting; for example, 500 becomes 5.0.
                                    fragment.recommendedCoupon?.let {
                                        Text(
                                            text = "¥${formatPrice(PriceFormatter.format(it.preferentialAmounts / 100.0, 2))}券",
                                            modifier = Modifier
                                                .background(
                                                    color = Color(0x14FF443D),
                                                    shape = RoundedCornerShape(4.dp)
                                                )
                                                .padding(horizontal = 8.dp, vertical = 3.dp),
                                            color = Color(0xFFFF443D),
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fontFamily
                                        )
                                    }
                                    // Platform labels come last in the type-1 row and use the same
                                    // red chip style as the coupon.
                                    state.platformLabel.forEach { plate ->
                                        Text(
                                            text = plate,
                                            modifier = Modifier
                                                .background(
                                                    color = Color(0x14FF443D),
                                                    shape = RoundedCornerShape(4.dp)
                                                )
                                                .padding(horizontal = 8.dp, vertical = 3.dp),
                                            color = Color(0xFFFF443D),
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fontFamily
                                        )
                                    }
                                }
                            }
                        } else if (state.recommendBusinessType == 2) {
                            // For type 2, only `platformLabel` decides whether the label row and
                            // its 6dp gap appear.
                            if (state.platformLabel.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(6.dp))
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .horizontalScroll(rememberScrollState()),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    state.platformLabel.forEach { plate ->
                                        Text(
                                            text = plate,
                                            modifier = Modifier
                                                .background(
                                                    color = Color(0x14FF443D),
                                                    shape = RoundedCornerShape(4.dp)
                                                )
                                                .padding(horizontal = 8.dp, vertical = 3.dp),
                                            color = Color(0xFFFF443D),
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fontFamily
                                        )
                                    }
                                }
                            }
                        }
                        // 价格区
                        Spacer(modifier = Modifier.height(10.dp))
                        // The price row always ends with the selection tick. In every branch one
                        // text element takes `weight(1f)`, which pushes the tick to the right edge
                        // inside the 12dp end padding.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Branch A covers type 1, and type 2 when `activityPrice` is -1, the
                            // sentinel for no activity price. Branch B covers type 2 with an
                            // activity price. Every other type falls through to the fixed
                            // zero-price text.
                            if (state.recommendBusinessType == 1 || (state.recommendBusinessType == 2 && state.activityPrice == -1L)) {
                                // The regular price is hidden only for type 1 with a price of 0.
                                // Type 2 without an activity price still shows a zero price.
                                // Prices are divided by 100.0, so 12850 is passed to the formatter
                                // as 128.5.
                                if (state.recommendBusinessType != 1 || state.price != 0L) {
                                    Text(
                                        text = "¥ ${formatPrice(PriceFormatter.format(state.price / 100.0, 2))}",
                                        color = Color(0xFFFF443D),
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = fontFamily
                                    )
                                }

                                // Builds the payment note. With `isPay == 1`, it is empty when the
                                // online price equals the full price, says the whole amount is
                                // paid on site when the online price is 0, and otherwise states
                                // the online part with the rest paid on site. For example, price
                                // 20000 with online 5000 shows the online amount, with 50.0 passed
                                // to the formatter.
                                val text = if (state.isPay == 1) {
                                    if (state.onlinePaymentPrice != state.price) {
                                        if (state.onlinePaymentPrice == 0L) {
                                            "（到门诊现场支付）"
                                        } else {
                                            "（在线支付¥${formatPrice(PriceFormatter.format(state.onlinePaymentPrice / 100.0, 2))}，剩余部分到门诊现场支付）"
                                        }
                                    } else {
                                        ""
                                    }
                                } else {
                                    // When `isPay` is anything other than 1, the pay-on-site note
                                    // appears only for a non-zero price, so a free item shows no
                                    // note.
                                    if (state.price != 0L) {
                                        "（到门诊现场支付）"
                                    } else {
                                        ""
                                    }
                                }

                                // The note is weighted and ellipsized to one line. It is composed
                                // even when empty, so it still keeps the tick at the right edge.
                                Text(
                                    text = text,
                                    modifier = Modifier.weight(1f),
                                    color = Color(0xFF898C8F),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            } else if (state.recommendBusinessType == 2 && state.activityPrice != -1L) {
                                // Branch B: a tag image, then the activity price in bold, then the
                                // regular price struck through.
                                Image(
                                    painter = painterResource(id = R.mipmap.yyqgtag),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .width(28.dp)
                                        .height(16.dp)
                                )
                                Text(
                                    text = "¥${
                                        formatPrice(
                                            PriceFormatter.format(
                                                state.activityPrice / 100.0,
                                                2
                                            )
                                        )
                                    }",
                                    modifier = Modifier.padding(start = 4.dp),
                                    color = Color(0xFFFF443D),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = fontFamily
                                )
                                // The struck-through regular price gets 4dp of top padding, which
                                // sets the smaller 10sp text lower within the center-aligned row.
                                Text(
                                    text = "¥${
                                        formatPrice(
                                            PriceFormatter.format(
                                                state.price / 100.0,
                                                2
                                            )
                                        )
                                    }",
                                    modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                                    color = Color(0xFF898C8F),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    textDecoration = TextDecoration.LineThrough
                                )
                                // In the activity branch, the pay-on-site note appears only when
                                // `isPay` is not 1 and the activity price is positive. An activity
                                // price of 0 or any negative value other than -1 leaves it empty.
                                Text(
                                    text = if (state.isPay != 1 && state.activityPrice > 0) {
                                        "（到门诊现场支付）"
                                    } else "",
                                    modifier = Modifier.weight(1f),
                                    color = Color(0xFF898C8F),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            } else {

                                // Fallback for business types other than 1 and 2, such as type 3:
                                // a fixed zero price with no payment note.
                                Text(
                                    text = "¥ 0",
                                    modifier = Modifier.weight(1f),
                                    color = Color(0xFFFF443D),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = fontFamily,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }

                            // The same `isChoosed` flag picks the tick image here and the outline
                            // colour of the inner block, so both change together after
                            // `chooseClick` updates the state.
                            Image(
                                painter = painterResource(id = if (state.isChoosed) R.mipmap.chooseno else R.mipmap.nochoose),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(18.dp)
                                    .composedClickable {
                                        fragment.chooseClick()
                                    }
                            )
                        }
                        // 查看预约信息入口（有 linkman 才显示）
                        if (state.linkman != null) {
                            // The link row appears only when `linkman` is non-null, and the
                            // fragment handles the tap in `linkmanClick`. The row has no
                            // `fillMaxWidth`, so only the text and arrow are tappable.
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.composedClickable { fragment.linkmanClick() },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "查看预约信息",
                                    color = Color(0xFF0078F5),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = fontFamily
                                )
                                Image(
                                    painter = painterResource(id = R.mipmap.arrow_right_blue_sm),
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp)
                                )
                            }
                        }
                    }
                    // Footer tip
                    Text(

                        text = "*将为您安排最近服务时间，如与需求不符，可在预约单中修改时间",
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(top = 10.dp),
                        color = Color(0xFF898C8F),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

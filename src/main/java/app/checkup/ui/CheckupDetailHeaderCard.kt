/*
 * Renders the top card of a checkup detail screen from a PhysicaldetailsVo, a coupon list and
 * flash-sale state passed in by the caller. CheckupDetailHeaderCard picks the displayed and
 * struck-through prices from activityPrice and price, both divided by 100 before formatting. When
 * isFlashSale is true it adds the gradient background from GradientBackgroundDrawer, decorative
 * images and a countdown. CheckupDetailCoupon lays out the coupons horizontally and reports claim
 * clicks by list index. CountdownView splits a second count into days, hours, minutes and seconds
 * and draws each part with TimeBlock; it keeps no timer and shows only the value it was last
 * composed with.
 */
package app.checkup.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.ui.fragment.PriceFormatter as MoneyFormatter
import com.fenlatec.yuemiao.ui.fragment.removeTrailingZeros

/**
 * 体检详情头部卡片
 */
@Composable
fun CheckupDetailHeaderCard(
    detail: PhysicaldetailsVo,
    coupons: List<CouponAbleVo>,
    isFlashSale: Boolean,
    countdownSeconds: Long,
    onCouponClick: (Int) -> Unit
) {
    // An activityPrice of -1 means no activity price. Any other value becomes the main price and
    // price is shown struck through; for example activityPrice 9900 and price 12900 are formatted
    // from 99.0 and 129.0.
    val price = if (detail.activityPrice != -1L) {
        removeTrailingZeros(MoneyFormatter.format(detail.activityPrice / 100.0, 2))
    } else {
        removeTrailingZeros(MoneyFormatter.format(detail.price / 100.0, 2))
    }
    // Stays null when there is no activity price, which hides the struck-through original price
    // further down.
    val originPrice = if (detail.activityPrice != -1L) {
        removeTrailingZeros(MoneyFormatter.format(detail.price / 100.0, 2))
    } else {
        null
    }

    val weekendNote = detail.name
    val hasWeekend = detail.hasWeekend

    // Padding comes before clip, so the rounded top corners are inset by 1dp. The gradient is
    // drawn after the clip and is cut to that rounded shape; when isFlashSale is false the empty
    // Modifier adds no background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(1.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .then(
                if (isFlashSale) {
                    // Paints two stacked linear gradients over the whole card before its children
                    // are drawn.
                    Modifier.drawBehind(GradientBackgroundDrawer)
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景图片（秒杀态）
        if (isFlashSale) {
            // These images are earlier children of the Box than the Column, so the Column's
            // content is drawn on top of them.
            Image(
                painter = painterResource(id = R.drawable.brand_flashsale_icon),
                contentDescription = null,
                modifier = Modifier
                    .width(47.dp)
                    .height(79.dp)
            )
            // The 220dp offset is fixed from the start edge and does not follow the card's width.
            Image(
                painter = painterResource(id = R.drawable.tian_tech_icon),
                contentDescription = null,
                modifier = Modifier
                    .width(65.dp)
                    .height(63.dp)
                    .offset(x = 220.dp)
            )
        }

        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isFlashSale) {
                // 秒杀标题栏
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.seckill_layout_bg),
                        contentDescription = null,
                        modifier = Modifier
                            .width(132.dp)
                            .height(24.dp)
                    )
                    // A countdown of zero or below hides the blocks but leaves the title image in
                    // the row.
                    if (countdownSeconds > 0) {
                        CountdownView(
                            seconds = countdownSeconds,
                            blockBackground = Color(0xCCFF6D10),
                            blockText = Color.White
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }

            // 体检信息卡片
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The badge and its 8dp gap appear only when hasWeekend is true, so the title
                    // moves up when it is false.
                    if (hasWeekend) {
                        Text(
                            text = "周末营业",
                            modifier = Modifier
                                .background(Color(0xFFECFBF2), RoundedCornerShape(4.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            fontSize = 10.sp,
                            color = Color(0xFF10CC5B)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // Shows detail.name through weekendNote, cut to two lines with an ellipsis.
                    Text(
                        text = weekendNote,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xFF1A2129),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.height(4.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The label and its spacing are shown only in the same case that makes
                        // price come from activityPrice.
                        if (detail.activityPrice != -1L) {
                            Text(
                                text = "优惠价",
                                fontSize = 14.sp,
                                color = Color(0xFFFF6D10)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }

                        // Two spans keep the currency sign at 16sp and the amount at 20sp within
                        // one Text, so both share a single colour and baseline.
                        val priceText = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    letterSpacing = (-0.5).sp
                                )
                            ) { append("￥") }
                            withStyle(
                                style = SpanStyle(
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Medium,
                                    letterSpacing = (-0.5).sp
                                )
                            ) { append(price) }
                        }
                        Text(
                            text = priceText,
                            color = Color(0xFFFF5243)
                        )
                        // Only set when an activity price exists, so the plain-price case shows
                        // just one amount.
                        if (originPrice != null) {
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "￥$originPrice",
                                fontSize = 12.sp,
                                color = Color(0xFF898C8F),
                                textDecoration = TextDecoration.LineThrough
                            )
                        }
                    }

                    // 优惠券横向列表
                    if (coupons.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(8.dp))
                        // Added only when at least one coupon exists, together with its top
                        // spacer, so an empty list leaves no gap.
                        CheckupDetailCoupon(
                            coupons = coupons,
                            onCouponClick = onCouponClick
                        )
                    }

                    // Bottom space inside the white card, added whether or not coupons are shown.
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }
    }
}

/**
 * 优惠券横向滚动列表
 */
@Composable
fun CheckupDetailCoupon(
    coupons: List<CouponAbleVo>,
    onCouponClick: (Int) -> Unit
) {
    // Wraps the list in MdcTheme so the Compose Material theme follows the app's Material
    // Components theme.
    MdcTheme {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each coupon becomes its own lazy item without a key, so the index passed to
            // onCouponClick is its position in the coupons list.
            coupons.forEachIndexed { index, couponVo ->
                item {
                    // Only items after the first get an 8dp start padding, giving 8dp gaps between
                    // coupons and none before the first one.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = if (index == 0) 0.dp else 8.dp,
                                top = 0.dp,
                                bottom = 0.dp,
                                end = 0.dp
                            )
                            .background(Color(0x1AFF6F00), RoundedCornerShape(8.dp)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // preferentialAmounts is divided by 100 before formatting, so 500 is
                        // formatted from 5.0.
                        Text(
                            text = "¥${removeTrailingZeros(MoneyFormatter.format(couponVo.preferentialAmounts / 100.0, 2).toString())}",
                            modifier = Modifier.padding(8.dp),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            style = AppFonts.typography.subtitle1,
                            color = Color(0xFFFF5243),
                            textAlign = TextAlign.Center
                        )
                        Spacer(
                            modifier = Modifier
                                .size(width = 1.dp, height = 12.dp)
                                .background(colorResource(id = R.color.line_color))
                                .align(Alignment.CenterVertically)
                        )
                        Text(
                            text = couponVo.preferentialDesc,
                            modifier = Modifier.padding(start = 8.dp),
                            style = AppFonts.typography.subtitle1,
                            fontSize = 12.sp,
                            color = Color(0xFFFF5243)
                        )
                        // Status 1 gets the claim label with white text. Any other status gets the
                        // other label in text_red1, shown on the same gradient.
                        Text(
                            text = if (couponVo.status == 1) "领取" else "已领取",
                            modifier = Modifier
                                .padding(start = 8.dp, end = 8.dp)
                                .background(
                                    brush = Brush.horizontalGradient(
                                        listOf(Color(0xFFFF5243), Color(0xFFFF6F00))
                                    ),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp)
                                .clickable {
                                    // Clicks on coupons whose status is not 1 are ignored, so the
                                    // callback only fires for coupons that can still be claimed.
                                    if (couponVo.status == 1) {
                                        onCouponClick(index)
                                    }
                                },
                            fontSize = 10.sp,
                            color = colorResource(id = if (couponVo.status == 1) R.color.white else R.color.text_red1)
                        )
                    }
                }
            }
        }
    }
}

/**
 * 倒计时视图
 */
@Composable
fun CountdownView(
    seconds: Long,
    blockBackground: Color,
    blockText: Color
) {
    // Plain division and remainder on the input. For 90061 seconds: days 1, hours 3661 / 3600 = 1,
    // minutes 61 / 60 = 1, secs 1, shown as 01 : 01 : 01 : 01.
    val days = seconds / 86400
    val hours = (seconds % 86400) / 3600
    val minutes = (seconds % 3600) / 60
    val secs = seconds % 60

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // padStart only adds zeros up to two characters, so 100 or more days shows three digits.
        TimeBlock(text = days.toString().padStart(2, '0'), background = blockBackground, textColor = blockText)
        Text(text = " : ", fontSize = 12.sp, color = Color.White)
        TimeBlock(text = hours.toString().padStart(2, '0'), background = blockBackground, textColor = blockText)
        Text(text = " : ", color = Color.White)
        TimeBlock(text = minutes.toString().padStart(2, '0'), background = blockBackground, textColor = blockText)
        Text(text = " : ", color = Color.White)
        TimeBlock(text = secs.toString().padStart(2, '0'), background = blockBackground, textColor = blockText)
    }
}

/**
 * 时间块
 */
@Composable
fun TimeBlock(
    text: String,
    background: Color,
    textColor: Color
) {
    // Each time part is a single Text with a rounded 4dp background; the padding after background
    // keeps the colour behind the padded area.
    Text(
        text = text,
        modifier = Modifier
            .background(background, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        fontSize = 12.sp,
        color = textColor,
        fontWeight = FontWeight.Medium
    )
}

/*
 * Draws every row of a department product page as a card column. Each card has a square cover
 * image with an out-of-stock badge, a colored title and up to four selling-point chips laid over
 * it. Below the image come the name, department and distance, and price lines. Rows come from the
 * page read out of departmentPage through CheckupCenterContent. Card width comes from the value
 * read out of tabIndex, also through CheckupCenterContent. Tapping a card runs the handler that
 * openProductDetail builds from composeView and that row's item.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import com.fenlatec.yuemiao.ui.fragment.NumberFormatter
import app.lottery.appClickable
import com.fenlatec.yuemiao.ui.fragment.appFontFamily

/**
 * Emits one Column per row straight into the caller's layout, with no wrapping container, so the
 * caller decides how the cards are arranged; an empty rows list emits nothing.
 */
@Composable
fun ProductRowContent(
    departmentPage: androidx.compose.runtime.State<DepartmentProductListPage>,
    tabIndex: androidx.compose.runtime.MutableState<Int>,
    composeView: ComposeView
) {
    val cfg = androidx.compose.ui.platform.LocalConfiguration.current
    val density = LocalDensity.current
    val contentWidthDp = cfg.screenWidthDp
    val rows = CheckupCenterContent.readDepartmentPage(departmentPage).page.rows

    // openProductDetail is called here during composition for each item, and its return value
    // becomes the card's click handler.
    rows.forEach { item ->
        Column(
            modifier = Modifier
                .width(LocalDensity.current.run { CheckupCenterContent.readTabIndex(tabIndex).toDp() - 11.dp } / 2f)
                .appClickable(onClick = openProductDetail(composeView, item))
        ) {
            // A nonzero recommendType selects the custom image; 0 falls back to the template
            // image.
            val imageUrl = if (item.recommendType != 0) item.customImg else item.templateDraw
            // Square image side in dp: half of the column width computed above
            val imageSizeDp = LocalDensity.current.run {
                (CheckupCenterContent.readTabIndex(tabIndex).toDp() - 11.dp).value / 2f
            }

            // Box stacks its children in order: the image first, then the badge at the top-start
            // corner, then the text column drawn over the image.
            Box(Modifier) {
                // The same default card drawable is shown while loading and on failure, and Crop
                // fills the square without letterboxing before the 8dp corner clip.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(imageSizeDp.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = painterResource(id = R.drawable.default_card_image),
                    error = painterResource(id = R.drawable.default_card_image),
                    contentScale = ContentScale.Crop
                )

                // A total of zero or below marks the item out of stock. The badge rounds only its
                // top-start and bottom-end corners, so it sits flush with the image's rounded
                // top-left corner.
                if (item.total <= 0) {
                    Text(
                        text = "缺货",
                        modifier = Modifier
                            .background(
                                color = Color(0x66000000),
                                shape = RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)
                            )
                            .padding(start = 5.dp, end = 5.dp, top = 1.dp, bottom = 1.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                        fontFamily = appFontFamily,
                        lineHeight = 14.sp
                    )
                }

                // Offsets the overlaid title and chips 8dp from the start and 24dp from the top of
                // the image.
                Column(
                    modifier = Modifier.padding(start = 8.dp, top = 24.dp)
                ) {
                    // titleColor is passed directly to Color, so the field must already hold a
                    // packed ARGB value including alpha.
                    Text(
                        text = item.sellPointTitle,
                        color = Color(item.titleColor),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily
                    )
                    // Separates the title from the first chip by 13dp.
                    Spacer(modifier = Modifier.height(13.dp))
                    // Each chip is drawn only for a non-empty string. Padding before background
                    // acts as an outer gap below the chip, padding after it is the inner spacing,
                    // and RoundedCornerShape(50) rounds by 50 percent to make a pill.
                    if (item.sellPoint1.length > 0) {
                        Text(
                            text = item.sellPoint1,
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .background(Color(item.pointColor), RoundedCornerShape(50))
                                .padding(start = 6.dp, end = 6.dp, top = 1.dp, bottom = 1.dp),
                            color = Color(0xFF54585C),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 14.sp,
                        )
                    }
                    if (item.sellPoint2.length > 0) {
                        Text(
                            text = item.sellPoint2,
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .background(Color(item.pointColor), RoundedCornerShape(50))
                                .padding(start = 6.dp, end = 6.dp, top = 1.dp, bottom = 1.dp),
                            color = Color(0xFF54585C),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 14.sp,
                        )
                    }
                    if (item.sellPoint3.length > 0) {
                        Text(
                            text = item.sellPoint3,
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .background(Color(item.pointColor), RoundedCornerShape(50))
                                .padding(start = 6.dp, end = 6.dp, top = 1.dp, bottom = 1.dp),
                            color = Color(0xFF54585C),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 14.sp,
                        )
                    }
                    // The fourth chip has no outer bottom padding because no chip follows it.
                    if (item.sellPoint4.length > 0) {
                        Text(
                            text = item.sellPoint4,
                            modifier = Modifier
                                .background(Color(item.pointColor), RoundedCornerShape(50))
                                .padding(start = 6.dp, end = 6.dp, top = 1.dp, bottom = 1.dp),
                            color = Color(0xFF54585C),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 14.sp,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
            Row {
                // The coupon icon appears only when hasCoupon is exactly 1. Padding applied after
                // size shrinks the drawn area to 12dp wide inside the 16dp slot, leaving a 4dp gap
                // before the name.
                if (item.hasCoupon == 1) {
                    AsyncImage(
                        model = 2131231033,
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .padding(end = 4.dp)
                    )
                }
                Text(
                    text = item.name,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 18.sp
                )
            }
            Spacer(modifier = Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) lets the department name take the space the distance text leaves, and
                // it truncates with an ellipsis on one line instead of pushing the distance off
                // the row.
                Text(
                    text = item.depaName,
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 4.dp),
                    color = Color(0xFF898C8F),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Distance is shown only when positive. It is divided by 1000 and suffixed with
                // km, so the field is treated as meters, e.g. 2345 is formatted from 2.345.
                if (item.distance > 0) {
                    Text(
                        text = NumberFormatter.format(item.distance / 1000.0, 2) + "km",
                        color = Color(0xFF898C8F),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // -1 in activityPrice means no promotional price. Any other value, including 0,
                // shows the discount tag, the activity price and the struck-through regular price.
                if (item.activityPrice != -1) {
                    // Small tinted tag labelling the following amount as the discount price.
                    Text(
                        text = "优惠价",
                        modifier = Modifier
                            .padding(vertical = 2.dp)
                            .background(color = Color(0x14FF443D), RoundedCornerShape(4.dp))
                            .padding(2.dp),
                        color = Color(0xFFFF443D),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        lineHeight = 12.sp
                    )
                    // Prices are integers divided by 100 for yuan display, e.g. 12900 is formatted
                    // from 129.0.
                    Text(
                        text = "¥" + NumberFormatter.format(item.activityPrice / 100.0, 2),
                        modifier = Modifier.padding(start = 6.dp),
                        color = Color(0xFFFF443D),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        lineHeight = 20.sp
                    )
                    // The regular price is shown grey and struck through beside the promotional
                    // one, with a 4dp top offset to sit lower than the larger bold amount.
                    Text(
                        text = "¥" + NumberFormatter.format(item.price / 100.0, 2),
                        modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                        color = Color(0xFF898C8F),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily,
                        textDecoration = TextDecoration.LineThrough,
                        lineHeight = 16.sp
                    )
                } else {
                    // Without a promotion, the regular price takes the same bold red style the
                    // activity price uses.
                    Text(
                        text = "¥" + NumberFormatter.format(item.price / 100.0, 2),
                        modifier = Modifier.padding(start = 6.dp),
                        color = Color(0xFFFF443D),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                        lineHeight = 20.sp
                    )
                }
            }
            // Trailing 8dp gap so consecutive cards emitted by the loop do not touch.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

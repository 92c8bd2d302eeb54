/*
 * Draws one cell of a two-column health checkup grid: a banner carousel or a product card, picked
 * by the CheckUpUiState subtype given. CheckupCenterProductGrid works out one card width from the
 * screen width and passes it down, so banners and products line up in the same column size.
 * ProductCard reports an exposure event and opens the checkup detail screen on tap. Its body
 * stacks a square image with overlays, then the name, the department and distance, and a price
 * row. The only outside state read is the region code from the RegionViewModel singleton, read
 * when an ad is clicked.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import app.navigation.AppNavigator
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.ui.fragment.formatDecimal
import com.fenlatec.yuemiao.ui.fragment.removeTrailingZeros
import com.fenlatec.yuemiao.view.AdsView
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import tracking.AdTracker
import exposure.trackExposure
import tracking.ServiceTracker
import ads.AdPlacement

@Composable
fun CheckupCenterProductGrid(
    fragment: Fragment,
    checkUpUiState: CheckUpUiState?,
    childRegionData: ChildRegionData
) {
    // Width is the screen width minus 32dp and 11dp, halved; on a 360dp screen that is (360 - 32 -
    // 11) / 2 = 158.5dp per card.
    val cardWidth = ((LocalConfiguration.current.screenWidthDp.dp - 32.dp - 11.dp) / 2)
    // A null state draws nothing and leaves no space in the grid.
    checkUpUiState?.let { uiState ->
        when (uiState) {
            is CheckUpUiState.Ad -> {
                // The same width is used for the banner, so its height is fixed at 244dp and is
                // not derived from the width.
                AdsCard(fragment, uiState.ads, cardWidth)
            }
            is CheckUpUiState.Data -> {
                // childRegionData is not used for layout; it is only passed on as an exposure
                // tracking parameter.
                ProductCard(uiState.value, childRegionData, cardWidth)
            }
        }
    }
}

/**
 * Banner cell in the grid. A click is reported twice: as a "健康服务首页banner" click and through
 * AdTracker under APP_CHECKUP_INDEX.
 */
@Composable
fun AdsCard(fragment: Fragment, ads: List<AdVo>, cardWidth: Dp) {
    // The two reports count positions differently: the analytics reporter gets the one-based
    // position from AdsView, while AdTracker gets ads.indexOf(ad), which is zero-based and returns
    // the first match if an equal ad appears twice. The reported link is jumpUrl, or appLinkUrl
    // when jumpUrl is empty.
    AdsView(
        fragment,
        ads,
        AdPlacement.APP_CHECKUP_INDEX,
        source = "",
        indicatorPosition = Alignment.BottomEnd,
        ratio = 0.6803279f,
        modifier = Modifier
            .width(cardWidth)
            .height(244.dp),
        onAdClick = { ad, position ->
            AnalyticsReporter.getInstance().reportAdClick(
                "健康服务",
                "健康服务首页banner",
                ad.name, ad.id,
                if (ad.jumpUrl.isNotEmpty()) ad.jumpUrl else ad.appLinkUrl,
                RegionViewModel.getInstance().regionCode,
                position + 1, ""
            )
            AdTracker.trackAdClick(
                fragment,
                AdPlacement.APP_CHECKUP_INDEX,
                ad,
                RegionViewModel.getInstance().regionCode,
                ads.indexOf(ad)
            )
        }
    )
}

/**
 * Prices and distance come raw from the row and are scaled here: prices by 100 and distance by
 * 1000.
 */
@Composable
fun ProductCard(data: DepartmentProductListRow, childRegionData: ChildRegionData, cardWidth: Dp) {
    // The exposure key is the row's hashCode as text, so two rows that compare equal share a key.
    // Event 10166 sends, in order, the product id, an empty string, the department code and the
    // region data. A tap goes to the detail screen with only data.id.
    Box(
        modifier = Modifier
            .trackExposure(data.hashCode().toString(), onExpose = {
                ServiceTracker
                    .event(10166)
                    .param(data.id)
                    .param("")
                    .param(data.depaCode)
                    .param(childRegionData)
                    .send()
            })
            .clickable {
                AppNavigator.navigateToDirections(
                    GlobalDirections.checkUpDetailAction(
                        data.id
                    )
                )
            }
    ) {
        // The fixed width keeps each card inside its column; the texts below wrap or ellipsize
        // within it.
        Column(
            modifier = Modifier
                .width(cardWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children of this Box draw in order on top of one another, so the stock badge and the
            // sell-point column sit over the image, pinned to its top-left corner.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Prefer the template image, then the custom image, then the list image
                AsyncImage(
                    data.templateDraw?.takeIf { it.isNotBlank() }
                        ?: data.customImg?.takeIf { it.isNotBlank() }
                        ?: data.listUrl,
                    contentDescription = null,
                    placeholder = painterResource(id = com.fenlatec.yuemiao.R.drawable.bg_douou_rectangle_5dp),
                    modifier = Modifier
                        .size(cardWidth)
                        .clip(RoundedCornerShape(8.dp)),
                    error = painterResource(id = com.fenlatec.yuemiao.R.drawable.bg_douou_rectangle_5dp),
                    contentScale = ContentScale.FillWidth
                )
                // Any total of zero or below shows the badge. Its shape rounds only the top-start
                // and bottom-end corners, so its top-left corner matches the image's 8dp clip.
                if (data.total <= 0) {
                    Text(
                        text = "缺货", modifier = Modifier
                            .background(Color(0x66000000), RoundedCornerShape(8.dp, 0.dp, 8.dp, 0.dp))
                            .padding(5.dp, 1.dp), color = Color.White, fontSize = 10.sp
                    )
                }
                // The 24dp top padding places the title and chips below the badge area, on top of
                // the image.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title colour comes from the row, so it can differ from card to card.
                    Text(
                        text = data.sellPointTitle,
                        color = Color(data.titleColor),
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.height(13.dp))
                    // Empty sell points are dropped, so a card shows from zero to four chips, in
                    // field order.
                    listOf(data.sellPoint1, data.sellPoint2, data.sellPoint3, data.sellPoint4).filter {
                        it.isNotEmpty()
                    }
                        .forEach {
                            // The first padding sits outside the background and spaces the chips
                            // apart. The second sits inside it, so each pill (50 percent corner
                            // radius) pads its own text.
                            Text(
                                modifier = Modifier
                                    .padding(bottom = 8.dp)
                                    .background(Color(data.pointColor), RoundedCornerShape(50))
                                    .padding(6.dp, 1.dp),
                                text = it,
                                fontSize = 10.sp,
                                color = Color(0xFF54585C),
                                lineHeight = 14.sp
                            )
                        }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Only the value 1 shows the coupon icon; any other value hides it.
                if (data.hasCoupon == 1) {
                    AsyncImage(
                        com.fenlatec.yuemiao.R.drawable.bg_douou_coupon,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(end = 4.dp)
                    )
                }
                Text(
                    text = data.name,
                    color = Color(0xFF1A2129),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the department name the width the distance text does not need.
                // It is cut to one line so the distance stays visible.
                Text(
                    text = data.depaName, modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 4.dp), color = Color(0xFF898C8F),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Distance is divided by 1000 and given a km suffix without trimming zeros, so
                // 1500 shows as 1.50km. Zero or negative distances hide the text.
                if (data.distance > 0) {
                    Text(
                        text = "${formatDecimal(data.distance.div(1000.0), 2)}km",
                        color = Color(0xFF898C8F),
                        fontSize = 12.sp
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only -1 marks "no activity price". In that case just the regular price is shown.
                // Prices are in hundredths, so 12900 becomes 129.00 before removeTrailingZeros.
                if (data.activityPrice != -1) {
                    // Any value other than -1, including 0, takes this branch and shows the label,
                    // the activity price and the crossed-out regular price.
                    Text(
                        text = "优惠价", modifier = Modifier
                            .background(
                                Color(0x14FF443D),
                                RoundedCornerShape(4.dp)
                            )
                            .padding(2.dp), color = Color(0xFFFF443D),
                        fontSize = 8.sp
                    )
                    // For example, an activity price of 9900 becomes 99.00, is trimmed, and shows
                    // with the ¥ sign.
                    Text(
                        text = "${"¥"}${removeTrailingZeros(formatDecimal(data.activityPrice.div(100.0), 2))}",
                        modifier = Modifier.padding(start = 6.dp),
                        color = Color(0xFFFF443D),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The regular price is smaller, grey and struck through here. It is formatted
                    // the same way as the activity price.
                    Text(
                        text = "${"¥"}${removeTrailingZeros(formatDecimal(data.price / 100.0, 2))}",
                        modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                        color = Color(0xFF898C8F),
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough
                    )
                } else {
                    // Without an activity price, the regular price takes the larger red style at
                    // the same start padding.
                    Text(
                        text = "${"¥"}${removeTrailingZeros(formatDecimal(data.price / 100.0, 2))}",
                        modifier = Modifier.padding(start = 6.dp),
                        color = Color(0xFFFF443D),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // Adds 8dp at the bottom of the card, below the price row.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

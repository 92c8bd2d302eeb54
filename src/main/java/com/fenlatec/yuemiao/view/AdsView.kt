/*
 * Renders a rounded, horizontally paged carousel of ad images that advances every five seconds and
 * wraps from the last page back to the first. One pager state drives three things: a collector
 * that reports the current page through onAdShow, an auto-scroll loop, and a page indicator.
 * Tapping a page calls onAdClick, records the tap with AdTracker using the city from
 * RegionRepository, then opens the ad through AppNavigator. Nothing at all is drawn when the ad
 * list is empty.
 */
package com.fenlatec.yuemiao.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import region.RegionRepository
import app.navigation.AppNavigator
import tracking.AdTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import app.ui.fragment.BannerPage

/**
 * The ratio is width divided by height for each image, so a 390dp-wide banner with the default
 * ratio is about 100dp tall.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AdsView(
    fragment: Fragment,
    ads: List<AdVo>,
    advertisementPositionEnum: BannerPage,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    cornerRadius: Dp = 12.dp,
    source: String = "",
    indicatorPosition: Alignment = Alignment.BottomCenter,
    ratio: Float = 3.8977273f,
    modifier: Modifier = Modifier,
    onAdShow: (AdVo, Int) -> Unit = { _, _ -> },
    onAdClick: (AdVo, Int) -> Unit = { _, _ -> }
) {
    val count = ads.size
    if (ads.isNotEmpty()) {
        // The pager always starts on the first ad.
        val pagerState = rememberPagerState(0)
        Box(
            modifier = modifier
                .padding(paddingValues = contentPadding)
                .clip(RoundedCornerShape(cornerRadius)),
            contentAlignment = Alignment.TopStart
        ) {
            // snapshotFlow emits the current page at once, so page 0 is reported on first
            // composition. distinctUntilChanged then reports each later page change only once, and
            // PagerPageCollector ignores an index with no matching ad.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.distinctUntilChanged()
                    .collect(PagerPageCollector(ads, onAdShow))
            }

            // Keying on ads restarts the timer when a new list arrives, and the loop runs until
            // this effect leaves composition.
            LaunchedEffect(ads, pagerState) {
                while (true) {
                    // animateScrollToPage suspends until its animation ends, so the time between
                    // moves is five seconds plus the animation.
                    delay(5000)
                    // With three ads the pages go 0, 1, 2, 0. With one ad, count - 1 is 0, so the
                    // else branch scrolls to page 0 and nothing visibly moves.
                    if (pagerState.currentPage < count - 1) {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    } else {
                        pagerState.animateScrollToPage(0)
                    }
                }
            }
            HorizontalPager(
                count = count,
                state = pagerState,
            ) { index ->
                val placeholder = R.drawable.ic_judge_new_version_background
                Box(contentAlignment = Alignment.TopStart) {
                    // imgUrl is used only when imageUrl is empty. One drawable serves as the
                    // loading, error and fallback image.
                    AsyncImage(
                        model = ads[index].imageUrl.ifEmpty { ads[index].imgUrl },
                        placeholder = painterResource(id = placeholder),
                        error = painterResource(id = placeholder),
                        fallback = painterResource(id = placeholder),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(ratio)
                            .clickable {
                                // The order is the caller's callback first, then tracking, then
                                // navigation, so both run before the ad opens.
                                ads[index].let {
                                    onAdClick(it, index)

                                    AdTracker.track(
                                        fragment,
                                        advertisementPositionEnum,
                                        it,
                                        RegionRepository.instance.city,
                                        index,
                                        source
                                    )
                                    // requireContext throws if the fragment is not attached at the
                                    // moment of the tap.
                                    AppNavigator.openAd(fragment.requireContext(), it)
                                }
                            },
                    )
                    // A grouped ad gets a small fixed label in its top-left corner, drawn over the
                    // image on a translucent dark background.
                    if (ads[index].grouped) {
                        Text(
                            text = "为您推荐",
                            color = Color.White,
                            fontSize = 8.sp,
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .background(
                                    Color(0x291A2129),
                                    RoundedCornerShape(
                                        topStart = 8.dp,
                                        topEnd = 0.dp,
                                        bottomEnd = 2.dp,
                                        bottomStart = 0.dp
                                    )
                                )
                                .padding(
                                    horizontal = 4.dp,
                                    vertical = 2.dp
                                )
                        )
                    }
                }

            }
            // The indicator appears only with two or more ads and is placed by indicatorPosition.
            // The active page shows as a 12dp bar and the other pages as 4dp dots.
            if (count > 1) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(indicatorPosition)
                        .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                    activeColor = colorResource(id = R.color.colorPrimary),
                    indicatorWidth = 12.dp,
                    indicatorHeight = 4.dp,
                    inactiveIndicatorWidth = 4.dp,
                    inactiveIndicatorHeight = 4.dp,
                    spacing = 4.dp,
                    indicatorShape = RoundedCornerShape(2.dp)
                )
            }
        }
    }
}

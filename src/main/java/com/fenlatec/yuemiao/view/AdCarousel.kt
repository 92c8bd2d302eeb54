/*
 * Draws an ad pager whose state drives two effects. One reports the first exposure of the page now
 * shown and is keyed on the current page. The other moves to the next page on a timer. The set of
 * reported indexes lives only as long as the same items and placement.
 */
package com.fenlatec.yuemiao.view

import ads.AdPlacement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.feed.noRippleClickable
import app.navigation.AppNavigator
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.network.bean.AdVo
import kotlinx.coroutines.delay

/**
 * A banner of ads at [placement]: one ad per page, turning every 4 s while there is more than one.
 * Each ad reports its first exposure; a tap reports the click and opens the ad (AppNavigator.openAd).
 * Nothing is drawn for an empty list.
 */
@Composable
fun AdCarousel(
    page: Fragment,
    items: List<AdVo>,
    placement: AdPlacement,
    onItemClick: (AdVo, Int) -> Unit,
    onExposure: (AdVo, Int) -> Unit,
) {
    if (items.isEmpty()) return
    val pagerState = rememberPagerState { items.size }
    // Indexes already reported. A new set is made when items or placement change, so each index
    // reports once per list.
    val exposed = remember(items, placement) { mutableSetOf<Int>() }
    // Runs again whenever the current page or the list changes.
    LaunchedEffect(pagerState.currentPage, items) {
        val index = pagerState.currentPage
        // The range check covers a pager page beyond a list that just shrank. add returns false
        // for an index already in the set, so revisiting a page reports nothing.
        if (index in items.indices && exposed.add(index)) onExposure(items[index], index)
    }
    if (items.size > 1) {
        // Keyed on items, so a new list restarts the 4 s count.
        LaunchedEffect(pagerState, items) {
            while (true) {
                delay(4000L)
                // Wraps to the first page. With 3 ads, page 2 goes to (2 + 1) % 3 = 0.
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % items.size)
            }
        }
    }
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { index ->
        val ad = items[index]
        AsyncImage(
            model = ad.imageUrl,
            contentDescription = ad.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(343f / 100f).clip(RoundedCornerShape(12.dp))
                .noRippleClickable {
                    // The click is reported before the ad opens.
                    onItemClick(ad, index)
                    AppNavigator.openAd(page.requireContext(), ad)
                },
        )
    }
}

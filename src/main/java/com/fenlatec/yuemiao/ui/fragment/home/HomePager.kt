/*
 * Lays the home tabs out in one horizontal pager and maps each HomeTab to its page composable. It
 * hands down the fragment, view models, region code and city flag that those pages need.
 */
package com.fenlatec.yuemiao.ui.fragment.home

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.CityPage
import app.feed.H5Page
import app.feed.NearbyPage
import com.fenlatec.yuemiao.viewmodel.HomeNearbyViewModel
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

@Composable
fun HomePager(
    fragment: HomeFragment,
    recommendViewModel: HomeRecommendViewModel,
    nearbyViewModel: HomeNearbyViewModel,
    regionCode: String,
    tabs: List<HomeTab>,
    pagerState: PagerState,
    cityActive: Boolean,
    modifier: Modifier,
) {
    // Page keys tie each page's state to its tab rather than to its position, so the state follows
    // the tab when the list changes.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        // Keep every tab laid out, not only the visible one
        beyondViewportPageCount = tabs.size,
        key = { index ->
            when (val tab = tabs.getOrNull(index)) {
                is HomeTab.CityTab -> "city"
                // NearbyTab is an object, so it is matched by equality without is.
                HomeTab.NearbyTab -> "nearby"
                is HomeTab.H5Tab -> "h5_" + tab.data.id + "_" + index
                // Indexes past the end of tabs happen when the pager state reports more pages than
                // tabs holds, and those pages get placeholder keys. H5 keys append the index, so
                // id 7 at index 2 gives h5_7_2, and a repeated id stays distinct.
                null -> "placeholder_" + index
            }
        }
    ) { page ->
        when (val tab = tabs.getOrNull(page)) {
            is HomeTab.CityTab -> CityPage(
                fragment,
                recommendViewModel,
                cityActive
            )

            HomeTab.NearbyTab -> NearbyPage(
                fragment,
                recommendViewModel,
                nearbyViewModel,
                regionCode
            )

            is HomeTab.H5Tab -> H5Page(tab.data.url, fragment)
            // Out-of-range pages render nothing.
            null -> Unit
        }
    }
}

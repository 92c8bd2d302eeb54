/*
 * A composable collects the notification-banner ad flow from the message fragment's advertisement
 * view model and, when the list is non-empty, draws an AdsView in a full-width box with 16dp side
 * padding.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.view.AdsView
import ads.AdPlacement

// Shows the notification banner only while there are ads for it
@Composable
fun AdBannerContent(messageFragment: MessageFragment) {
    val adViewModel = messageFragment.advertisementViewModel
    // Collection starts from an empty list, so nothing is drawn until the flow emits, and each
    // emission recomposes this function.
    val adsBanner = adViewModel.getAdFlow(AdPlacement.NOTIFICATION_BANNER)
        .collectAsState(emptyList())
    // Reading the state value here ties recomposition to later ad lists.
    if (adsBanner.extractAds().isNotEmpty()) {
        val extractAds = adsBanner.extractAds()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Hands over the fragment, the ads and the placement, with zero top and bottom
            // padding.
            AdsView(
                messageFragment,
                extractAds,
                AdPlacement.NOTIFICATION_BANNER,
                PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
            )
        }
    }
}

/**
 * Shorthand for the state's current list.
 */
private fun State<List<AdVo>>.extractAds() = value

/*
 * Shows either a swipeable, auto-scrolling image banner or a single static background. The URLs
 * come from splitting the department's imgUrls string. When there are any, one remembered
 * PagerState is shared by the HorizontalPager, the page indicator and the auto-scroll coroutine,
 * so a swipe and the timer move the same page. DepartmentBannerPageContent draws each page.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.fenlatec.yuemiao.R
import com.blankj.utilcode.util.DeviceUtils
import com.fenlatec.yuemiao.view.HorizontalPagerIndicator

/**
 * Renders the department banner from the comma-separated fragment.department.imgUrls, or a
 * static background when there are none.
 */
internal class DepartmentBannerPager(
    private val fragment: DepartmentIndexFragment,
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderImages() {
        // The empty check matters because splitting an empty string returns one empty element,
        // which would count as a page. A value like "a,b" gives two URLs, and empty segments
        // between stray commas are kept.
        val images = if (fragment.department.imgUrls.isEmpty()) {
            emptyList()
        } else {
            fragment.department.imgUrls.split(",")
        }

        if (images.isNotEmpty()) {
            val pagerState = rememberPagerState()
            // The loop is cancelled when this leaves composition and restarts only when a key
            // changes. split builds a new list on every recomposition, but list keys compare by
            // content, so unchanged URLs keep the loop running.
            LaunchedEffect(images, pagerState) {
                DepartmentBannerAutoScroll(
                    pagerState = pagerState,
                    images = images,
                ).invoke()
            }

            // The Box lets the indicator be aligned over the bottom of the pager.
            Box {
                HorizontalPager(
                    count = images.size,
                    state = pagerState,
                ) { page ->
                    DepartmentBannerPageContent(
                        fragment = fragment,
                        images = images,
                    ).renderPage(this, page)
                }
                // A single image gets no indicator, so there is nothing to page between.
                if (images.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 36.dp),
                        activeColor = colorResource(id = R.color.teal_200),
                        indicatorWidth = 12.dp,
                        indicatorHeight = 4.dp,
                        inactiveIndicatorWidth = 4.dp,
                        inactiveIndicatorHeight = 4.dp,
                        spacing = 4.dp,
                        indicatorShape = RoundedCornerShape(2.dp),
                    )
                }
            }
        } else {
            val imageAspectRatio = if (DeviceUtils.isTablet()) {
                1.6447369f
            } else {
                1.875f
            }
            // Uses the drawable resource itself as the model. It uses the same ratios as a banner
            // page, so the layout height matches.
            AsyncImage(
                model = R.drawable.list_item_bg,
                placeholder = painterResource(id = R.drawable.list_item_bg),
                error = painterResource(id = R.drawable.list_item_bg),
                fallback = painterResource(id = R.drawable.list_item_bg),
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(imageAspectRatio),
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/*
 * Builds the cover area of a DepartmentIndexFragment, inside an MdcTheme, from the comma-separated
 * imgUrls of its detailOf. With no URLs it shows one default cover drawable. Otherwise it shows a
 * horizontal pager with one async image per URL, a coroutine that runs PagerAutoScroll on the
 * pager state, and a page indicator when there is more than one page. Image height comes from
 * width through an aspect ratio that differs between tablet and non-tablet activities.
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

import com.google.accompanist.pager.rememberPagerState

import com.google.android.material.composethemeadapter.MdcTheme

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.HorizontalPagerIndicator

import pager.HorizontalPager

import util.isTablet

@Composable
fun DepartmentIndexContent(fragment: DepartmentIndexFragment) {
    MdcTheme {
        // The empty check must come first because splitting an empty string on commas yields one
        // empty element, not an empty list. For example, "a,b" gives two pages, but "" without
        // this check would give one page.
        val imgs = if (fragment.detailOf.imgUrls.isEmpty()) {
            emptyList<String>()
        } else {
            fragment.detailOf.imgUrls.split(",")
        }
        if (imgs.isNullOrEmpty()) {
            // No image URLs: show the default cover itself
            AsyncImage(
                model = R.drawable.ic_default_cover_vaccination,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(
                        if (fragment.requireActivity()
                                .isTablet()
                        ) 1.6447369f else 1.875f
                    ),
                placeholder = painterResource(id = R.drawable.ic_default_cover_vaccination),
                error = painterResource(id = R.drawable.ic_default_cover_vaccination),
                fallback = painterResource(id = R.drawable.ic_default_cover_vaccination),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The pager state is remembered across recompositions, so the current page survives
            // redraws of this content.
            val pagerState = rememberPagerState()
            Box {
                // The effect is keyed on imgs and pagerState, so it is cancelled and restarted
                // when either changes. A new split list made on recomposition compares equal by
                // content, so recomposing alone does not restart it.
                LaunchedEffect(imgs, pagerState) {
                    com.fenlatec.yuemiao.ui.fragment.PagerAutoScroll(pagerState, imgs)
                }
                // There is one page per split part, and each page uses the default cover as
                // placeholder, error and fallback, so a page whose URL fails to load still shows a
                // cover.
                HorizontalPager(count = imgs.size, state = pagerState) { index ->
                    AsyncImage(
                        model = if (imgs[index].isEmpty()) imgs[index] else imgs[index],
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(
                                if (fragment.requireActivity()
                                        .isTablet()
                                ) 1.5120968f else 1.7045455f
                            ),
                        placeholder = painterResource(id = R.drawable.ic_default_cover_vaccination),
                        error = painterResource(id = R.drawable.ic_default_cover_vaccination),
                        fallback = painterResource(id = R.drawable.ic_default_cover_vaccination),
                        contentScale = ContentScale.Crop,
                    )
                }
                // A single page gets no indicator. When there are more pages, the indicator sits
                // 36 dp above the bottom edge of the Box, over the image.
                if (imgs.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 36.dp),
                        activeColor = colorResource(id = R.color.deep_orange_500),
                        activeIndicatorWidth = 12.dp,
                        activeIndicatorHeight = 4.dp,
                        indicatorWidth = 4.dp,
                        indicatorHeight = 4.dp,
                        spacing = 4.dp,
                        roundedCornerShape = RoundedCornerShape(2.dp),
                    )
                }
            }
        }
    }
}

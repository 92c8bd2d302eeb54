/*
 * Draws one banner page by loading the URL at the given index with Coil. The image is cropped to a
 * fixed width-to-height ratio that depends on whether the device is a tablet.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.fenlatec.yuemiao.R
import com.blankj.utilcode.util.DeviceUtils

internal class DepartmentBannerPageContent(
    private val fragment: DepartmentIndexFragment,
    private val images: List<String>,
) {

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun renderPage(scope: PagerScope, page: Int) {
        // These are the same ratios as the static fallback in DepartmentBannerPager, so the banner
        // keeps the same height whether or not there are images.
        val imageAspectRatio = if (DeviceUtils.isTablet()) {
            1.6447369f
        } else {
            1.875f
        }
        // page must be a valid index into images. The list_item_bg drawable shows while loading,
        // on failure and for a null model.
        AsyncImage(
            model = images[page].ifEmpty { images[page] },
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

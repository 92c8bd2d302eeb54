/*
 * Lays out the seckill list banner as a column: a fixed 40dp gap, then an ad banner at the
 * APP_SECKILL_LIST position, fed from the view model's ad list.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlatec.yuemiao.view.AdBanner

import ads.AdPosition

@Composable
internal fun BannerContent(fragment: SecKillListFragment) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The gap is fixed and, unlike the header banner's top gap, does not depend on any view's
        // visibility.
        Spacer(
            modifier = Modifier.height(40.dp)
        )
        // Clicks go to BannerClickTracker, which looks up the tapped ad by index in the same
        // adList() passed here.
        AdBanner(
            fragment,
            fragment.fetchViewModel().adList(),
            AdPosition.APP_SECKILL_LIST,
            onClick = BannerClickTracker(fragment)
        )
    }

}

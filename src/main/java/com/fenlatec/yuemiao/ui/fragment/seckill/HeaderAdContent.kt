/*
 * Lays out the header ad banner. It adds a top gap only when one of two header views is visible,
 * then the banner, then a fixed 12dp gap below it.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.view.View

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
internal fun HeaderAdContent(fragment: SecKillListFragment) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Leave a gap above the banner when either header view is shown
        val height = when {
            // visibility is a plain View property, not Compose state, so it is read only during
            // composition. Both branches give 12dp: with UnCompletedSub GONE and imgGoVipCenter
            // VISIBLE the gap is still 12dp, and with both hidden it is 0dp.
            fragment.headerBinding.UnCompletedSub.visibility == View.VISIBLE -> 12.dp
            fragment.headerBinding.imgGoVipCenter.visibility == View.VISIBLE -> 12.dp
            else -> 0.dp
        }

        // When the height is 0dp, no Spacer is added, so there is no gap above the banner.
        if (height != 0.dp) {
            Spacer(
                modifier = Modifier.height(height)
            )
        }

        // The banner shares the APP_SECKILL_LIST position with BannerContent, and
        // HeaderAdClickTracker reports clicks.
        AdBanner(
            fragment,
            fragment.fetchViewModel().adList(),
            AdPosition.APP_SECKILL_LIST,
            onClick = HeaderAdClickTracker(fragment)
        )

        // This gap is always added, so the banner has 12dp below it whatever the top gap is.
        Spacer(
            modifier = Modifier.height(12.dp)
        )
    }

}

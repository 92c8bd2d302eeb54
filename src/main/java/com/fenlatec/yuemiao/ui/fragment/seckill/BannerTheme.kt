/*
 * Wraps BannerContent in MdcTheme so the banner takes the host View theme's Material styling.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.compose.runtime.Composable

import com.google.android.material.composethemeadapter.MdcTheme

@Composable
internal fun BannerTheme(fragment: SecKillListFragment) {
    MdcTheme {
        BannerContent(fragment)
    }
}

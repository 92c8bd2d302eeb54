package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.Composable
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.AdVo

/**
 * Banner content wrapped in the MDC theme.
 * @param adList List<AdVo>
 * @param fragment CommunityHomeListFragment
 */
fun BannerThemeComposable(
    adList: List<AdVo>,
    fragment: CommunityHomeListFragment,
): @Composable () -> Unit = {
    MdcTheme {
        // MdcTheme maps the host Context's Material theme into Compose, so the banner uses the
        // app's colors and type.
        fragment.BannerContentComposable(adList)()
    }
}

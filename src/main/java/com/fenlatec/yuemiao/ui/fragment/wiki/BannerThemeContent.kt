/*
 * Wraps BannerContent in MdcTheme, so the Compose banner takes its colours and type from the
 * host's Material theme, and then invokes it at once.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.runtime.Composable
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.AdVo

class BannerThemeContent (
    private val list: List<AdVo>,
    private val fragment: WikiFragment,
) {
    @Composable
    operator fun invoke() {
        MdcTheme {
            BannerContent(list, fragment)()
        }
    }
}

/*
 * Supplies the banner slot of the member-centre screen as a composable lambda. Each call either
 * skips to the group end or calls showAD with the fragment, the ad list, the VIP index page and an
 * AdClickListener built from the same list and fragment. Trace events bracket that call only while
 * a trace is being recorded.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.fragment.showAD
import app.ui.fragment.BannerPage

class BannerContentComposable(
    private val fragment: MemberCenterHome2Fragment,
    private val list: List<AdVo>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed bits under mask 11 equal 2 and the composer allows
        // skipping. For example, changed 2 with skipping true goes straight to skipToGroupEnd and
        // keeps the earlier output.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1088442938,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.vip.MemberCenterHome2Fragment.useBanner.<anonymous>.<anonymous> (MemberCenterHome2Fragment.kt:914)"
                )
            }
            // Default mask 372 leaves parameters 2, 4, 5, 6 and 8 at their defaults
            showAD(
                fragment,
                list,
                null,
                BannerPage.VIP_INDEX,
                null,
                0.0f,
                null,
                AdClickListener(list, fragment),
                null,
                composer,
                3144,
                372
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}

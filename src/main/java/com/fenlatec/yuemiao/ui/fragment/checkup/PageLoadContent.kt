/*
 * Compose content for one loaded page of reviews. The Compose runtime invokes it with a change
 * mask and may skip it entirely. Otherwise it records an optional trace section and draws
 * CheckUpDetailReviewsContent, built from the response and fragment, inside the app's Material
 * theme.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review
import com.google.android.material.composethemeadapter.MdcTheme as AppTheme

internal class PageLoadContent(
    private val resp: BaseResp<Pagination<Review>>,
    private val fragment: CheckUpDetailFragment
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed since the last composition: skip this group
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace start here and the trace end below use the same check. The early return
        // happens before this point, so a trace section is only ever opened when it will also be
        // closed.
        if (isTraceInProgress()) {
            traceEventStart(
                -1264282599,
                changed,
                -1,
                "com.fenlatec.yuemiao.ui.fragment.checkup.CheckUpDetailFragment.loadPageData.<anonymous>.<anonymous>.<anonymous> (CheckUpDetailFragment.kt:695)"
            )
        }
        // The leading theme arguments are left at their defaults. composableLambda ties the
        // reviews content to this composer, so the runtime can track that content and restart it
        // on its own.
        AppTheme(
            null,
            false,
            false,
            false,
            false,
            false,
            composableLambda(composer, -1771889271, true, CheckUpDetailReviewsContent(resp, fragment)),
            composer,
            1572864,
            63
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

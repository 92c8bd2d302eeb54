/*
 * A composable body in Composer/changed-flag form that wraps the review content in MdcTheme so the
 * Material theme applies to it. The resp captured at construction is handed to
 * ReviewsMdcItemContent on each composition. Each call either renders the content or skips the
 * whole group.
 */
package com.fenlatec.yuemiao.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review

class ReviewsMdcThemeContent(private val resp: BaseResp<Pagination<Review>>) :
    Function2<Composer, Int, Unit> {
    // Not @Composable: the body calls MdcTheme with this composer, as the compiled code did.
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the changed flags and composer.skipping allow it, skipToGroupEnd keeps the previous
        // output instead of recomposing.
        if ((changed and 0x0b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -75637470,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.view.ConvenientOrderProDetailPop.initCheckupView.<anonymous>.<anonymous>.<anonymous> (ConvenientOrderProDetailPop.kt:845)"
                )
            }
            // MdcTheme gets default values for its leading parameters; its content is the item
            // lambda from composableLambda under a fixed key on this composer.
            MdcTheme(
                null, false, false, false, false, false,
                composableLambda(
                    composer, -583244142, true, ReviewsMdcItemContent(resp)
                ), composer, 1572864, 63
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

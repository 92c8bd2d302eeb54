/*
 * A composable body in Composer/changed-flag form that wraps the vaccine review content in
 * MdcTheme. The resp and pop captured at construction are handed to ReviewsVaccineItemContent on
 * each composition. Each call either renders the content or skips the whole group.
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

class ReviewsVaccineMdcContent(
    private val resp: BaseResp<Pagination<Review>>,
    private val pop: ConvenientOrderProDetailPop
) :
    Function2<Composer, Int, Unit> {
    // Not @Composable: the body calls MdcTheme with this composer, as the compiled code did.
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the changed flags and composer.skipping allow it, skipToGroupEnd keeps the previous
        // output instead of recomposing.
        if ((changed and 0x0b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    584494194,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.view.ConvenientOrderProDetailPop.initVaccineView.<anonymous>.<anonymous>.<anonymous> (ConvenientOrderProDetailPop.kt:1294)"
                )
            }
            // MdcTheme gets default values for its leading parameters; its content is the item
            // lambda from composableLambda, which also carries pop for the item callbacks.
            MdcTheme(
                null, false, false, false, false, false,
                composableLambda(
                    composer, -1894213150, true, ReviewsVaccineItemContent(resp, pop)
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

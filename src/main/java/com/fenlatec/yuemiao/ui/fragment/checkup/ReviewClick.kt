/*
 * Handles a tap on the review action. It reports an analytics event, then runs reviewNavigate in
 * the caller's coroutine scope rather than the fragment's lifecycle scope.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import app.util.AnalyticsReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewClick(
    private val scope: CoroutineScope,
    private val currentOrder: MutableState<CheckUpSubscribeVo>,
    private val fragment: CheckUpSubDetailFragment
) : () -> Unit {
    override fun invoke() {

        fun report() {
            AnalyticsReporter.getInstance().reportEvent233(
                currentOrder.value.productId,
                currentOrder.value.productName,
                "",
                currentOrder.value.depaCode,
                currentOrder.value.depaName,
                "评价"
            )
        }

        report()

        // The work lives only as long as the given scope.
        scope.launch {
            reviewNavigate(fragment,currentOrder)
        }
    }
}

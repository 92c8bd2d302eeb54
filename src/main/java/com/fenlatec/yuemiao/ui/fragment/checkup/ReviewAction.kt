/*
 * Opens the review page for a checkup order only after the server confirms the order can be
 * reviewed; otherwise a toast asks the user to refresh. The check runs in the CoroutineScope
 * passed in, not in the fragment's lifecycleScope.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import app.navigation2.GlobalDirections as Directions
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

/**
 * Review click handler for CheckUpSubDetailFragment.
 */
class ReviewAction(
    private val scope: CoroutineScope,
    private val subscribeVo: MutableState<CheckUpSubscribeVo>,
    private val fragment: CheckUpSubDetailFragment,
) : () -> Unit {
    override fun invoke() {
        review()
    }

    fun review() {
        EventTracker.getInstance().trackClick(
            subscribeVo.value.productId,
            subscribeVo.value.productName,
            "",
            subscribeVo.value.depaCode,
            subscribeVo.value.depaName,
            "评价"
        )

        scope.launch {
            // The proof id comes from the fragment's navigation arguments, not from subscribeVo.
            val proofId = fragment.args.id
            val data = App.apiService.getCommentProof(proofId, 2001)
            // data.data must be exactly true; a false or null value, or a failed response, leads
            // to the toast. The !! below throws if commentId is null.
            if (data.ok && data.data == true) {
                fragment.findNavController().navigate(
                    Directions.reviewAction(subscribeVo.value.commentId!!)
                )
            } else {
                showToast("该预约单暂不可评价，请刷新页面进入评价页面")
            }
        }
    }
}

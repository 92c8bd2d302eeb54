/*
 * Launches getCommentProof with the review's subId and businessType, then navigates to the review
 * action for the review's id only when the response is ok and its data is true; otherwise it shows
 * a message.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.showMessage
import app.navigation2.GlobalDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewClickAction(
    private val scope: CoroutineScope,
    private val review: Review,
    private val view: ComposeView,
) : () -> Unit {
    override fun invoke() {
        runReviewClick()
    }

    private fun runReviewClick() {
        scope.launch {
            val response = App.apiService.getCommentProof(
                review.subId,
                review.businessType
            )
            // Comparing with true sends null or false data to the message branch, as does a
            // response that isn't ok.
            if (response.ok && response.data == true) {
                view.findNavController().navigate(
                    GlobalDirections.reviewAction(review.id)
                )
            } else {
                showMessage("该预约单暂不可评价，请刷新页面")
            }
        }
    }
}

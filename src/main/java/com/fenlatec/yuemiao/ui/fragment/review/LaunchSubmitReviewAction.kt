/*
 * Checks whether a review may be submitted before opening the submit page. Each call launches a
 * coroutine that asks getCommentProof with the review's subId and businessType. On approval it
 * navigates through the view's NavController with the review id; otherwise it shows a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation2.GlobalDirections
import network.ApiClient
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchSubmitReviewAction(
    private val scope: CoroutineScope,
    private val it: Review,
    private val view: ComposeView,
) : Function0<Unit> {
    /**
     * 校验评价资格后进入提交页。
     */
    override fun invoke() {
        // 提交评价：先做后端资格校验
        scope.launch {
            val resp = ApiClient.service.getCommentProof(it.subId, it.businessType)
            // Only an ok response whose data is exactly true passes. A false or null data value,
            // or a response without ok, leads to the toast.
            if (resp.ok && resp.data == true) {
                view.findNavController()
                    .navigate(
                        GlobalDirections.reviewAction(
                            it.id
                        )
                    )
            } else {
                showToastMessage("该预约单暂不可评价，请刷新页面")
            }
        }
    }
}

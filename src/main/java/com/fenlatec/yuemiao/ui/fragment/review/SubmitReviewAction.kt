/*
 * Sends the review form as one saveComment request in a coroutine launched in the given scope. It
 * reads fragment.uiState once at launch and writes back only the isSuccess flag, and only when the
 * response is ok.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.ui.platform.ComposeView
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.ReviewReq
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import community.feed.getImageUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a review from the form's uiState, saves it, and on success shows the thank-you state.
 */
class SubmitReviewAction(
    private val scope: CoroutineScope,
    private val fragment: ReviewFragment,
    private val view: ComposeView
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            val state = fragment.uiState
            // The anonymous flag is sent as 1 for true and 0 for false.
            val submit = if (state.anonymous) 1 else 0

            val imgs =
                state.imgUrls.map { it.getImageUrl() }

            val req = ReviewReq(
                anonymous = submit,
                hospitalEnv = state.hospitalEnv.toInt(),
                id = fragment.args.id,
                imgUrls = imgs,
                processExperience = state.processExperience.toInt(),
                satisfaction = state.satisfaction.toInt(),
                serviceAttitude = state.serviceAttitude.toInt(),
                userComment = state.userComment
            )
            val baseResp = YueMiaoNetwork.service.saveComment(req)
            if (baseResp.ok) {
                // This copies the current uiState, not the snapshot read at launch, so edits made
                // during the request are kept.
                fragment.uiState = fragment.uiState.copy(isSuccess = true)
            } else {
                // On failure the server message is shown and the form stays as it is, so it can be
                // sent again.
                showCustomToast(baseResp.msg)
            }
        }
    }
}

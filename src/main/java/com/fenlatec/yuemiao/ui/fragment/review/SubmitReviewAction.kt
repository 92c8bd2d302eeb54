package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import app.network.YueMiaoNetwork
import app.ui.util.boolToInt
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ReviewReq
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import community.feed.getImageUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a review from the view model state, saves it, and on success leaves the form.
 */
class SubmitReviewAction(
    private val scope: CoroutineScope,
    private val fragment: ReviewFragment,
    private val view: ComposeView
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            val productId = fragment.navArgs.id
            // The anonymous flag is sent as an int rather than a boolean.
            val submit = fragment.viewModel.anonymous.boolToInt()
            val type = fragment.viewModel.type.toInt()
            val star = fragment.viewModel.star.toInt()
            val level = fragment.viewModel.level.toInt()
            val score = fragment.viewModel.score.toInt()
            val content = fragment.viewModel.content

            // Image URLs follow upload order, and the list is empty when nothing was uploaded.
            val imgs =
                fragment.viewModel.uploadResults.map { it.getImageUrl() }

            val req = ReviewReq(
                anonymous = submit,
                type = type,
                content = content,
                imgs = imgs,
                productId = productId,
                level = level,
                star = star,
                score = score
            )
            val baseResp = YueMiaoNetwork.service.saveComment(req)
            if (baseResp.ok) {
                view.findNavController().navigate(
                    R.id.huoLiFragment,
                    bundleOf("id" to fragment.navArgs.id),
                    navOptions {
                        // publishCommentFragment is popped inclusively, so Back from huoLiFragment
                        // does not return to the form.
                        popUpTo(
                            R.id.publishCommentFragment
                        ) { inclusive = true }
                    }
                )
            } else {
                // On failure the form stays open and shows the server's message.
                showCustomToast(baseResp.msg)
            }
        }
    }
}

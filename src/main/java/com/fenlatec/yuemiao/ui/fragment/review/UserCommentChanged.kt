/*
 * Keeps the review comment at 200 characters at most. Longer input is truncated and a toast warns
 * about the limit.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import com.fenlatec.yuemiao.ui.fragment.showCustomToast

internal class UserCommentChanged(
    private val fragment: ReviewFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.uiState = fragment.uiState.copy(
            userComment = it.take(COMMENT_MAX_LENGTH)
        )
        // The check uses the original input, so pasting 250 characters stores the first 200 and
        // shows the toast.
        if (it.length > COMMENT_MAX_LENGTH) {
            showCustomToast("最多可输入${COMMENT_MAX_LENGTH}字")
        }
    }

    companion object {

        private const val COMMENT_MAX_LENGTH = 200

    }
}

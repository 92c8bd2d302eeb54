/*
 * Navigates from the view's navigation controller to the review detail destination, passing the
 * review's id as a Long under the key "id".
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review

class OpenReviewAction(
    private val view: ComposeView,
    private val review: Review,
) : () -> Unit {
    override fun invoke() {
        openReview()
    }

    private fun openReview() {
        // findNavController throws if the view has no navigation controller above it.
        view.findNavController().navigate(
            R.id.reviewDetailFragment,
            Bundle().apply {
                putLong("id", review.id)
            }
        )
    }
}

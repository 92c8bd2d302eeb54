/*
 * Zero-argument navigation callback, usable wherever a () -> Unit is expected, that opens the
 * review screen for one review.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review

// Lambda to navigate to review
class NavigateToReview(
    private val fragment: VaccineDetailFragment,
    private val review: Review,
) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        val bundle = Bundle().apply {
            // Only the review's id travels in the bundle, under the key id.
            putLong("id", review.id)
        }
        navController.navigate(R.id.action_yueMiao_to_review, bundle)
    }
}

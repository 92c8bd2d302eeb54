/*
 * Opens the review detail page for one review when invoked, using the navigation action from the
 * checkup detail screen.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review

/**
 * 导航到评价页面的类
 */
class ReviewNavigation(private val fragment: CheckUpDetailFragment, private val review: Review) :
    () -> Unit {
    override fun invoke() {
        openReview()
    }

    /**
     * 打开评价页面
     */
    private fun openReview() {
        fragment.findNavController().navigate(
            R.id.action_checkDetailFragment_to_reviewDetailFragment,
            Bundle().apply {
                // The destination receives only the review's id, under the key "id".
                putLong("id", review.id)
            }
        )
    }
}

/*
 * Opens the comment screen for a single review by passing its id under the key "id".
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review

class ReviewNavAction(private val fragment: VaccineDetailFragment, private val review: Review) :
    () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            R.id.user_comment_fragment,
            Bundle().apply {
                putLong("id", review.id)
            })
    }
}

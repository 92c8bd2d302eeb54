/*
 * Opens reviewDetailAction through the view's NavController. The review's id goes as a Long under
 * the key "id", so the destination finds it there.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review

internal class NavigateToReviewAction(
    private val view: ComposeView,
    private val it: Review,
) : Function0<Unit> {
    /**
     * 携带评价 id 进行跳转。
     */
    override fun invoke() {
        view.findNavController().navigate(
            R.id.reviewDetailAction,
            Bundle().apply {
                putLong("id", it.id)
            })
    }
}

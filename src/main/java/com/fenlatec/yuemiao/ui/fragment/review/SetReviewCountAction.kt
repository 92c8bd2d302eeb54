/*
 * Zero-argument callback that writes its fixed count into the fragment's reviewCount state each
 * time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.review

internal class SetReviewCountAction(
    private val fragment: MyReviewsFragment,
    private val count: Int,
) : Function0<Unit> {
    /**
     * 写入评价数量。
     */
    override fun invoke() {
        fragment.reviewCount = count
    }
}

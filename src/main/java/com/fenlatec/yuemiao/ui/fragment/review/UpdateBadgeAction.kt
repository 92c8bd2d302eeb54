/*
 * Writes the index given at construction into the fragment's badgeCount each time it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.review

class UpdateBadgeAction(
    private val fragment: MyReviewsFragment,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        applyBadgeCount()
    }

    private fun applyBadgeCount() {
        with(fragment) {
            badgeCount = index
        }
    }
}

/*
 * Forwards each call to the fragment's scroll-hint update, nothing more.
 */
package com.fenlatec.yuemiao.ui.fragment

class AddCommendDataCoroutine(
    private val fragment: SubDetailFragment
) {
    fun invoke() {
        fragment.updateScrollHint()
    }
}

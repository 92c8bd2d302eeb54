package com.fenlatec.yuemiao.ui.fragment.raldefen

import f3.d0_2
import t1.w0_2

/**
 * Layout callback that sets the visible flag when the last line reports true and the content is not expanded.
 */
internal class LastItemVisibleListener(
    private val expanded: w0_2<Boolean>,
    private val visible: w0_2<Boolean>
) : (d0_2) -> Unit {
    override fun invoke(it: d0_2) {
        checkLastItemVisible(it)
    }

    fun checkLastItemVisible(it: d0_2) {
        val lastItemIndex = it.m() - 1
        val isFragmentExpanded = InspectionSubDetailContent.isExpanded(expanded)
        // This check is skipped while expanded. It only ever sets the flag to true, so once set,
        // the flag stays until other code resets it.
        if (!isFragmentExpanded && it.C(lastItemIndex)) {
            InspectionSubDetailContent.setVisibleState(visible, true)
        }
    }
}

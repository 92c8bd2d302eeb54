/*
 * Flips the expanded flag by reading it through InspectionSubDetailContent.isExpanded and writing
 * the negation back with setExpandedState.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import t1.w0_2

/**
 * Toggles the expanded flag.
 */
internal class ToggleFlagAction(
    private val expanded: w0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        toggleFlag()
    }

    fun toggleFlag() {
        InspectionSubDetailContent.setExpandedState(expanded, !InspectionSubDetailContent.isExpanded(expanded))
    }
}

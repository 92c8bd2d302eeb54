/*
 * Replaces the UI state with a copy that has type 3 and files reset from a2_2.e(). All other
 * fields carry over.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import t1.a2_2

class SelectHotSortAction(
    private val fragment: PostEditFragment
) : Function0<Unit> {
    override fun invoke() =
        fragment.setUiState(
            fragment.uiState.copy(
                type = 3,
                files = a2_2.e()
            )
        )
}

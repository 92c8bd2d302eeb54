/*
 * When invoked, stores a copy of the fragment's UI state with a fresh empty observable file list
 * and type set to 2.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.mutableStateListOf

class ResetFormAction(
    private val fragment: PostEditFragment,
) : () -> Unit {

    override fun invoke() {
        PostEditFragment.setUiStateOf(
            fragment,
            PostEditFragment.uiStateOf(fragment).copy(files = mutableStateListOf(), type = 2)
        )
    }
}

/*
 * When invoked, stores a copy of the fragment's UI state with its topic set to null.
 */
package com.fenlatec.yuemiao.ui.fragment.community

class ClearTopicAction(private val fragment: PostEditFragment) : () -> Unit {

    override fun invoke() {
        PostEditFragment.setUiStateOf(fragment, PostEditFragment.uiStateOf(fragment).copy(topic = null))
    }
}

/*
 * When invoked, copies the fragment's current UI state with its topic replaced by the given topic
 * and stores it back.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.network.bean.Topic

class ApplyTopicAction(
    private val fragment: PostEditFragment,
    private val topic: Topic,
) : () -> Unit {

    override fun invoke() {
        PostEditFragment.setUiStateOf(fragment, PostEditFragment.uiStateOf(fragment).copy(topic = topic))
    }
}

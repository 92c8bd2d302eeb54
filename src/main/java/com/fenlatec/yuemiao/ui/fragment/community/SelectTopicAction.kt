/*
 * Replaces the fragment's UI state with a copy that holds the given topic. All other fields stay
 * unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.network.bean.Topic

class SelectTopicAction(
    private val fragment: PostEditFragment,
    private val topic: Topic
) : Function0<Unit> {
    override fun invoke() =
        fragment.setUiState(fragment.uiState.copy(topic = topic))
}

/*
 * Key callback that returns the topicId of the topic at the given position in the state.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.TopicInfo

internal class TopicKeyProvider(private val topics: State<List<TopicInfo>>) : (Int) -> Any {
    override fun invoke(position: Int): Any {
        return topics.value[position].topicId
    }
}

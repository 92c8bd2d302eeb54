/*
 * Gives each topic item the topicId of the topic at that index, read from the state's current list
 * on every call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.TopicInfo
import kotlin.jvm.functions.Function1

class TopicKeyFactory(
    private val topicsState: State<List<TopicInfo>>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return topicsState.value[index].topicId
    }
}

/*
 * Navigation arguments for a topic detail screen, read from a Bundle, with 0 or an empty string
 * for missing keys.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class TopicDetailFragmentArgs(
    val topicId: Long = 0,
    val topicName: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicDetailFragmentArgs {
            bundle.classLoader = TopicDetailFragmentArgs::class.java.classLoader
            // topicName throws IllegalArgumentException only when the key exists with a null
            // value; an empty bundle gives topicId 0 and an empty topicName.
            return TopicDetailFragmentArgs(
                if (bundle.containsKey("topicId")) bundle.getLong("topicId") else 0,
                if (bundle.containsKey("topicName")) bundle.getString("topicName") ?: throw IllegalArgumentException(
                    "Argument \"topicName\" is marked as non-null but was passed a null value."
                ) else ""
            )
        }
    }
}

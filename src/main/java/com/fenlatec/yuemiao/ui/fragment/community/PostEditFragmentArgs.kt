/*
 * Navigation arguments for the post editor, rebuilt from a Bundle key by key, with a default for
 * each missing key.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

/**
 * Each property defaults to 0 or an empty string, the same fallbacks fromBundle uses for absent
 * keys.
 */
@StabilityInferred(parameters = 0)
data class PostEditFragmentArgs(
    val type: Int = 0,
    /**
     * 圈子类型，0为默认
     */
    val circleType: Int = 0,
    /**
     * 圈子id
     */
    val circleId: Long = 0,
    /**
     * 帖子id
     */
    val postId: Long = 0,
    /**
     * 话题id
     */
    val topicId: Long = 0,
    val topicName: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostEditFragmentArgs {
            bundle.classLoader = PostEditFragmentArgs::class.java.classLoader
            // Arguments go in constructor order. A topicName key present with a null value throws
            // IllegalArgumentException, while an absent key gives an empty string. For example, a
            // bundle holding only postId 5 yields postId 5 and defaults everywhere else.
            return PostEditFragmentArgs(
                if (bundle.containsKey("type")) bundle.getInt("type") else 0,
                if (bundle.containsKey("circleType")) bundle.getInt("circleType") else 0,
                if (bundle.containsKey("circleId")) bundle.getLong("circleId") else 0,
                if (bundle.containsKey("postId")) bundle.getLong("postId") else 0,
                if (bundle.containsKey("topicId")) bundle.getLong("topicId") else 0,
                if (bundle.containsKey("topicName")) bundle.getString("topicName") ?: throw IllegalArgumentException(
                    "Argument \"topicName\" is marked as non-null but was passed a null value."
                ) else ""
            )
        }
    }
}

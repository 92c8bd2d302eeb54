/*
 * Holds topicId and topicName for the topic detail screen. fromBundle sets an absent topicId to 0
 * and an absent topicName to an empty string.
 */
package app.community

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicDetailFragmentArgs(
    val topicId: Long = 0L,
    val topicName: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicDetailFragmentArgs {
            bundle.classLoader = TopicDetailFragmentArgs::class.java.classLoader
            return TopicDetailFragmentArgs(
                topicId = with(bundle) { if (containsKey("topicId")) getLong("topicId") else 0L },
                topicName = with(bundle) {
                    // A topicName key mapped to null throws IllegalArgumentException instead of
                    // using the default.
                    if (containsKey("topicName")) {
                        getString("topicName")
                            ?: throw IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value.")
                    } else ""
                },
            )
        }
    }
}

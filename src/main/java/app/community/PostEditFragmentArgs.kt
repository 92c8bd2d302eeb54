/*
 * Carries the post editor's navigation arguments and rebuilds them from a Bundle. Each missing key
 * falls back to the constructor default, which is 0, 0L or an empty string. The Bundle's class
 * loader is set to this class's loader before any value is read.
 */
package app.community

import android.os.Bundle
import androidx.navigation.NavArgs

data class PostEditFragmentArgs(
    val type: Int = 0,
    val circleType: Int = 0,
    val circleId: Long = 0L,
    val postId: Long = 0L,
    val topicId: Long = 0L,
    val topicName: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostEditFragmentArgs {
            bundle.classLoader = PostEditFragmentArgs::class.java.classLoader
            return PostEditFragmentArgs(
                type = with(bundle) { if (containsKey("type")) getInt("type") else 0 },
                circleType = with(bundle) { if (containsKey("circleType")) getInt("circleType") else 0 },
                circleId = with(bundle) { if (containsKey("circleId")) getLong("circleId") else 0L },
                postId = with(bundle) { if (containsKey("postId")) getLong("postId") else 0L },
                topicId = with(bundle) { if (containsKey("topicId")) getLong("topicId") else 0L },
                topicName = with(bundle) {
                    // A topicName key that is present but holds null throws
                    // IllegalArgumentException, whereas a missing key gives an empty string.
                    if (containsKey("topicName")) {
                        getString("topicName")
                            ?: throw IllegalArgumentException("Argument \"topicName\" is marked as non-null but was passed a null value.")
                    } else ""
                },
            )
        }
    }
}

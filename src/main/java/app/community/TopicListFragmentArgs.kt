/*
 * Holds the single type argument, which fromBundle reads from a Bundle and sets to 0 when the key
 * is absent.
 */
package app.community

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicListFragmentArgs(
    val type: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicListFragmentArgs {
            bundle.classLoader = TopicListFragmentArgs::class.java.classLoader
            return TopicListFragmentArgs(
                type = with(bundle) { if (containsKey("type")) getInt("type") else 0 }
            )
        }
    }
}

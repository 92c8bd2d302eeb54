/*
 * Holds the circleId navigation argument, which fromBundle reads from a Bundle and sets to 0 when
 * the key is absent.
 */
package app.community

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommunityHomeFragmentArgs(
    val circleId: Long = 0L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityHomeFragmentArgs {
            bundle.classLoader = CommunityHomeFragmentArgs::class.java.classLoader
            return CommunityHomeFragmentArgs(
                circleId = with(bundle) { if (containsKey("circleId")) getLong("circleId") else 0L }
            )
        }
    }
}

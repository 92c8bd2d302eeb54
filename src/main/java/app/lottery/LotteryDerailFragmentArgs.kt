/*
 * Navigation arguments for the lottery detail screen, carrying one lottery id through a Bundle
 * under the key "id".
 */
package app.lottery

import android.os.Bundle
import androidx.navigation.NavArgs

data class LotteryDerailFragmentArgs(
    val id: Long = -1L,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LotteryDerailFragmentArgs {
            // Sets the class loader before the bundle is read.
            bundle.classLoader = LotteryDerailFragmentArgs::class.java.classLoader
            val __lotteryId: Long
            // A bundle without "id" yields -1 instead of the Bundle default of 0.
            if (bundle.containsKey("id")) {
                __lotteryId = bundle.getLong("id")
            } else {
                __lotteryId = -1L
            }
            return LotteryDerailFragmentArgs(__lotteryId)
        }
    }
}

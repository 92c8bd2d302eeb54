/*
 * Converts the navigation argument id between a Bundle and a typed value, using -1 when the key is
 * absent.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import android.os.Bundle
import androidx.navigation.NavArgs

data class LotteryDerailFragmentArgs(
    val id: Long = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LotteryDerailFragmentArgs {
            bundle.classLoader = LotteryDerailFragmentArgs::class.java.classLoader
            val id: Long
            // Checking the key keeps the -1 default separate from getLong's own fallback of 0.
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id")
            } else {
                id = -1
            }
            return LotteryDerailFragmentArgs(id)
        }
    }
}

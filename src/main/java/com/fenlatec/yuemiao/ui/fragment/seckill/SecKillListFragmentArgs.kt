/*
 * Carries the seckill list destination's type and cityCode arguments. toBundle and fromBundle use
 * the same keys, so a round trip restores equal values.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecKillListFragmentArgs(
    val type: Int = 0,
    val cityCode: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("cityCode", this.cityCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecKillListFragmentArgs {
            bundle.classLoader = SecKillListFragmentArgs::class.java.classLoader
            val __type : Int
            // A missing key falls back to the constructor default, 0 for type and the empty string
            // for cityCode.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __cityCode : String
            if (bundle.containsKey("cityCode")) {
                // A key that is present but holds a null string throws instead of being defaulted.
                __cityCode = bundle.getString("cityCode") ?: throw IllegalArgumentException("Argument \"cityCode\" is marked as non-null but was passed a null value.")
            } else {
                __cityCode = ""
            }
            return SecKillListFragmentArgs(__type, __cityCode)
        }
    }
}

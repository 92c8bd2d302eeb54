/*
 * Holds the one required Int argument of the seckill submit-failure screen and rebuilds it from a
 * navigation Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 秒杀提交失败页面的参数
 */
data class SecKillSubmitFailFragmentArgs(
    val status: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecKillSubmitFailFragmentArgs {
            bundle.setClassLoader(SecKillSubmitFailFragmentArgs::class.java.classLoader)
            // The presence check is needed because getInt returns 0 for a missing key, which could
            // not be told apart from a real status of 0.
            if (!bundle.containsKey("status")) {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }
            val status = bundle.getInt("status")
            return SecKillSubmitFailFragmentArgs(status)
        }
    }
}

/*
 * Navigation arguments for the login screen. fromBundle reads loginEntryMode and falls back to 0
 * when the key is absent, which matches the constructor default.
 */
package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoginActivityArgs(
    val loginEntryMode: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginActivityArgs {
            bundle.classLoader = LoginActivityArgs::class.java.classLoader
            val loginEntryMode : Int
            if (bundle.containsKey("loginEntryMode")) {
                loginEntryMode = bundle.getInt("loginEntryMode")
            } else {
                loginEntryMode = 0
            }
            return LoginActivityArgs(loginEntryMode)
        }
    }
}

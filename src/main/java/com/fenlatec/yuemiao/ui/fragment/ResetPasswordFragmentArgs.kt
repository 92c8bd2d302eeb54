/*
 * Holds the two optional arguments of the reset-password screen and rebuilds them from a Bundle,
 * using 0 and an empty string when a key is missing and throwing IllegalArgumentException when
 * mobile is present but null; equals, hashCode and toString cover both fields.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
class ResetPasswordFragmentArgs(
    val type: Int = 0,
    val mobile: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
            val type: Int
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type")
            } else {
                type = 0
            }
            val mobile: String
            if (bundle.containsKey("mobile")) {
                mobile =
                    bundle.getString("mobile") ?: throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
            } else {
                mobile = ""
            }
            return ResetPasswordFragmentArgs(type, mobile)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResetPasswordFragmentArgs) return false

        if (type != other.type) return false
        if (mobile != other.mobile) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from type itself and folds in mobile with multiplier 31: type 2 and mobile "a"
        // (hash 97) give 31 * 2 + 97 = 159.
        var result = type
        result = 31 * result + mobile.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResetPasswordFragmentArgs(type=$type, mobile=$mobile)"
    }
}

/*
 * Holds the navigation arguments for the seckill detail screen and converts them to and from a
 * Bundle under the keys "id" and "departImg", so toBundle and fromBundle must agree on those keys.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecKillDetailFragmentArgs(val id: Long, val departImg: String = " ") : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("departImg", this.departImg)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecKillDetailFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its contents.
            bundle.classLoader = SecKillDetailFragmentArgs::class.java.classLoader
            val id: Long
            var departImg: String?
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("departImg")) {
                departImg = bundle.getString("departImg")
                if (departImg == null) {
                    throw IllegalArgumentException("Argument \"departImg\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent departImg falls back to a single space, matching the constructor
                // default, while a key that is present but holds null is rejected above.
                departImg = " "
            }

            return SecKillDetailFragmentArgs(id, departImg)
        }
    }
}

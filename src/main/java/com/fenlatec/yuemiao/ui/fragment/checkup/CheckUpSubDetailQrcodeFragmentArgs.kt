/*
 * Holds the three required navigation arguments for the checkup QR-code screen and rebuilds them
 * from a Bundle. None of them has a default. fromBundle throws IllegalArgumentException when a key
 * is missing, so callers must always put content, status and id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckUpSubDetailQrcodeFragmentArgs(
    val content: String,
    val status: Int,
    val id: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckUpSubDetailQrcodeFragmentArgs {
            bundle.classLoader = CheckUpSubDetailQrcodeFragmentArgs::class.java.classLoader
            // Arguments are read in the order content, status, id, so the first missing one raises
            // the error. A content key that is present but null also throws, because the field is
            // non-null.
            return CheckUpSubDetailQrcodeFragmentArgs(
                if (bundle.containsKey("content")) bundle.getString("content")
                    ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.") else throw IllegalArgumentException(
                    "Required argument \"content\" is missing and does not have an android:defaultValue"
                ),
                if (bundle.containsKey("status")) bundle.getInt("status") else throw IllegalArgumentException(
                    "Required argument \"status\" is missing and does not have an android:defaultValue"
                ),
                if (bundle.containsKey("id")) bundle.getLong("id") else throw IllegalArgumentException(
                    "Required argument \"id\" is missing and does not have an android:defaultValue"
                )
            )
        }
    }
}

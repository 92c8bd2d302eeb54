/*
 * Reads the notice screen's navigation arguments from a Bundle: notificationUrls is required,
 * while uFrom, type and processtype fall back to empty, 0 and 1 when their keys are absent. Values
 * are checked in declaration order, so the first missing or null required string stops the parse
 * with an IllegalArgumentException.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccineNoticeFragmentArgs(
        val notificationUrls: String,
        val uFrom: String = "",
        val type: Int = 0,
        val processtype: Int = 1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccineNoticeFragmentArgs {
            bundle.setClassLoader(VaccineNoticeFragmentArgs::class.java.classLoader)
            val __notificationUrls : String?
            if (bundle.containsKey("notificationUrls")) {
                __notificationUrls = bundle.getString("notificationUrls")
                // A key present with a null value is rejected rather than defaulted, unlike an
                // absent key.
                if (__notificationUrls == null) {
                    throw IllegalArgumentException("Argument \"notificationUrls\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationUrls\" is missing and does not have an android:defaultValue")
            }
            val __uFrom : String?
            if (bundle.containsKey("uFrom")) {
                __uFrom = bundle.getString("uFrom")
                // uFrom follows the same rule: null is an error, and only a missing key yields the
                // empty default.
                if (__uFrom == null) {
                    throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __uFrom = ""
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __processtype : Int
            // processtype defaults to 1, not 0 like type.
            if (bundle.containsKey("processtype")) {
                __processtype = bundle.getInt("processtype")
            } else {
                __processtype = 1
            }
            return VaccineNoticeFragmentArgs(__notificationUrls, __uFrom, __type, __processtype)
        }
    }
}

/*
 * Reads the arguments of the vaccine-notice screen from a Bundle. notificationUrls is required,
 * uFrom defaults to an empty string, type defaults to 0, and processtype defaults to 1. The
 * constructor declares no defaults, so this method always supplies all four values.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccineNoticeFragmentArgs(
    val notificationUrls: String,
    val uFrom: String,
    val type: Int,
    val processtype: Int
) : NavArgs{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccineNoticeFragmentArgs {
            bundle.classLoader = VaccineNoticeFragmentArgs::class.java.classLoader
            val _notificationUrls : String
            // A missing key and a null value both throw, each with its own message.
            if (bundle.containsKey("notificationUrls")) {
                _notificationUrls = bundle.getString("notificationUrls")
                    ?: throw IllegalArgumentException("Argument \"notificationUrls\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"notificationUrls\" is missing and does not have an android:defaultValue")
            }
            val _uFrom: String
            if (bundle.containsKey("uFrom")) {
                _uFrom = bundle.getString("uFrom")
                    ?: throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            } else {
                _uFrom = ""
            }

            val _type : Int
            if (bundle.containsKey("type")){
                _type = bundle.getInt("type")
            }else{
                _type = 0
            }
            val _processtype: Int
            if (bundle.containsKey("processtype")){
                _processtype = bundle.getInt("processtype")
            }else{
                // This default is 1, unlike type's 0. For example, a bundle holding only
                // notificationUrls = "a" yields ("a", "", 0, 1).
                _processtype = 1
            }
            return VaccineNoticeFragmentArgs(_notificationUrls, _uFrom, _type, _processtype)
        }
    }

}

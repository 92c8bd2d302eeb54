/*
 * Holds seven navigation arguments and rebuilds them from a Bundle in fromBundle. Every key is
 * optional: a missing key gets the same default as the constructor, so a bundle holding only tagId
 * = 5 yields type 0, tagId 5 and six empty strings. A string key that is present but holds null is
 * rejected with IllegalArgumentException instead of falling back to the default.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckUpSubscribeListFragmentArgs(
    val type: Int = 0,
    val tagId: Int = -1,
    val searchstring: String = "",
    val cityName: String = "",
    val regionCode: String = "",
    val childRegionName: String = "",
    val childRegionCode: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): CheckUpSubscribeListFragmentArgs {
            // Sets the class loader the bundle uses to unparcel its contents before any value is
            // read.
            bundle.setClassLoader(CheckUpSubscribeListFragmentArgs::class.java.classLoader)
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __tagId : Int
            if (bundle.containsKey("tagId")) {
                __tagId = bundle.getInt("tagId")
            } else {
                // Same -1 as the constructor default, so an empty bundle gives an object equal to
                // CheckUpSubscribeListFragmentArgs().
                __tagId = -1
            }
            val __searchstring : String?
            if (bundle.containsKey("searchstring")) {
                // containsKey is true even when the stored value is null, so a present-but-null
                // string reaches the null check below instead of becoming "".
                __searchstring = bundle.getString("searchstring")
                if (__searchstring == null) {
                    throw IllegalArgumentException("Argument \"searchstring\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The same pattern repeats for cityName, regionCode, childRegionName and
                // childRegionCode below.
                __searchstring = ""
            }
            val __cityName : String?
            if (bundle.containsKey("cityName")) {
                __cityName = bundle.getString("cityName")
                if (__cityName == null) {
                    throw IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __cityName = ""
            }
            val __regionCode : String?
            if (bundle.containsKey("regionCode")) {
                __regionCode = bundle.getString("regionCode")
                if (__regionCode == null) {
                    throw IllegalArgumentException("Argument \"regionCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __regionCode = ""
            }
            val __childRegionName : String?
            if (bundle.containsKey("childRegionName")) {
                __childRegionName = bundle.getString("childRegionName")
                if (__childRegionName == null) {
                    throw IllegalArgumentException("Argument \"childRegionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __childRegionName = ""
            }
            val __childRegionCode : String?
            if (bundle.containsKey("childRegionCode")) {
                __childRegionCode = bundle.getString("childRegionCode")
                if (__childRegionCode == null) {
                    throw IllegalArgumentException("Argument \"childRegionCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                __childRegionCode = ""
            }
            // Values are passed by position, so this order must match the constructor; swapping
            // two String arguments would still compile but mix up the fields.
            return CheckUpSubscribeListFragmentArgs(__type, __tagId, __searchstring, __cityName, __regionCode, __childRegionName, __childRegionCode)
        }
    }
}

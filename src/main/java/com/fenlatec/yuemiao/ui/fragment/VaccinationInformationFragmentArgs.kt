/*
 * Reads the three navigation arguments for the vaccination-information screen from a Bundle. A
 * missing key falls back to the same default the constructor uses, so the screen can be opened
 * with no arguments at all.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccinationInformationFragmentArgs(
    val type: Int = 0, val subId: Long = 0, val uFrom: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccinationInformationFragmentArgs {
            // The class loader is set before any value is read, so the Bundle unparcels its
            // contents with this class's loader.
            bundle.classLoader = VaccinationInformationFragmentArgs::class.java.classLoader
            val _type: Int
            if (bundle.containsKey("type")) {
                _type = bundle.getInt("type")
            } else {
                _type = 0
            }
            val _subId: Long
            if (bundle.containsKey("subId")) {
                _subId = bundle.getLong("subId")
            } else {
                _subId = 0
            }
            val _uFrom: String
            if (bundle.containsKey("uFrom")) {
                // A key that is present but holds null throws instead of falling back to the empty
                // default. For example, a bundle holding only subId = 5 yields (0, 5, "").
                _uFrom = bundle.getString("uFrom") ?: throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            } else {
                _uFrom = ""
            }
            return VaccinationInformationFragmentArgs(_type, _subId, _uFrom)
        }
    }
}

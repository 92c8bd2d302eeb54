/*
 * Reads the arguments of the vaccine-list screen from a Bundle. id is mandatory, both in the
 * constructor (no default) and here, while name and uFromTitle fall back to empty strings.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccineListFragmentArgs(
    val id: Long, val name: String = "", val uFromTitle: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccineListFragmentArgs {
            bundle.classLoader = VaccineListFragmentArgs::class.java.classLoader
            val _id: Long
            if (bundle.containsKey("id")) {
                _id = bundle.getLong("id")
            } else {
                // There is no fallback for id. A bundle without it stops here before any other key
                // is read, while a bundle holding only id = 3 yields (3, "", "").
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val _name: String
            if (bundle.containsKey("name")) {
                _name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                _name = ""
            }
            val _uFromTitle: String
            if (bundle.containsKey("uFromTitle")) {
                _uFromTitle = bundle.getString("uFromTitle") ?: throw IllegalArgumentException("Argument \"uFromTitle\" is marked as non-null but was passed a null value.")
            } else {
                _uFromTitle = ""
            }
            return VaccineListFragmentArgs(_id, _name, _uFromTitle)
        }
    }
}

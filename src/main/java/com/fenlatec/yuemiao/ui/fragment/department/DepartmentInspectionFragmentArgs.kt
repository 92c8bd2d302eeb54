/*
 * Holds the fragment's four navigation arguments and rebuilds them from a Bundle. When a key is
 * absent, fromBundle falls back to the same default the constructor uses, so a bundle and direct
 * construction agree.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Defaults are type 1, code "", isHasChildren 1 and catalogId -1.
 */
data class DepartmentInspectionFragmentArgs(
  val type: Int = 1,
  val code: String = "",
  val isHasChildren: Int = 1,
  val catalogId: Long = -1L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepartmentInspectionFragmentArgs {
            // Setting the classLoader lets the bundle unparcel its values with this class's
            // loader.
            bundle.classLoader = DepartmentInspectionFragmentArgs::class.java.classLoader
            val __type : Int
            // containsKey is checked first because getInt returns 0 for a missing key, which would
            // not match the default of 1.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 1
            }
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                // A key that is present but null throws IllegalArgumentException, whereas a
                // missing key yields "". For example, {code: null} throws and {} gives "".
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                __code = ""
            }
            val __isHasChildren : Int
            if (bundle.containsKey("isHasChildren")) {
                __isHasChildren = bundle.getInt("isHasChildren")
            } else {
                __isHasChildren = 1
            }
            val __catalogId : Long
            if (bundle.containsKey("catalogId")) {
                __catalogId = bundle.getLong("catalogId")
            } else {
                // The Int literal -1 widens to -1L, matching the constructor default.
                __catalogId = -1
            }
            return DepartmentInspectionFragmentArgs(__type, __code, __isHasChildren, __catalogId)
        }
    }
}

/*
 * Carries the arguments of the vaccine-detail screen in both directions: toBundle writes all four
 * keys, and fromBundle reads them back with per-key defaults. Because toBundle always stores a
 * non-null departmentImg and uFrom, a bundle it produces never triggers the null checks in
 * fromBundle.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccineDetailFragmentArgs(
    val id: Long = 0, val departmentImg: String = "\"\"", val uFrom: String = "", val isLottery: Int = 0
) : NavArgs {
    /**
     * Writes every field, including default values. For example, id = 7 and isLottery = 1
     * round-trip unchanged through fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("departmentImg", this.departmentImg)
        result.putString("uFrom", this.uFrom)
        result.putInt("isLottery", this.isLottery)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccineDetailFragmentArgs {
            bundle.classLoader = VaccineDetailFragmentArgs::class.java.classLoader
            val _id: Long
            if (bundle.containsKey("id")) {
                _id = bundle.getLong("id")
            } else {
                _id = 0
            }
            val _departmentImg: String
            if (bundle.containsKey("departmentImg")) {
                // The fallback below is a string of two double-quote characters, not an empty
                // string. It matches the constructor default, so either path yields the same
                // value.
                _departmentImg = bundle.getString("departmentImg") ?: throw IllegalArgumentException("Argument \"departmentImg\" is marked as non-null but was passed a null value.")
            } else {
                _departmentImg = "\"\""
            }
            val _uFrom: String
            if (bundle.containsKey("uFrom")) {
                _uFrom = bundle.getString("uFrom") ?: throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            } else {
                _uFrom = ""
            }
            val _isLottery: Int
            if (bundle.containsKey("isLottery")) {
                _isLottery = bundle.getInt("isLottery")
            } else {
                _isLottery = 0
            }
            return VaccineDetailFragmentArgs(_id, _departmentImg, _uFrom, _isLottery)
        }
    }
}

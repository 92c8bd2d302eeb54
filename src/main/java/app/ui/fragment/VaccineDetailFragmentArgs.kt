/*
 * Holds the vaccine detail screen's arguments, all of them optional, and converts them to and from
 * a Bundle. toBundle writes every field, so a round trip keeps each value.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * departmentImg defaults to a two-character string of double quotes, while uFrom defaults to empty
 * text.
 */
data class VaccineDetailFragmentArgs(
    val id: Long = 0L,
    val departmentImg: String = "\"\"",
    val uFrom: String = "",
    val isLottery: Int = 0
) : NavArgs {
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
            // Each key missing from the bundle takes the same default as the constructor, so an
            // empty Bundle yields id 0L, isLottery 0 and the default strings.
            val id: Long = if (bundle.containsKey("id")) {
                bundle.getLong("id")
            } else {
                0L
            }
            val departmentImg: String = if (bundle.containsKey("departmentImg")) {
                bundle.getString("departmentImg") ?: throw IllegalArgumentException("Argument \"departmentImg\" is marked as non-null but was passed a null value.")
            } else {
                "\"\""
            }
            val uFrom: String = if (bundle.containsKey("uFrom")) {
                bundle.getString("uFrom") ?: throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return VaccineDetailFragmentArgs(id, departmentImg, uFrom, if (bundle.containsKey("isLottery")) bundle.getInt("isLottery") else 0)
        }
    }
}

/*
 * Navigation arguments for choosing a city, carrying one optional int type. fromBundle reads it
 * with a default of 0, and equality, hash and string form all depend on type alone.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class ChooseCityFragmentArgs(
    val type: Int = 0
) : NavArgs{
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseCityFragmentArgs {
            // Sets the class loader before reading, the same step the other Args classes take
            // before reading their bundles.
            bundle.classLoader = ChooseCityFragmentArgs::class.java.classLoader
            // A missing key gives 0, the same as the constructor default, so an empty bundle and
            // ChooseCityFragmentArgs() are equal.
            val type = if(bundle.containsKey("type")) {
                bundle.getInt("type")
            }else {
                0
            }
            return ChooseCityFragmentArgs(type)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseCityFragmentArgs) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "ChooseCityFragmentArgs(type=$type)"
    }
}

/*
 * Carries the list screen's navigation arguments: an integer type and a city code. It moves them
 * through a Bundle using matching keys. Both arguments are optional and take the constructor
 * defaults when absent. A cityCode key present with a null value is still rejected.
 */
package app.vaccine

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecKillListFragmentArgs(
    val type: Int = 0,
    val cityCode: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putString("cityCode", this.cityCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecKillListFragmentArgs {
            bundle.setClassLoader(SecKillListFragmentArgs::class.java.classLoader)
            val type: Int
            if (bundle.containsKey("type")) {
                // getInt would give 0 for a missing key too. The containsKey check keeps the
                // default explicit and tied to the constructor.
                type = bundle.getInt("type")
            } else {
                type = 0
            }

            val cityCode: String?
            if (bundle.containsKey("cityCode")) {
                cityCode = bundle.getString("cityCode")
                // Present but null differs from absent: absent uses the default, while null
                // throws.
                if (cityCode == null) {
                    throw IllegalArgumentException("Argument \"cityCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                cityCode = ""
            }

            return SecKillListFragmentArgs(type, cityCode)
        }
    }
}

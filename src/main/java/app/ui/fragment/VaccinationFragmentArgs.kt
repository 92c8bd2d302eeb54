/*
 * Navigation arguments for the vaccination screen: an int type, a long subId and a string uFrom.
 * Each one defaults when its key is missing. equals and hashCode cover all three fields in the
 * same order.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

class VaccinationFragmentArgs(
    val type: Int = 0,
    val subId: Long = 0,
    val uFrom: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccinationFragmentArgs {
            bundle.classLoader = VaccinationFragmentArgs::class.java.classLoader
            // A missing type or subId falls back to 0, the same as the constructor defaults.
            val type = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                0
            }

            val subId = if(bundle.containsKey("subId")) {
                bundle.getLong("subId")
            }else {
                0L
            }
            // A missing uFrom gives "". A key that is present with a null value throws
            // IllegalArgumentException, since the field is non-null.
            val uFrom = if(bundle.containsKey("uFrom")) {
                bundle.getString("uFrom")
                    ?: throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.")
            }else {
                ""
            }
            return VaccinationFragmentArgs(type, subId, uFrom)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VaccinationFragmentArgs) return false

        if (type != other.type) return false
        if (subId != other.subId) return false
        if (uFrom != other.uFrom) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes as result * 31 + next. With type 1, subId 0 and uFrom
        // "", this gives (1 * 31 + 0) * 31 + 0 = 961.
        var result = type.hashCode()
        result = 31 * result + subId.hashCode()
        result = 31 * result + uFrom.hashCode()
        return result
    }


    override fun toString(): String {
        return "VaccinationInformationFragmentArgs(type=$type, subId=$subId, uFrom=$uFrom)"
    }
}

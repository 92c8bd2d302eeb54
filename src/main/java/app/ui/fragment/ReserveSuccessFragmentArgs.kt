/*
 * Defines the arguments for the reservation success screen and parses them from a navigation
 * Bundle. Only subid and vaccineCode are required; the other nine fields take defaults when their
 * key is absent. fromBundle reads keys in a fixed order that differs from the constructor's order,
 * and that order decides which error surfaces first.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The string defaults differ. departname, vaccineName, productId and depaCode default to a
 * two-character string of double quotes, while simpleCityName and catalogCustomName default to
 * empty text.
 */
data class ReserveSuccessFragmentArgs(
    val subid: Long,
    val vaccineCode: String,
    val departname: String = "\"\"",
    val vaccineName: String = "\"\"",
    val simpleCityName: String = "",
    val catalogCustomName: String = "",
    val reserveType: Int = 0,
    val productId: String = "\"\"",
    val catalogCustomId: Long = 0L,
    val depaCode: String = "\"\"",
    val multipleSubscribeFlag: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveSuccessFragmentArgs {
            bundle.classLoader = ReserveSuccessFragmentArgs::class.java.classLoader
            // subid is checked first, so a bundle that lacks both required keys reports subid.
            if (bundle.containsKey("subid")) {
                val subid: Long = bundle.getLong("subid")
                // These four optional strings are read before vaccineCode is checked. So a
                // present-but-null departname throws its null error even when vaccineCode is also
                // missing.
                val departname: String = if (bundle.containsKey("departname")) {
                    bundle.getString("departname") ?: throw IllegalArgumentException("Argument \"departname\" is marked as non-null but was passed a null value.")
                } else {
                    "\"\""
                }
                val vaccineName: String = if (bundle.containsKey("vaccineName")) {
                    bundle.getString("vaccineName") ?: throw IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
                } else {
                    "\"\""
                }
                val simpleCityName: String = if (bundle.containsKey("simpleCityName")) {
                    bundle.getString("simpleCityName") ?: throw IllegalArgumentException("Argument \"simpleCityName\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
                val catalogCustomName: String = if (bundle.containsKey("catalogCustomName")) {
                    bundle.getString("catalogCustomName") ?: throw IllegalArgumentException("Argument \"catalogCustomName\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
                // vaccineCode is looked at only once subid exists. Its check sits after the
                // optional strings above and before the remaining optionals below.
                if (bundle.containsKey("vaccineCode")) {
                    val vaccineCode: String = bundle.getString("vaccineCode") ?: throw IllegalArgumentException("Argument \"vaccineCode\" is marked as non-null but was passed a null value.")
                    // Primitive optionals cannot be null, so they switch only on key presence. No
                    // reserveType key gives 0, no catalogCustomId gives 0L and no
                    // multipleSubscribeFlag gives false.
                    val reserveType: Int = if (bundle.containsKey("reserveType")) {
                        bundle.getInt("reserveType")
                    } else {
                        0
                    }
                    val productId: String = if (bundle.containsKey("productId")) {
                        bundle.getString("productId") ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                    } else {
                        "\"\""
                    }
                    val catalogCustomId: Long = if (bundle.containsKey("catalogCustomId")) {
                        bundle.getLong("catalogCustomId")
                    } else {
                        0L
                    }
                    val depaCode: String = if (bundle.containsKey("depaCode")) {
                        bundle.getString("depaCode") ?: throw IllegalArgumentException("Argument \"depaCode\" is marked as non-null but was passed a null value.")
                    } else {
                        "\"\""
                    }
                    val multipleSubscribeFlag: Boolean = if (bundle.containsKey("multipleSubscribeFlag")) {
                        bundle.getBoolean("multipleSubscribeFlag")
                    } else {
                        false
                    }
                    // Values are passed in constructor order, which puts vaccineCode second even
                    // though it was read fifth.
                    return ReserveSuccessFragmentArgs(subid, vaccineCode, departname, vaccineName, simpleCityName, catalogCustomName, reserveType, productId, catalogCustomId, depaCode, multipleSubscribeFlag)
                }
                throw IllegalArgumentException("Required argument \"vaccineCode\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"subid\" is missing and does not have an android:defaultValue")
        }
    }
}

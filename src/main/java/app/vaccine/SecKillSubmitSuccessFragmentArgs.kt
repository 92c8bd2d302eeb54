/*
 * Reads the submit-success screen's three required arguments from a Bundle. These are the id, the
 * vaccine name and the user name. No defaults exist, so a missing key or a null string throws
 * IllegalArgumentException. Only reading is provided here: there is no toBundle.
 */
package app.vaccine

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecKillSubmitSuccessFragmentArgs(
    val id: Long,
    val vaccineName: String,
    val userName: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecKillSubmitSuccessFragmentArgs {
            // The class loader is set before reading so Bundle values can be unparceled.
            bundle.setClassLoader(SecKillSubmitSuccessFragmentArgs::class.java.classLoader)
            // The checks go in order: id, then vaccineName, then userName. Only the first missing
            // or null argument is reported.
            if (bundle.containsKey("id")) {
                val id: Long = bundle.getLong("id")
                val vaccineName: String?
                if (bundle.containsKey("vaccineName")) {
                    vaccineName = bundle.getString("vaccineName")
                    if (vaccineName == null) {
                        throw IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
                    } else {
                        val userName: String?
                        if (bundle.containsKey("userName")) {
                            userName = bundle.getString("userName")
                            if (userName == null) {
                                throw IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.")
                            } else {
                                // This is reached only when all three values are present and
                                // non-null.
                                return SecKillSubmitSuccessFragmentArgs(id, vaccineName, userName)
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue")
                        }
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"vaccineName\" is missing and does not have an android:defaultValue")
                }
            } else {
                // The id is checked first, so a bundle missing everything reports the id.
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}

/*
 * Holds the choose-sub-time screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle reads each key, gives the two optional ones defaults, and throws
 * IllegalArgumentException when a required key is missing or a required string is null. The values
 * then go to the constructor, and toString prints a custom label.
 */
package app.vaccine

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Nine read-only properties; equals, hashCode and copy come from the data class, while toString is
 * overridden below.
 */
data class ChooseSubTimeFragmentArgs(
    val seckillId: Long,
    val vaccineName: String,
    val factoryName: String,
    val specifications: String,
    val departmentName: String,
    val linkmanName: String,
    val vaccineIndex: Int,
    val type: Int,
    val subId: Long,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseSubTimeFragmentArgs {
            // Sets the bundle's class loader before any reads, so values the bundle must unparcel
            // are resolved through this class's loader.
            bundle.classLoader = ChooseSubTimeFragmentArgs::class.java.classLoader
            // type and subId are optional: an absent key gives 0 or 0L rather than an error.
            val type = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                0
            }
            val subId = if (bundle.containsKey("subId")) {
                bundle.getLong("subId")
            } else {
                0L
            }
            // seckillId is read from the key spelled "seckiilId", so callers must store it under
            // that exact key; if it is absent, this throws.
            val seckillId =
                if (bundle.containsKey("seckiilId")) {
                    bundle.getLong("seckiilId")
                } else {
                    throw IllegalArgumentException("Required argument \"seckiilId\" is missing and does not have an android:defaultValue")
                }
            // Each required string must be present and non-null; a key holding null fails with a
            // different message from a missing key.
            val vaccineName = if (bundle.containsKey("vaccineName")) {
                bundle.getString("vaccineName")
                    ?: throw IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"vaccineName\" is missing and does not have an android:defaultValue")
            }
            val factoryName = if (bundle.containsKey("factoryName")) {
                bundle.getString("factoryName")
                    ?: throw IllegalArgumentException("Argument \"factoryName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"factoryName\" is missing and does not have an android:defaultValue")
            }
            val specifications = if (bundle.containsKey("specifications")) {
                bundle.getString("specifications")
                    ?: throw IllegalArgumentException("Argument \"specifications\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"specifications\" is missing and does not have an android:defaultValue")
            }
            val departmentName = if (bundle.containsKey("departmentName")) {
                bundle.getString("departmentName")
                    ?: throw IllegalArgumentException("Argument \"departmentName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"departmentName\" is missing and does not have an android:defaultValue")
            }
            val linkmanName = if (bundle.containsKey("linkmanName")) {
                bundle.getString("linkmanName")
                    ?: throw IllegalArgumentException("Argument \"linkmanName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"linkmanName\" is missing and does not have an android:defaultValue")
            }
            // getInt is reached only when the key exists, so a missing vaccineIndex throws instead
            // of silently becoming 0.
            val vaccineIndex = if (bundle.containsKey("vaccineIndex")) {
                bundle.getInt("vaccineIndex")
            } else {
                throw IllegalArgumentException("Required argument \"vaccineIndex\" is missing and does not have an android:defaultValue")
            }
            // Arguments follow the property declaration order, not the read order, because type
            // and subId were read first.
            return ChooseSubTimeFragmentArgs(
                seckillId,
                vaccineName,
                factoryName,
                specifications,
                departmentName,
                linkmanName,
                vaccineIndex,
                type,
                subId,
            )
        }
    }

    /**
     * Labels the seckillId value as seckiilId, matching the bundle key.
     */
    override fun toString(): String {
        return buildString {
            append("SecKillChooseSubTimeFragmentArgs(")
            append("seckiilId=$seckillId, ")
            append("vaccineName=$vaccineName, ")
            append("factoryName=$factoryName, ")
            append("specifications=$specifications, ")
            append("departmentName=$departmentName, ")
            append("linkmanName=$linkmanName, ")
            append("vaccineIndex=$vaccineIndex, ")
            append("type=$type, ")
            append("subId=$subId)")
        }
    }
}

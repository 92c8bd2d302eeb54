/*
 * Collects the twelve navigation arguments of the reservation-success screen into one immutable
 * value and rebuilds it from a Bundle. fromBundle reads each key by hand: subid and vaccineCode
 * are required and throw IllegalArgumentException when absent, the others fall back to defaults,
 * and any string key that is present but holds null also throws. equals, hashCode and toString
 * cover all twelve properties, so two instances built from bundles with the same values compare
 * equal and hash alike.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
class ReserveSuccessFragmentArgs(
    val subId: Long,
    val vaccineCode: String,
    val departname: String,
    vaccineName: String,
    simpleCityName: String,
    val catalogCustomName: String,
    val redirectPageType: Int,
    val reserveType: Int,
    val productId: String,
    val catalogCustomId: Long,
    val depaCode: String,
    val multipleSubscribeFlag: Boolean

) : NavArgs {
    /**
     * These two arrive as plain parameters and are copied into read-only properties here, so
     * callers read them like the other vals and equals and hashCode include them.
     */
    val vaccineName: String = vaccineName
    val simpleCityName: String = simpleCityName



    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReserveSuccessFragmentArgs {
            // Sets the bundle's class loader to this class's own before any value is read from it.
            bundle.setClassLoader(ReserveSuccessFragmentArgs::class.java.classLoader)
            val subId : Long
            // The bundle key is subid in lower case while the property is subId, so a bundle that
            // stores the value under any other spelling counts as missing and throws.
            if (bundle.containsKey("subid")) {
                subId = bundle.getLong("subid")
            } else {
                throw IllegalArgumentException("Required argument \"subid\" is missing and does not have an android:defaultValue")
            }
            val departName : String
            if (bundle.containsKey("departname")) {
                // containsKey is true even when the stored value is null, so a present-but-null
                // string throws instead of taking the default; only a missing key falls back.
                departName = bundle.getString("departname") ?: throw IllegalArgumentException("Argument \"departname\" is marked as non-null but was passed a null value.")
            } else {
                // This fallback is a two-character string of quote marks, not an empty string;
                // departname, vaccineName, productId and depaCode share it, while simpleCityName
                // and catalogCustomName default to an empty string.
                departName = "\"\""
            }
            val vaccineName : String
            if (bundle.containsKey("vaccineName")) {
                vaccineName = bundle.getString("vaccineName") ?: throw IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
            } else {
                vaccineName = "\"\""
            }
            val simpleCityName : String
            if (bundle.containsKey("simpleCityName")) {
                simpleCityName = bundle.getString("simpleCityName") ?: throw IllegalArgumentException("Argument \"simpleCityName\" is marked as non-null but was passed a null value.")
            } else {
                simpleCityName = ""
            }
            val catalogCustomName : String
            if (bundle.containsKey("catalogCustomName")) {
                catalogCustomName = bundle.getString("catalogCustomName") ?: throw IllegalArgumentException("Argument \"catalogCustomName\" is marked as non-null but was passed a null value.")
            } else {
                catalogCustomName = ""
            }
            val redirectPageType : Int
            if (bundle.containsKey("redirectPageType")) {
                // getInt gives 0 when the key holds a value of another type, so a mistyped entry
                // reads as 0 and not as the -1 used when the key is absent.
                redirectPageType = bundle.getInt("redirectPageType")
            } else {
                redirectPageType = -1
            }
            val vaccineCode : String
            // vaccineCode is the second required argument and is checked after several optional
            // ones, so a bundle missing both subid and vaccineCode reports only subid.
            if (bundle.containsKey("vaccineCode")) {
                vaccineCode = bundle.getString("vaccineCode") ?: throw IllegalArgumentException("Argument \"vaccineCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"vaccineCode\" is missing and does not have an android:defaultValue")
            }
            val reserveType : Int
            if (bundle.containsKey("reserveType")) {
                reserveType = bundle.getInt("reserveType")
            } else {
                reserveType = 0
            }
            val productId : String
            if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId") ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            } else {
                productId = "\"\""
            }
            val catalogCustomId : Long
            if (bundle.containsKey("catalogCustomId")) {
                catalogCustomId = bundle.getLong("catalogCustomId")
            } else {
                catalogCustomId = 0
            }
            val depaCode : String
            if (bundle.containsKey("depaCode")) {
                depaCode = bundle.getString("depaCode") ?: throw IllegalArgumentException("Argument \"depaCode\" is marked as non-null but was passed a null value.")
            } else {
                depaCode = "\"\""
            }
            val multipleSubscribeFlag : Boolean
            if (bundle.containsKey("multipleSubscribeFlag")) {
                multipleSubscribeFlag = bundle.getBoolean("multipleSubscribeFlag")
            } else {
                multipleSubscribeFlag = false
            }

            // Keys are read in a different order from the constructor's parameters; this call
            // restores the constructor order, with vaccineCode second and departName third.
            return ReserveSuccessFragmentArgs(subId,
                vaccineCode, departName, vaccineName, simpleCityName, catalogCustomName,
            redirectPageType , reserveType , productId , catalogCustomId , depaCode , multipleSubscribeFlag )
        }

    }

    /**
     * Identity returns true at once; otherwise every property is compared in turn and the first
     * difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReserveSuccessFragmentArgs) return false

        if (subId != other.subId) return false
        if (vaccineCode != other.vaccineCode) return false
        if (departname != other.departname) return false
        if (vaccineName != other.vaccineName) return false
        if (simpleCityName != other.simpleCityName) return false
        if (catalogCustomName != other.catalogCustomName) return false
        if (redirectPageType != other.redirectPageType) return false
        if (reserveType != other.reserveType) return false
        if (productId != other.productId) return false
        if (catalogCustomId != other.catalogCustomId) return false
        if (depaCode != other.depaCode) return false
        if (multipleSubscribeFlag != other.multipleSubscribeFlag) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the properties in declaration order with multiplier 31. For subId 5, whose Long
        // hash is 5, result starts at 5 and the next step gives 31 * 5 + vaccineCode.hashCode();
        // the Int fields are added as they are and the flag adds 1 or 0.
        var result = subId.hashCode()
        result = 31 * result + vaccineCode.hashCode()
        result = 31 * result + departname.hashCode()
        result = 31 * result + vaccineName.hashCode()
        result = 31 * result + simpleCityName.hashCode()
        result = 31 * result + catalogCustomName.hashCode()
        result = 31 * result + redirectPageType
        result = 31 * result + reserveType
        result = 31 * result + productId.hashCode()
        result = 31 * result + catalogCustomId.hashCode()
        result = 31 * result + depaCode.hashCode()
        result = 31 * result + if (multipleSubscribeFlag) 1 else 0
        return result
    }

    override fun toString(): String {
        // Labels subId as subid, matching the bundle key and not the property name.
        return "ReserveSuccessFragmentArgs(subid=$subId, vaccineCode=$vaccineCode, departname=$departname, vaccineName=$vaccineName," +
                " simpleCityName=$simpleCityName, catalogCustomName=$catalogCustomName, redirectPageType=$redirectPageType, reserveType=$reserveType" +
                ", productId=$productId, catalogCustomId=$catalogCustomId, depaCode=$depaCode, multipleSubscribeFlag=$multipleSubscribeFlag)"
    }
}

/*
 * Describes the single navigation action from the vaccine list screen to the vaccine product list.
 * It is a NavDirections value with an action id and arguments, plus a shared factory that builds
 * it with defaults. The navigation controller reads actionId and arguments, and value-based equals
 * and hashCode let equal actions be compared.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object VaccineListDirections {
    /**
     * Args holder for VaccineListFragment -> VaccineProductListFragment.
     */
    class VaccineListToVaccineProductListAction(
        val customName: String,
        val customId: Long,
        val productId: Long,
        val type: Int,
        val vaccineCode: String,
        val factoryId: Long,
        val factoryName: String,
        val uFromTitle: String,
        val filterType: Int,
    ) : androidx.navigation.NavDirections {
        /**
         * The fields and Bundle keys are the same as in RegisterDetailToVaccineProductListAction,
         * but the action id differs, and equals never matches across the two classes.
         */
        override val actionId: Int = R.id.actionVaccineListFragmentToVaccineProductListFragment

        override val arguments: android.os.Bundle
            get() {
                // A fresh Bundle is built on each read. productId goes under the key "id", which
                // toString also shows.
                val bundle = android.os.Bundle()
                bundle.putLong("customId", customId)
                bundle.putLong("id", productId)
                bundle.putString("customName", customName)
                bundle.putInt("type", type)
                bundle.putString("vaccineCode", vaccineCode)
                bundle.putLong("factoryId", factoryId)
                bundle.putString("factoryName", factoryName)
                bundle.putString("uFromTitle", uFromTitle)
                bundle.putInt("filterType", filterType)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality needs the same class and all nine fields equal, which keeps it consistent
            // with hashCode.
            if (other !is VaccineListToVaccineProductListAction) return false
            if (customName != other.customName) return false
            if (customId != other.customId) return false
            if (productId != other.productId) return false
            if (type != other.type) return false
            if (vaccineCode != other.vaccineCode) return false
            if (factoryId != other.factoryId) return false
            if (factoryName != other.factoryName) return false
            if (uFromTitle != other.uFromTitle) return false
            if (filterType != other.filterType) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are folded in constructor order with multiplier 31. When only filterType
            // differs, 1 versus 2, the results differ by exactly 1.
            var result = customName.hashCode()
            result = 31 * result + customId.hashCode()
            result = 31 * result + productId.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + vaccineCode.hashCode()
            result = 31 * result + factoryId.hashCode()
            result = 31 * result + factoryName.hashCode()
            result = 31 * result + uFromTitle.hashCode()
            result = 31 * result + filterType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionVaccineListFragmentToVaccineProductListFragment(customName=$customName, customId=$customId, id=$productId, type=$type, vaccineCode=$vaccineCode, factoryId=$factoryId, factoryName=$factoryName, uFromTitle=$uFromTitle, filterType=$filterType)"
        }
    }

    /**
     * One factory instance shared by callers. It holds no state, and each call returns a new
     * action.
     */
    val factory: VaccineListActionFactory = VaccineListActionFactory()

    class VaccineListActionFactory {
        // Only customName is required. factoryId defaults to -1, the other numbers default to 0,
        // and the strings default to empty.
        fun toVaccineProductList(
            customName: String,
            customId: Long = 0,
            productId: Long = 0,
            type: Int = 0,
            vaccineCode: String = "",
            factoryId: Long = -1,
            factoryName: String = "",
            uFromTitle: String = "",
            filterType: Int = 0,
        ): NavDirections {
            return VaccineListToVaccineProductListAction(
                customName = customName,
                customId = customId,
                productId = productId,
                type = type,
                vaccineCode = vaccineCode,
                factoryId = factoryId,
                factoryName = factoryName,
                uFromTitle = uFromTitle,
                filterType = filterType,
            )
        }
    }
}

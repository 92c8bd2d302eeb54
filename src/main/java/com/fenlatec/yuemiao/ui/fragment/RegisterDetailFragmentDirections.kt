/*
 * Describes the four navigation actions leaving the register detail screen, each an immutable
 * NavDirections value carrying an action id and arguments. Callers build them through the shared
 * factory, which fills in defaults, and hand the result to the navigation controller, which reads
 * actionId and arguments. Each action turns its fields into a fresh Bundle on every read of
 * arguments. Value-based equals and hashCode let two actions with the same fields compare equal.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

object RegisterDetailFragmentDirections {
    /**
     * Args holder for RegisterDetailFragment -> DepartmentIndexFragment.
     */
    class RegisterDetailToDepartmentIndexAction(
        val code: String = "\"\"",
    ) : androidx.navigation.NavDirections {
        /**
         * The current destination must define this action id. navigateSafely checks that before
         * navigating, and the controller rejects it otherwise.
         */
        override val actionId: Int = R.id.actionRegisterDetailFragmentToDepartmentIndexFragment

        override val arguments: android.os.Bundle
            get() {
                // A new Bundle is built on each access, so changes a caller makes to one returned
                // Bundle never affect later reads.
                val bundle = android.os.Bundle()
                // When the class is built without an argument, code holds a two-character string
                // of double quotes, not an empty string, and that value is stored here. The
                // factory always passes code explicitly.
                bundle.putString("code", code)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegisterDetailToDepartmentIndexAction) return false
            // Equality rests on code alone, matching hashCode, which is just the hash of code.
            if (code != other.code) return false
            return true
        }

        override fun hashCode(): Int {
            var result = code.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionRegisterDetailFragmentToDepartmentIndexFragment(code=$code)"
        }
    }

    /**
     * Args holder for RegisterDetailFragment -> HpvVaccineRecommendFragment.
     */
    class RegisterDetailToHpvVaccineRecommendAction(
        val vaccCode: String,
        val lat: String,
        val lng: String,
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = R.id.actionRegisterDetailFragmentToHpvVaccineRecommendFragment

        override val arguments: android.os.Bundle
            get() {
                val bundle = android.os.Bundle()
                bundle.putString("vaccCode", vaccCode)
                bundle.putString("lat", lat)
                bundle.putString("lng", lng)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegisterDetailToHpvVaccineRecommendAction) return false
            if (vaccCode != other.vaccCode) return false
            if (lat != other.lat) return false
            if (lng != other.lng) return false
            return true
        }

        override fun hashCode(): Int {
            // With hashes h1, h2 and h3 for vaccCode, lat and lng, the result is 31*31*h1 + 31*h2
            // + h3 in Int arithmetic, which wraps on overflow.
            var result = vaccCode.hashCode()
            result = 31 * result + lat.hashCode()
            result = 31 * result + lng.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionRegisterDetailFragmentToHpvVaccineRecommendFragment(vaccCode=$vaccCode, lat=$lat, lng=$lng)"
        }
    }

    /**
     * Args holder for RegisterDetailFragment -> SubListFragment.
     */
    class RegisterDetailToSubListAction(
        val type: Int = 0,
        val title: String = "我的订阅",
    ) : androidx.navigation.NavDirections {
        override val actionId: Int = R.id.actionRegisterDetailFragmentToSubListFragment

        override val arguments: android.os.Bundle
            get() {
                val bundle = android.os.Bundle()
                // The constructor defaults for type and title apply only to direct construction,
                // because the factory's toSubList requires both values.
                bundle.putInt("type", type)
                bundle.putString("title", title)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegisterDetailToSubListAction) return false
            if (type != other.type) return false
            if (title != other.title) return false
            return true
        }

        override fun hashCode(): Int {
            // Int.hashCode returns the value itself, so for type = 2 the result is 62 plus the
            // hash of title.
            var result = type.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionRegisterDetailFragmentToSubListFragment(type=$type, title=$title)"
        }
    }

    /**
     * Args holder for RegisterDetailFragment -> VaccineProductListFragment.
     */
    class RegisterDetailToVaccineProductListAction(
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
        override val actionId: Int = R.id.actionRegisterDetailFragmentToVaccineProductListFragment

        override val arguments: android.os.Bundle
            get() {
                val bundle = android.os.Bundle()
                bundle.putLong("customId", customId)
                // productId is stored under the key "id", not "productId", and toString shows it
                // as id as well, so the receiving side must read "id".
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
            if (other !is RegisterDetailToVaccineProductListAction) return false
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
            var result = customName.hashCode()
            // Long.hashCode folds the high and low 32 bits with xor, so customId = 5 contributes
            // 5. All nine fields are folded in constructor order.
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
            return "ActionRegisterDetailFragmentToVaccineProductListFragment(customName=$customName, customId=$customId, id=$productId, type=$type, vaccineCode=$vaccineCode, factoryId=$factoryId, factoryName=$factoryName, uFromTitle=$uFromTitle, filterType=$filterType)"
        }
    }

    /**
     * One factory instance shared by callers. It holds no state, and each call returns a new
     * action.
     */
    val factory: RegisterDetailActionFactory = RegisterDetailActionFactory()

    class RegisterDetailActionFactory {
        fun toDepartmentIndex(code: String): NavDirections {
            return RegisterDetailToDepartmentIndexAction(code = code)
        }

        // The coordinates pass through as the strings given, with no parsing or checking here.
        fun toHpvVaccineRecommend(vaccCode: String, lat: String, lng: String): NavDirections {
            return RegisterDetailToHpvVaccineRecommendAction(vaccCode = vaccCode, lat = lat, lng = lng)
        }

        fun toSubList(type: Int, title: String): NavDirections {
            return RegisterDetailToSubListAction(type = type, title = title)
        }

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
            return RegisterDetailToVaccineProductListAction(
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

/*
 * Builds the navigation actions used by the fragments here: each action pairs a fixed action id
 * with a Bundle of arguments that is rebuilt on every read of `arguments`. The companion factories
 * are the entry points; they fill in defaults and return the plain NavDirections type. Equality
 * and hashing are value-based, so two directions built with the same arguments compare equal.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class FragmentDirections {
    /**
     * tagId defaults to -1L when no tag is given, the same default the companion factory uses.
     */
    class ActionSelfWithTagId(
        val tagId: Long = -1L
    ) : NavDirections {
        /**
         * A fresh Bundle is created on each access, so editing one returned Bundle does not change
         * later reads; the receiving destination must read the long under the key "tagId".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("tagId", this.tagId)
                return result
            }

        /**
         * The id is the same for every instance, which is why equals and hashCode can ignore it.
         */
        override val actionId: Int = R.id.action_childIndexFragment_self

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is ActionSelfWithTagId) return false
            // Only tagId decides equality, matching hashCode below.
            return this.tagId == other.tagId
        }

        override fun hashCode(): Int {
            return this.tagId.hashCode()
        }

        override fun toString(): String {
            return "ActionChildIndexFragmentSelf(tagId=$tagId)"
        }
    }

    /**
     * Every constructor parameter is required here; the defaults live only in the companion
     * factory.
     */
    class ActionToVaccineProductList(
        val customName: String,
        val customId: Long,
        val extraId: Long,
        val type: Int,
        val vaccineCode: String,
        val factoryId: Long,
        val factoryName: String,
        val uFromTitle: String,
        val filterType:Int
    ) : NavDirections {
        /**
         * Strings go in with putString, Longs with putLong and Ints with putInt, so the
         * destination must read each key with the matching type.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("customId", this.customId)
                result.putLong("", this.extraId)
                result.putString("customName", this.customName)
                result.putInt("type", this.type)
                result.putString("vaccineCode", this.vaccineCode)
                result.putLong("factoryId", this.factoryId)
                result.putString("factoryName", this.factoryName)
                result.putString("uFromTitle", this.uFromTitle)
                result.putInt("filterType", this.filterType)

                return result
            }

        override val actionId: Int = R.id.action_childIndexFragment_to_vaccine_product_list

        /**
         * Compares all nine constructor properties; String equals compares content, not identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is ActionToVaccineProductList) return false
            if (!this.customName.equals(other.customName)) return false
            if (this.customId != other.customId) return false
            if (this.extraId != other.extraId) return false
            if (this.type != other.type) return false
            if(!this.vaccineCode.equals(other.vaccineCode)) return false
            if (this.factoryId != other.factoryId) return false
            if(!this.factoryName.equals(other.factoryName)) return false
            if(!this.uFromTitle.equals(other.uFromTitle)) return false
            return this.filterType == other.filterType
        }

        override fun hashCode(): Int {
            // Folds the nine hashes left to right as h = h * 31 + next, e.g. two fields a and b
            // give a * 31 + b, so field order matters; Int overflow simply wraps.
            return (((((((this.customName.hashCode() * 31 + this.customId.hashCode()) * 31 +
                    this.extraId.hashCode()) * 31 + this.type.hashCode()) * 31
                    + this.vaccineCode.hashCode()) * 31 + this.factoryId.hashCode()) * 31 +
                    this.factoryName.hashCode()) * 31 + this.uFromTitle.hashCode()) * 31 +
                    this.filterType.hashCode()
        }

        override fun toString(): String {
            return "ActionChildIndexFragmentToVaccineProductListFragment(customName=$customName," +
                    " customId=$customId$extraId, type=$type, vaccineCode=$vaccineCode," +
                    " factoryId=$factoryId, factoryName=$factoryName, uFromTitle=$uFromTitle, filterType=$filterType)"
        }
    }

    companion object {
        /**
         * This action carries no arguments, so an ActionOnlyNavDirections with only the id is
         * enough.
         */
        fun actionDefault() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_default)
        }

        fun actionSelfWithTagId(tagId: Long = -1L): NavDirections {
            return ActionSelfWithTagId(tagId)
        }

        /**
         * Only customName has to be given; note factoryId defaults to -1 while the other numeric
         * ids default to 0.
         */
        fun actionToVaccineProductList(
            customName: String,
            customId: Long = 0,
            extraId: Long = 0,
            type: Int = 0,
            vaccineCode: String = "",
            factoryId: Long = -1,
            factoryName: String = "",
            uFromTitle: String = "",
            filterType:Int = 0
        ): NavDirections {
            return ActionToVaccineProductList(customName, customId, extraId,type,
                vaccineCode, factoryId, factoryName, uFromTitle, filterType)
        }
    }
}

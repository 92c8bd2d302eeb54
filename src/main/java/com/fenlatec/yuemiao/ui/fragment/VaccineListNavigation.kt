/*
 * Builds the navigation action that opens the vaccine product list from the vaccine list screen.
 * Callers use the shared factory, which fills defaults and wraps the nine values in
 * VaccineProductListAction. The receiving screen then reads its argument Bundle by key.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * Navigation actions that start from the vaccine list screen.
 */
object VaccineListNavigation {

    class VaccineListActionFactory {
        /**
         * Only customName is required. factoryId defaults to -1, the other numbers to 0 and the
         * strings to empty.
         */
        fun createProductListAction(
            customName: String,
            customId: Long = 0,
            id: Long = 0,
            type: Int = 0,
            vaccineCode: String = "",
            factoryId: Long = -1,
            factoryName: String = "",
            uFromTitle: String = "",
            filterType: Int = 0
        ): NavDirections = VaccineProductListAction(customName, customId, id, type, vaccineCode, factoryId, factoryName, uFromTitle, filterType)

    }

    data class VaccineProductListAction(val customName: String, val customId: Long, val id: Long, val type: Int, val vaccineCode: String, val factoryId: Long, val factoryName: String, val uFromTitle: String, val filterType: Int) : NavDirections {
        override val actionId: Int get() = R.id.action_global_vaccineproductlist

        /**
         * Recomputed on each read. For example, createProductListAction("A") gives customName A,
         * customId 0, id 0, type 0, factoryId -1, filterType 0, and an empty vaccineCode,
         * factoryName and uFromTitle.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putLong("customId", customId)
                putLong("id", id)
                putString("customName", customName)
                putInt("type", type)
                putString("vaccineCode", vaccineCode)
                putLong("factoryId", factoryId)
                putString("factoryName", factoryName)
                putString("uFromTitle", uFromTitle)
                putInt("filterType", filterType)
            }
        }

        override fun toString(): String =
            "ActionVaccineListFragmentToVaccineProductListFragment(customName=$customName, customId=$customId" +
                ", id=$id, type=$type, vaccineCode=$vaccineCode, factoryId=$factoryId, factoryName=$factoryName" +
                ", uFromTitle=$uFromTitle, filterType=$filterType)"
    }

    /**
     * Static field for Java callers. The factory keeps no state.
     */
    @JvmField
    val factory = VaccineListActionFactory()
}

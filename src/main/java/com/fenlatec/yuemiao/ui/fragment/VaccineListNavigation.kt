package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import com.fenlatec.yuemiao.R
import q5.q_2

/**
 * Navigation actions that start from the vaccine list screen.
 */
object VaccineListNavigation {

    class VaccineListActionFactory {
        /**
         * customName is the only required argument; factoryId defaults to -1 while the other
         * numbers default to 0.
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
        ): q_2 = VaccineProductListAction(customName, customId, id, type, vaccineCode, factoryId, factoryName, uFromTitle, filterType)

    }

    /**
     * With no defaults, direct construction needs all nine values; the factory fills in any it is
     * not given.
     */
    data class VaccineProductListAction(val customName: String, val customId: Long, val id: Long, val type: Int, val vaccineCode: String, val factoryId: Long, val factoryName: String, val uFromTitle: String, val filterType: Int) : q_2 {
        override fun a(): Int = R.id.action_global_vaccineproductlist

        /**
         * The keys are literal strings, so renaming a property does not rename its key.
         */
        override fun b(): Bundle {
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

    @JvmField
    val factory = VaccineListActionFactory()
}

/*
 * Creates the navigation action from the vaccine product list to the vaccine detail screen. The
 * factory method wraps its arguments in the private VaccineDetailAction. That class's arguments
 * getter writes id as a Long, departmentImg and uFrom as Strings, and isLottery as an Int.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class ProductDirections private constructor() {

    private data class VaccineDetailAction(
        val id: Long = 0L,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_vaccineProductListFragment_to_vaccineDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("departmentImg", this.departmentImg)
                result.putString("uFrom", this.uFrom)
                result.putInt("isLottery", this.isLottery)
                return result
            }

        override fun toString(): String =
            "ActionVaccineProductListFragmentToVaccineDetailFragment(id=$id, departmentImg=$departmentImg, uFrom=$uFrom, isLottery=$isLottery)"
    }

    companion object VaccineDetailActionFactory {

        /**
         * Because VaccineDetailAction is a data class, two calls with equal arguments give equal
         * directions. With no arguments, both id and isLottery are 0.
         */
        fun vaccineDetail(
            id: Long = 0L,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0
        ): NavDirections = VaccineDetailAction(
            id = id,
            departmentImg = departmentImg,
            uFrom = uFrom,
            isLottery = isLottery
        )
    }
}

/*
 * Builds the navigation action that leads from the HPV vaccine recommendation screen to vaccine
 * detail. A caller asks the shared factory for an action, and NavController reads the action's id
 * and argument Bundle to open that destination.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * Navigation actions that start from the HPV vaccine recommendation screen.
 */
object HpvVaccineRecommendNavigation {

    class HpvRecommendActionFactory {
        fun createDetailAction(
            id: Long = 0,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0
        ): NavDirections = VaccineDetailAction(id, departmentImg, uFrom, isLottery)

    }

    data class VaccineDetailAction(
        val id: Long = 0,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vaccineDetail

        /**
         * Builds a fresh Bundle on every read. For example, createDetailAction(5) yields id=5L,
         * departmentImg as two literal quote characters, an empty uFrom and isLottery 0.
         */
        override val arguments: Bundle get() {
            return Bundle().apply {
                putLong("id", id)
                putString("departmentImg", departmentImg)
                putString("uFrom", uFrom)
                putInt("isLottery", isLottery)
            }
        }

        override fun toString(): String =
            "ActionHpvVaccineRecommendFragmentToVaccineDetailFragment(id=$id, departmentImg=$departmentImg" +
                ", uFrom=$uFrom, isLottery=$isLottery)"
    }

    /**
     * Static field for Java callers. The factory keeps no state.
     */
    @JvmField
    val factory = HpvRecommendActionFactory()
}

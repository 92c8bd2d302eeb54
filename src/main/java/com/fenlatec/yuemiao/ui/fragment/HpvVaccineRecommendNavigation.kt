package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import com.fenlatec.yuemiao.R
import q5.q_2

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
        ): q_2 = VaccineDetailAction(id, departmentImg, uFrom, isLottery)

    }

    /**
     * It has the same keys, types and defaults as VaccineDetailNavigation.VaccineDetailSelfAction
     * but targets R.id.action_vaccineDetail.
     */
    data class VaccineDetailAction(
        val id: Long = 0,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : q_2 {
        override fun a(): Int = R.id.action_vaccineDetail

        override fun b(): Bundle {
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

    @JvmField
    val factory = HpvRecommendActionFactory()
}

/*
 * Builds the navigation action from the HPV vaccine recommend screen to the vaccine detail screen.
 * The companion factory wraps its arguments in a NavDirections data class, whose Bundle the
 * navigation component hands to the destination.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class HpvRecommendDirections {
    companion object {
        /**
         * Every argument has a default, so a caller may pass only id.
         */
        fun toVaccineDetail(
            id: Long = 0L,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0
        ): NavDirections =
            ActionHpvVaccineRecommendFragmentToVaccineDetailFragment(id, departmentImg, uFrom, isLottery)
    }

    data class ActionHpvVaccineRecommendFragmentToVaccineDetailFragment(
        val id: Long = 0L, val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_hpv_vaccine_recommend_fragment_to_vaccine_detail_fragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read. Its keys must match the argument names
                // declared for the destination.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("departmentImg", this.departmentImg)
                result.putString("uFrom", this.uFrom)
                result.putInt("isLottery", this.isLottery)
                return result
            }
    }
}

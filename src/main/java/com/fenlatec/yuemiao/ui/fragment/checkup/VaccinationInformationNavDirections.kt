/*
 * Wraps the single Navigation action from the vaccination-information screen to the order screen,
 * and actionToOrder is the only way to build it. Its arguments Bundle is rebuilt on each read and
 * carries orderType as an Int and uFrom as a String under those exact keys.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class VaccinationInformationNavDirections private constructor() {
    private data class ActionVaccinationInformationFragmentToOrderFragment(val orderType: Int = 0, val uFrom: String = "") : NavDirections {
        override val actionId: Int = R.id.action_vaccinationInformationFragment_to_orderFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("orderType", this.orderType)
                result.putString("uFrom", this.uFrom)
                return result
            }
    }

    companion object {

        fun actionToOrder(orderType: Int = 0, uFrom: String = ""): NavDirections = ActionVaccinationInformationFragmentToOrderFragment(
            orderType,
            uFrom,
        )
    }
}

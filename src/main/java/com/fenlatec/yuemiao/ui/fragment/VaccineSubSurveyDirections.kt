/*
 * Builds the navigation action from the vaccine subscription survey screen to the order screen,
 * passing an order type and an origin string.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class VaccineSubSurveyDirections private constructor() {
    data class ActionVaccineSubSurveyFragmentToOrderFragment(val orderType: Int = 0, val uFrom: String = "") :
        NavDirections {
        override val actionId: Int =
            R.id.action_vaccineSubSurveyFragment_to_oderFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("orderType", orderType)
                putString("uFrom", uFrom)
            }
    }

    companion object {
        /**
         * With no arguments, the bundle holds orderType 0 and an empty uFrom.
         */
        fun toOrderFragment(orderType: Int = 0, uFrom: String = ""): NavDirections =
            ActionVaccineSubSurveyFragmentToOrderFragment(orderType, uFrom)
    }
}

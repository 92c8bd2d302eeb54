/*
 * Provides the single NavDirections leaving the inspection information screen. It carries an order
 * type and a uFrom String to the order destination in a freshly built Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

// Navigation directions leading away from the two-cancer inspection information screen.
class RaldeFenInspectionInformationFragmentDirections private constructor() {
    data class ActionRaldeFenInspectionInformationFragmentToOrderFragment(
        val orderType: Int = 0,
        val uFrom: String = ""
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_raldeFenInspectionInformation_to_order

        override val arguments: Bundle get() = Bundle().apply {
            putInt("orderType", this@ActionRaldeFenInspectionInformationFragmentToOrderFragment.orderType)
            putString("uFrom", this@ActionRaldeFenInspectionInformationFragmentToOrderFragment.uFrom)
        }
    }

    companion object {
        /**
         * Both arguments are optional, so actionToOrder() sends orderType 0 and uFrom "".
         */
        fun actionToOrder(
            orderType: Int = 0,
            uFrom: String = ""
        ): NavDirections = ActionRaldeFenInspectionInformationFragmentToOrderFragment(orderType, uFrom)
    }
}

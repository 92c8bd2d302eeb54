package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import com.fenlatec.yuemiao.R
import q5.q_2

// Navigation directions leading away from the two-cancer inspection information screen.
class RaldeFenInspectionInformationFragmentDirections private constructor() {
    data class ActionRaldeFenInspectionInformationFragmentToOrderFragment(
        val orderType: Int = 0,
        val uFrom: String = ""
    ) : q_2 {
        override fun a(): Int = R.id.action_raldeFenInspectionInformation_to_order

        /**
         * Both keys are always written, even when left at their defaults.
         */
        override fun b(): Bundle = Bundle().apply {
            putInt("orderType", this@ActionRaldeFenInspectionInformationFragmentToOrderFragment.orderType)
            putString("uFrom", this@ActionRaldeFenInspectionInformationFragmentToOrderFragment.uFrom)
        }
    }

    companion object {
        /**
         * The defaults match the data class. With no arguments the Bundle carries orderType 0 and
         * an empty uFrom.
         */
        fun actionToOrder(
            orderType: Int = 0,
            uFrom: String = ""
        ): q_2 = ActionRaldeFenInspectionInformationFragmentToOrderFragment(orderType, uFrom)
    }
}

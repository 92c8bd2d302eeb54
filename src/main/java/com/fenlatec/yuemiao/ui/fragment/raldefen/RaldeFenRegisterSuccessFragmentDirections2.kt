package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import com.fenlatec.yuemiao.R
import q5.q_2

// Navigation directions leading away from the two-cancer register success screen.
class RaldeFenRegisterSuccessFragmentDirections2 private constructor() {
    data class ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment(
        val registerId: Long,
        val registerType: Int
    ) : q_2 {
        override fun a(): Int = R.id.action_raldeFenRegisterSuccess_to_registerDetail

        override fun b(): Bundle = Bundle().apply {
            // The key is the camel-case "registerId", unlike the lowercase "registerid" that the
            // inspection detail screen passes into this screen.
            putLong("registerId", this@ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment.registerId)
            putInt("registerType", this@ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment.registerType)
        }
    }

    companion object {
        /**
         * Both arguments are required, and neither this factory nor the data class gives a
         * default.
         */
        fun actionToRegisterDetail(
            registerId: Long,
            registerType: Int
        ): q_2 = ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment(
            registerId, registerType
        )
    }
}

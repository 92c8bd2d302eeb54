/*
 * Supplies the one NavDirections leaving the register success screen, sending a register id and a
 * register type to the register detail destination.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

// Navigation directions leading away from the two-cancer register success screen.
class RaldeFenRegisterSuccessFragmentDirections2 private constructor() {
    /**
     * The key here is camel-case "registerId", while the route into this screen uses lower-case
     * "registerid". Bundle keys are case-sensitive, so the two are distinct.
     */
    data class ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment(
        val registerId: Long,
        val registerType: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_raldeFenRegisterSuccess_to_registerDetail

        override val arguments: Bundle get() = Bundle().apply {
            putLong("registerId", this@ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment.registerId)
            putInt("registerType", this@ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment.registerType)
        }
    }

    companion object {
        /**
         * Neither argument has a default. For example, actionToRegisterDetail(5L, 2) yields a
         * Bundle with registerId 5 and registerType 2.
         */
        fun actionToRegisterDetail(
            registerId: Long,
            registerType: Int
        ): NavDirections = ActionRaldeFenRegisterSuccessFragmentToInspectionRegisterDetailFragment(
            registerId, registerType
        )
    }
}

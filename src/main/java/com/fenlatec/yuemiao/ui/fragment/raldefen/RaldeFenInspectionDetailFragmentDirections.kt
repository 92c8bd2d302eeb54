/*
 * Builds the three NavDirections that leave the inspection detail screen, going to a notice page,
 * an information page and a register-success page. Each nested data class binds one R.id action to
 * its argument values, and the companion factories fill in fallbacks before constructing it. An
 * object carries nothing beyond its constructor values, and its Bundle is rebuilt from them each
 * time arguments is read.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

// Navigation directions leading away from the two-cancer inspection detail screen.
class RaldeFenInspectionDetailFragmentDirections private constructor() {
    /**
     * None of these four fields has a default in the class itself, so only actionToVaccineNotice
     * supplies fallbacks.
     */
    data class ActionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment(
        val notificationUrls: String,
        val uFrom: String,
        val type: Int,
        val processtype: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_raldeFenInspectionDetail_to_vaccineNotice

        /**
         * Bundle keys are case-sensitive, so "processtype" must be spelled exactly as the
         * receiving side reads it; "processType" would be a different entry.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("notificationUrls", this@ActionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment.notificationUrls)
            putString("uFrom", this@ActionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment.uFrom)
            putInt("type", this@ActionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment.type)
            putInt("processtype", this@ActionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment.processtype)
        }
    }

    data class ActionRaldeFenInspectionDetailFragmentToRaldeFenInspectionInformationFragment(
        val type: Int = 0,
        val subId: Long = 0L
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_raldeFenInspectionDetail_to_inspectionInformation

        override val arguments: Bundle get() = Bundle().apply {
            putInt("type", this@ActionRaldeFenInspectionDetailFragmentToRaldeFenInspectionInformationFragment.type)
            putLong("subId", this@ActionRaldeFenInspectionDetailFragmentToRaldeFenInspectionInformationFragment.subId)
        }
    }

    /**
     * All five values are required by both this constructor and its factory. registerid is a Long
     * and the other four are Strings, and each is stored under its own parameter name.
     */
    data class ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment(
        val registerid: Long,
        val departname: String,
        val vaccineName: String,
        val productId: String,
        val uFrom: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_raldeFenInspectionDetail_to_raldeFenRegisterSuccess

        override val arguments: Bundle get() = Bundle().apply {
            putLong("registerid", this@ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment.registerid)
            putString("departname", this@ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment.departname)
            putString("vaccineName", this@ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment.vaccineName)
            putString("productId", this@ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment.productId)
            putString("uFrom", this@ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment.uFrom)
        }
    }

    companion object {
        /**
         * processtype falls back to 1, while type falls back to 0. So actionToVaccineNotice("a")
         * gives notificationUrls "a", uFrom "", type 0 and processtype 1.
         */
        fun actionToVaccineNotice(
            notificationUrls: String,
            uFrom: String = "",
            type: Int = 0,
            processtype: Int = 1
        ): NavDirections = ActionRaldeFenInspectionDetailFragmentToVaccineNoticeFragment(notificationUrls, uFrom, type, processtype)

        /**
         * The defaults match the data class, so actionToInformation() sends type 0 and subId 0.
         */
        fun actionToInformation(
            type: Int = 0,
            subId: Long = 0L
        ): NavDirections = ActionRaldeFenInspectionDetailFragmentToRaldeFenInspectionInformationFragment(type, subId)

        fun actionToRegisterSuccess(
            registerid: Long,
            departname: String,
            vaccineName: String,
            productId: String,
            uFrom: String
        ): NavDirections = ActionRaldeFenInspectionDetailFragmentToRaldeFenRegisterSuccessFragment(
            registerid, departname, vaccineName, productId, uFrom
        )
    }
}

/*
 * Creates the four navigation actions that start at the vaccine notice screen. They lead to
 * check-up information, order, vaccination information and the RaldeFenInspection information
 * screen. Each private data class pairs a fixed action id with its values and builds a new Bundle
 * from them on every read of arguments. The companion's methods are the only way to construct
 * these classes, and each returns the action as plain NavDirections.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class VaccineNoticeDirections private constructor() {

    private data class CheckUpInformationAction(
        val type: Int = 0,
        val subId: Long = 0L
    ) : NavDirections {
        /**
         * The action id selects the action in the navigation graph, so the destination depends on
         * this value rather than on the class name.
         */
        override val actionId: Int = R.id.action_vaccineNoticeFragment_to_checkUpInformationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                return result
            }

        override fun toString(): String =
            "ActionVaccineNoticeFragmentToCheckUpInformationFragment(type=$type, subId=$subId)"
    }

    /**
     * OrderAction is the only action here without subId; its Bundle holds orderType as an Int and
     * uFrom as a String.
     */
    private data class OrderAction(
        val orderType: Int = 0,
        val uFrom: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_vaccineNoticeFragment_to_orderFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("orderType", this.orderType)
                result.putString("uFrom", this.uFrom)
                return result
            }

        override fun toString(): String =
            "ActionVaccineNoticeFragmentToOrderFragment(orderType=$orderType, uFrom=$uFrom)"
    }

    /**
     * Adds uFrom to the type and subId pair, so the vaccination information screen receives three
     * arguments.
     */
    private data class VaccinationInformationAction(
        val type: Int = 0,
        val subId: Long = 0L,
        val uFrom: String = ""
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_vaccineNoticeFragment_to_vaccinationInformationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                result.putString("uFrom", this.uFrom)
                return result
            }

        override fun toString(): String =
            "ActionVaccineNoticeFragmentToVaccinationInformationFragment(type=$type, subId=$subId, uFrom=$uFrom)"
    }

    /**
     * Carries the same type and subId keys as CheckUpInformationAction but reaches a different
     * destination through its action id.
     */
    private data class RaldeFenInspectionAction(
        val type: Int = 0,
        val subId: Long = 0L
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_vaccineNoticeFragment_RaldeFenInspectionInformationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                return result
            }

        override fun toString(): String =
            "ActionVaccineNoticeFragmentRaldeFenInspectionInformationFragment(type=$type, subId=$subId)"
    }

    companion object VaccineNoticeActionFactory {

        /**
         * All four builders default every argument, so checkUpInformation() puts type 0 and subId
         * 0L into the Bundle.
         */
        fun checkUpInformation(
            type: Int = 0,
            subId: Long = 0L
        ): NavDirections = CheckUpInformationAction(
            type = type,
            subId = subId
        )

        fun order(
            orderType: Int = 0,
            uFrom: String = ""
        ): NavDirections = OrderAction(
            orderType = orderType,
            uFrom = uFrom
        )

        /**
         * Named arguments allow setting one value alone; for example, vaccinationInformation(uFrom
         * = x) keeps type 0 and subId 0.
         */
        fun vaccinationInformation(
            type: Int = 0,
            subId: Long = 0L,
            uFrom: String = ""
        ): NavDirections = VaccinationInformationAction(
            type = type,
            subId = subId,
            uFrom = uFrom
        )

        fun raldeFenInspection(
            type: Int = 0,
            subId: Long = 0L
        ): NavDirections = RaldeFenInspectionAction(
            type = type,
            subId = subId
        )
    }
}

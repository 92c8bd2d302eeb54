/*
 * Defines the navigation actions out of the vaccine notice screen. Each companion factory returns
 * a NavDirections data class holding the arguments. When it is navigated, actionId picks the
 * destination and the arguments getter packs the fields into a fresh Bundle, under keys the
 * destination reads. The check-up and inspection actions carry the same type and subId pair and
 * differ only in their action ids.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class VaccineNoticeFragmentDirections {
    companion object {
        /**
         * All arguments default to 0 or an empty string, so each factory can be called with none.
         */
        fun toVaccinationInformation(type: Int = 0, subId: Long = 0, uFrom: String = ""): NavDirections =
            ActionVaccineNoticeFragmentToVaccinationInformationFragment(type, subId, uFrom)

        /**
         * orderType and uFrom go to the order screen. Unlike the information actions, this one
         * carries no subId.
         */
        fun toOrder(orderType: Int = 0, uFrom: String = ""): NavDirections =
            ActionVaccineNoticeFragmentToOrderFragment(orderType, uFrom)

        /**
         * 体检报告
         */
        fun toCheckUpInformation(type: Int = 0, subId: Long = 0): NavDirections =
            ActionVaccineNoticeFragmentToCheckUpInformationFragment(type, subId)

        /**
         * 两癌筛查
         */
        fun toRaldeFenInspection(type: Int = 0, subId: Long = 0): NavDirections =
            ActionVaccineNoticeFragmentRaldeFenInspectionInformationFragment(type, subId)
    }

    data class ActionVaccineNoticeFragmentToVaccinationInformationFragment(
        val type: Int = 0,
        val subId: Long = 0,
        val uFrom: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_vaccine_notice_fragment_to_vaccination_information_fragment

        override val arguments: Bundle
            get() {
                // The keys type, subId and uFrom must match the destination's argument names, and
                // subId is stored as a Long.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                result.putString("uFrom", this.uFrom)
                return result
            }
    }

    data class ActionVaccineNoticeFragmentToOrderFragment(val orderType: Int = 0, val uFrom: String = "") :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_vaccine_notice_fragment_to_order_fragment

        override val arguments: Bundle
            get() {
                // Only orderType and uFrom are packed, and a new Bundle is made on each read.
                val result = Bundle()
                result.putInt("orderType", this.orderType)
                result.putString("uFrom", this.uFrom)
                return result
            }
    }

    data class ActionVaccineNoticeFragmentToCheckUpInformationFragment(val type: Int = 0, val subId: Long = 0) :
        NavDirections {
        override val actionId: Int
            get() = R.id.action_vaccine_notice_fragment_to_check_up_information_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                return result
            }
    }

    data class ActionVaccineNoticeFragmentRaldeFenInspectionInformationFragment(
        val type: Int = 0,
        val subId: Long = 0
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_vaccine_notice_fragment_two_cancer_inspection_information_fragment

        override val arguments: Bundle
            get() {
                // Packs the same type and subId keys as the check-up action, so both destinations
                // read identical arguments.
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                return result
            }
    }
}

/*
 * Wraps two Navigation actions that leave the check-up detail screen as NavDirections, so a caller
 * gets an action ID plus a Bundle of typed arguments. The private constructor and the private data
 * classes leave the companion functions as the only way to build them, and each function returns
 * the interface type rather than the concrete class.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class CheckUpDetailNavDirections private constructor() {
    private data class ActionCheckUpDetailFragmentToCheckUpInformationFragment(
        val type: Int = 0,
        val subId: Long = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_checkUpDetailFragment_to_checkUpInformationFragment

        /**
         * The Bundle is rebuilt on every read. Its key strings must match the argument names
         * declared for this action in the navigation graph.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                return result
            }
    }

    private data class ActionCheckUpDetailFragmentToVaccineNoticeFragment(
        val notificationUrls: String,
        val uFrom: String,
        val type: Int,
        val processtype: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_checkUpDetailFragment_to_vaccineNoticeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("notificationUrls", this.notificationUrls)
                result.putString("uFrom", this.uFrom)
                result.putInt("type", this.type)
                result.putInt("processtype", this.processtype)
                return result
            }
    }

    companion object {
        fun actionToCheckUpInformation(type: Int = 0, subId: Long = 0) : NavDirections =
                ActionCheckUpDetailFragmentToCheckUpInformationFragment(type, subId)


        /**
         * Only notificationUrls is required. processType defaults to 1 here, type to 0 and uFrom
         * to the empty string, because the data class itself declares no defaults.
         */
        fun actionToVaccineNotice(
            notificationUrls: String,
            uFrom: String = "",
            type: Int = 0,
            processType: Int = 1,
        ) : NavDirections = ActionCheckUpDetailFragmentToVaccineNoticeFragment(notificationUrls, uFrom, type, processType)

    }

}

/*
 * Describes the four navigation moves out of the reservation-success screen, each as a
 * NavDirections value that pairs a fixed action ID with typed arguments. A caller builds one
 * through the companion factories and passes it to NavController.navigate, which reads actionId
 * and arguments. The arguments getter packs the fields into a new Bundle on every read. It stores
 * them under string keys that the receiving screen must look up by the same names.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class ReserveSuccessActions {
    /**
     * Defaults id to -1, so building it with no argument bundles id = -1, while the companion
     * factory requires an id.
     */
    data class CheckUpSubDetailAction(
        val id: Long = -1
    ) : NavDirections {
        override val actionId = R.id.action_ReserveSuccessFragment_to_CheckUpSubDetailFragment

        /**
         * @return A new `Bundle` from this args instance.
         */
        override val arguments: Bundle
            get() {
                // A fresh Bundle is made per read, so changes a caller makes to a returned Bundle
                // never reach later reads.
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }

        override fun toString() = "ActionReserveSuccessFragmentToCheckUpSubDetailFragment(id=$id)"
    }

    data class InspectionSubDetailAction(
        val id: Long = -1
    ) : NavDirections {
        override val actionId = R.id.action_ReserveSuccessFragment_to_InspectionSubDetailFragment

        /**
         * @return A new `Bundle` from this args instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }

        override fun toString() = "ActionReserveSuccessFragmentToInspectionSubDetailFragment(id=$id)"
    }

    /**
     * Its constructor has no defaults. The companion factory supplies messageType 0 and
     * multipleStatus 1.
     */
    data class SubDetailAction(
        val id: Long,
        val messageType: Int,
        val multipleStatus: Int
    ) : NavDirections {
        override val actionId = R.id.action_ReserveSuccessFragment_to_SubDetailFragment

        /**
         * @return A new `Bundle` from this args instance.
         */
        override val arguments: Bundle
            get() {
                // Example: subDetailAction(5) yields SubDetailAction(5, 0, 1), which bundles
                // id=5L, messageType=0 and multipleStatus=1.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putInt("messageType", this.messageType)
                result.putInt("multipleStatus", this.multipleStatus)
                return result
            }

        override fun toString() = "ActionReserveSuccessFragmentToSubDetailFragment(id=$id, messageType=$messageType, multipleStatus=$multipleStatus)"
    }

    data class VaccinationInformationAction(
        val type: Int = 0,
        val subId: Long = 0,
        val uFrom: String = ""
    ) : NavDirections {
        override val actionId = R.id.action_ReserveSuccessFragment_to_VaccinationInformationFragment

        /**
         * @return A new `Bundle` from this args instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putLong("subId", this.subId)
                // uFrom is non-null, so this key is always stored with a string value.
                result.putString("uFrom", this.uFrom)
                return result
            }

        /**
         * This replaces the data-class default and names the action route rather than the class.
         */
        override fun toString() = "ActionReserveSuccessFragmentToVaccinationInformationFragment(type=$type, subId=$subId, uFrom=$uFrom)"
    }

    /**
     * The factories are declared to return the NavDirections interface, so callers see only
     * actionId and arguments, not the concrete fields.
     */
    companion object {
        fun checkUpSubDetailAction(id: Long): NavDirections = CheckUpSubDetailAction(id)
        fun inspectionSubDetailAction(id: Long): NavDirections = InspectionSubDetailAction(id)
        fun subDetailAction(
            id: Long,
            messageType: Int = 0,
            multipleStatus: Int = 1
        ): NavDirections = SubDetailAction(id, messageType, multipleStatus)

        fun vaccinationInformationAction(
            type: Int = 0,
            subId: Long = 0,
            uFrom: String = ""
        ): NavDirections = VaccinationInformationAction(type, subId, uFrom)
    }
}

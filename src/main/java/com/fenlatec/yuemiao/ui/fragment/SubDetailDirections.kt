/*
 * Creates the navigation action from the vaccine safety bag screen to the sub-detail screen,
 * carrying id, messageType and multipleStatus in its Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class SubDetailDirections private constructor() {

    private data class SubDetailAction(
        val id: Long,
        val messageType: Int,
        val multipleStatus: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_vaccineSafetyBagFragment_to_subDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The id is stored as a Long, so the destination must read it with a Long getter.
                result.putLong("id", this.id)
                result.putInt("messageType", this.messageType)
                result.putInt("multipleStatus", this.multipleStatus)
                return result
            }

        override fun toString(): String =
            "ActionVaccineSafetyBagFragmentToSubDetailFragment(id=$id, messageType=$messageType, multipleStatus=$multipleStatus)"
    }

    companion object SubDetailActionFactory {

        /**
         * Only id is required; messageType defaults to 0 and multipleStatus to 1. So subDetail(5L)
         * puts id 5, messageType 0 and multipleStatus 1 into the Bundle.
         */
        fun subDetail(
            id: Long,
            messageType: Int = 0,
            multipleStatus: Int = 1
        ): NavDirections = SubDetailAction(
            id = id,
            messageType = messageType,
            multipleStatus = multipleStatus
        )
    }
}

/*
 * Builds the navigation action from the vaccine safety bag screen to the sub-detail screen. The
 * companion factory wraps a record id and two ints in a private NavDirections. Each read of
 * arguments builds a new bundle. Equality and hash cover all three values, so two actions with the
 * same arguments compare equal.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class VaccineSafetyBagFragmentDirections private constructor() {
    private class ActionToSubDetailFragment(
        val recordId: Long,
        val messageType: Int,
        val multipleStatus: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_vaccineSafetyBagFragment_to_subDetailFragment

        override val arguments: Bundle get() = Bundle().apply {
            // The record id goes under the key "id", not "recordId".
            putLong("id", this@ActionToSubDetailFragment.recordId)
            putInt("messageType", this@ActionToSubDetailFragment.messageType)
            putInt("multipleStatus", this@ActionToSubDetailFragment.multipleStatus)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSubDetailFragment) return false

            if (recordId != other.recordId) return false
            if (messageType != other.messageType) return false
            if (multipleStatus != other.multipleStatus) return false

            return true
        }

        override fun hashCode(): Int {
            // For recordId 5, messageType 0 and multipleStatus 1, the hash is 31 * (31 * 5 + 0) +
            // 1 = 4806.
            var result = recordId.hashCode()
            result = 31 * result + messageType
            result = 31 * result + multipleStatus
            return result
        }

        override fun toString(): String =
            "ActionVaccineSafetyBagFragmentToSubDetailFragment(id=$recordId, messageType=$messageType, multipleStatus=$multipleStatus)"
    }

    companion object {
        /**
         * Callers that pass only the id get messageType 0 and multipleStatus 1.
         */
        fun actionToSubDetailFragment(
            id: Long,
            messageType: Int = 0,
            multipleStatus: Int = 1
        ): NavDirections = ActionToSubDetailFragment(
            id,
            messageType,
            multipleStatus
        )
    }
}

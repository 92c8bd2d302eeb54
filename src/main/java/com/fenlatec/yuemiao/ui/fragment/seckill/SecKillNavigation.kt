/*
 * Builds the NavDirections for the action from the choose-sub-time fragment to the submit-success
 * fragment, carrying an id, a vaccine name and a user name; callers get it through the companion
 * factory. Equality and hash cover all three values, so two actions with the same arguments count
 * as equal.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class SecKillNavigation {

    class ChooseSubTimeAction(
        val id: Long,
        val vaccineName: String,
        val userName: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_secKillChooseSubTimeFragment_to_secKillSubmitSuccessFragment

        /**
         * A new Bundle is built on each read, and the receiving side must use the same keys and
         * types: Long for id, String for the two names.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
                putString("vaccineName", vaccineName)
                putString("userName", userName)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChooseSubTimeAction) return false

            if (id != other.id) return false
            if (vaccineName != other.vaccineName) return false
            if (userName != other.userName) return false

            return true
        }

        /**
         * Mixes the fields in the same order with multiplier 31, matching equals, so equal actions
         * share a hash.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + vaccineName.hashCode()
            result = 31 * result + userName.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSecKillChooseSubTimeFragmentToSecKillSubmitSuccessFragment(id=$id, vaccineName=$vaccineName, userName=$userName)"
        }
    }

    companion object {
        fun actionSecKillChooseSubTimeFragmentToSecKillSubmitSuccessFragment(
            id: Long,
            vaccineName: String,
            userName: String,
        ): NavDirections = ChooseSubTimeAction(id, vaccineName, userName)
    }

}

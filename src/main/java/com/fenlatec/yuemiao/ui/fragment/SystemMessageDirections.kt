/*
 * Builds NavDirections for leaving the system message screen. Each companion factory wraps its
 * parameters in a private data class. That class's actionId names the nav action, and its
 * arguments getter packs the fields into a Bundle. Callers see only the NavDirections interface.
 * Data classes give value equality, so two directions with equal fields compare equal. The Bundle
 * key strings and put types form the contract with whatever reads these arguments.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * The constructor is private, so directions come only from the companion factories. Each action
 * pairs a destination id in actionId with an argument Bundle in arguments.
 */
public class SystemMessageDirections private constructor() {
    /**
     * The default for code is a two-character string of quote marks, not an empty string, and it
     * goes into the Bundle unchanged.
     */
    private data class ActionSystemMessageFragmentToDepartmentIndexFragment(
        public val code: String = "\"\"",
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_to_departmentIndexFragment

        @get:SuppressLint("RestrictedApi")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("code", this.code)
            return result
        }
    }

    /**
     * None of these fields has a default here; the defaults are on toMessageDetail. The Bundle key
     * is "ismessage" in lower case, although the factory parameter is named isMessage.
     */
    private data class ActionSystemMessageFragmentToMessageDetailFragment(
        public val type: Int,
        public val id: String,
        public val title: String,
        public val ismessage: Boolean,
        public val objectType: Int,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_to_messageDetailFragment

        @get:SuppressLint("RestrictedApi")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putString("id", this.id)
            result.putString("title", this.title)
            result.putBoolean("ismessage", this.ismessage)
            result.putInt("objectType", this.objectType)
            return result
        }
    }

    /**
     * id is stored with putLong, so a reader must fetch it as a Long; reading it with getInt gives
     * the Int default instead.
     */
    private data class ActionSystemMessageFragmentToRegisterDetailFragment(
        public val id: Long,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_to_registerDetailFragment

        @get:SuppressLint("RestrictedApi")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id", this.id)
            return result
        }
    }

    private data class ActionSystemMessageFragmentToSecKillDetailFragment(
        public val id: Long,
        public val departImg: String,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_to_secKillDetailFragment

        @get:SuppressLint("RestrictedApi")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putString("departImg", this.departImg)
            return result
        }
    }

    private data class ActionSystemMessageFragmentToSubDetailFragment(
        public val id: Long,
        public val messageType: Int,
        public val multipleStatus: Int,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_to_subDetailFragment

        @get:SuppressLint("RestrictedApi")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putInt("messageType", this.messageType)
            result.putInt("multipleStatus", this.multipleStatus)
            return result
        }
    }

    /**
     * Every field has a default. toVaccineDetail() with no arguments gives id 0L, departmentImg as
     * two quote marks, an empty uFrom and isLottery 0.
     */
    private data class ActionSystemMessageFragmentToVaccineDetailFragment(
        public val id: Long = 0L,
        public val departmentImg: String = "\"\"",
        public val uFrom: String = "",
        public val isLottery: Int = 0,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_to_vaccineDetailFragment

        @get:SuppressLint("RestrictedApi")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putString("departmentImg", this.departmentImg)
            result.putString("uFrom", this.uFrom)
            result.putInt("isLottery", this.isLottery)
            return result
        }
    }

    public companion object {
        public fun toDepartmentIndex(code: String = "\"\""): NavDirections =
                ActionSystemMessageFragmentToDepartmentIndexFragment(code)

        /**
         * Actions without arguments use ActionOnlyNavDirections with only the destination id.
         */
        public fun actionToFallbackFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_fallbackFragment)

        /**
         * Like the fallback action, this carries only the action id, so its arguments Bundle is
         * empty.
         */
        public fun actionToEmptyFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_emptyFragment)

        /**
         * type, id and title are required; isMessage defaults to true and objectType to 0.
         */
        public fun toMessageDetail(
            type: Int,
            id: String,
            title: String,
            isMessage: Boolean = true,
            objectType: Int = 0,
        ): NavDirections = ActionSystemMessageFragmentToMessageDetailFragment(type, id, title, isMessage,
                objectType)

        public fun toRegisterDetail(id: Long): NavDirections =
                ActionSystemMessageFragmentToRegisterDetailFragment(id)

        /**
         * departImg defaults to a single space, unlike the quote-mark defaults of
         * toDepartmentIndex and toVaccineDetail.
         */
        public fun toSecKillDetail(id: Long, departImg: String = " "): NavDirections =
                ActionSystemMessageFragmentToSecKillDetailFragment(id, departImg)

        /**
         * Example: toSubDetail(5L) gives a Bundle with id 5L, messageType 0 and multipleStatus 1,
         * taken from these defaults.
         */
        public fun toSubDetail(
            id: Long,
            messageType: Int = 0,
            multipleStatus: Int = 1,
        ): NavDirections = ActionSystemMessageFragmentToSubDetailFragment(id, messageType,
                multipleStatus)

        public fun toVaccineDetail(
            id: Long = 0L,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0,
        ): NavDirections = ActionSystemMessageFragmentToVaccineDetailFragment(id, departmentImg,
                uFrom, isLottery)
    }
}

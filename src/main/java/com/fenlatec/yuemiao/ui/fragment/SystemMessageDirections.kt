package com.fenlatec.yuemiao.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R
import q5.q_2

/**
 * The constructor is private, so directions come only from the companion factories. Each action
 * pairs a destination id from a() with an argument Bundle from b().
 */
public class SystemMessageDirections private constructor() {
    private data class ActionSystemMessageFragmentToDepartmentIndexFragment(
        public val code: String = "\"\"",
    ) : q_2 {
        public override fun a(): Int = R.id.action_to_departmentIndexFragment

        @SuppressLint("RestrictedApi")
        public override fun b(): Bundle {
            val result = Bundle()
            // Bundle keys must match the argument names the destination reads, so renaming a key
            // breaks that lookup.
            result.putString("code", this.code)
            return result
        }
    }

    /**
     * There are no defaults here; toMessageDetail supplies isMessage = true and objectType = 0.
     */
    private data class ActionSystemMessageFragmentToMessageDetailFragment(
        public val type: Int,
        public val id: String,
        public val title: String,
        public val ismessage: Boolean,
        public val objectType: Int,
    ) : q_2 {
        public override fun a(): Int = R.id.action_to_messageDetailFragment

        @SuppressLint("RestrictedApi")
        public override fun b(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putString("id", this.id)
            result.putString("title", this.title)
            result.putBoolean("ismessage", this.ismessage)
            result.putInt("objectType", this.objectType)
            return result
        }
    }

    private data class ActionSystemMessageFragmentToRegisterDetailFragment(
        public val id: Long,
    ) : q_2 {
        public override fun a(): Int = R.id.action_to_registerDetailFragment

        @SuppressLint("RestrictedApi")
        public override fun b(): Bundle {
            val result = Bundle()
            // id is stored as a Long, so reading it as an Int gets the default value instead.
            result.putLong("id", this.id)
            return result
        }
    }

    private data class ActionSystemMessageFragmentToSecKillDetailFragment(
        public val id: Long,
        public val departImg: String,
    ) : q_2 {
        public override fun a(): Int = R.id.action_to_secKillDetailFragment

        @SuppressLint("RestrictedApi")
        public override fun b(): Bundle {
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
    ) : q_2 {
        public override fun a(): Int = R.id.action_to_subDetailFragment

        @SuppressLint("RestrictedApi")
        public override fun b(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putInt("messageType", this.messageType)
            result.putInt("multipleStatus", this.multipleStatus)
            return result
        }
    }

    /**
     * Every field has a default, so toVaccineDetail() with no arguments sends id 0.
     */
    private data class ActionSystemMessageFragmentToVaccineDetailFragment(
        public val id: Long = 0L,
        public val departmentImg: String = "\"\"",
        public val uFrom: String = "",
        public val isLottery: Int = 0,
    ) : q_2 {
        public override fun a(): Int = R.id.action_to_vaccineDetailFragment

        @SuppressLint("RestrictedApi")
        public override fun b(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putString("departmentImg", this.departmentImg)
            result.putString("uFrom", this.uFrom)
            result.putInt("isLottery", this.isLottery)
            return result
        }
    }

    public companion object {
        public fun toDepartmentIndex(code: String = "\"\""): q_2 =
                ActionSystemMessageFragmentToDepartmentIndexFragment(code)

        /**
         * Actions without arguments use ActionOnlyNavDirections with only the destination id.
         */
        public fun actionToFallbackFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_fallbackFragment)

        public fun actionToEmptyFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_emptyFragment)

        public fun toMessageDetail(
            type: Int,
            id: String,
            title: String,
            isMessage: Boolean = true,
            objectType: Int = 0,
        ): q_2 = ActionSystemMessageFragmentToMessageDetailFragment(type, id, title, isMessage,
                objectType)

        public fun toRegisterDetail(id: Long): q_2 =
                ActionSystemMessageFragmentToRegisterDetailFragment(id)

        /**
         * departImg defaults to a single space, unlike the quote-pair default in toVaccineDetail.
         */
        public fun toSecKillDetail(id: Long, departImg: String = " "): q_2 =
                ActionSystemMessageFragmentToSecKillDetailFragment(id, departImg)

        public fun toSubDetail(
            id: Long,
            messageType: Int = 0,
            multipleStatus: Int = 1,
        ): q_2 = ActionSystemMessageFragmentToSubDetailFragment(id, messageType,
                multipleStatus)

        public fun toVaccineDetail(
            id: Long = 0L,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0,
        ): q_2 = ActionSystemMessageFragmentToVaccineDetailFragment(id, departmentImg,
                uFrom, isLottery)
    }
}

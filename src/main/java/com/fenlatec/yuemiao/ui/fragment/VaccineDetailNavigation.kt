/*
 * Builds the navigation actions that start from the vaccine detail screen. Callers go through the
 * shared factory, which either wraps the given values in one of the five action classes here or
 * passes the code and titled cases on to Directions. Each local action gives its destination id
 * through a() and packs its fields into a Bundle through b() under fixed string keys. Receiving
 * screens must read those keys with the same names and types. RegisterSuccessAction and
 * VaccineNoticeAction declare no defaults, so their values come from the caller or the factory.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import com.fenlatec.yuemiao.R
import app.directions.Directions
import q5.q_2

/**
 * Navigation actions that start from the vaccine detail screen.
 */
object VaccineDetailNavigation {

    class VaccineDetailActionFactory {
        /**
         * Delegates to Directions.fromCode, so the returned action depends entirely on that call.
         */
        fun fromCode(code: String): q_2 = Directions.fromCode(code)

        /**
         * Defaults are id -1, no back button, close shown, a fixed default title and index 0. All
         * are passed unchanged to Directions.titledAction.
         */
        fun createTitledAction(
            id: Long = -1,
            hasBack: Boolean = false,
            hasClose: Boolean = true,
            title: String = "编辑家庭成员",
            index: Int = 0
        ): q_2 = Directions.titledAction(id, hasBack, hasClose, title, index)

        /**
         * Has the same four arguments, keys and defaults as the detail action in
         * HpvVaccineRecommendNavigation, but points at action_vaccineDetailSelf.
         */
        fun createSelfAction(
            id: Long = 0,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0
        ): q_2 = VaccineDetailSelfAction(id, departmentImg, uFrom, isLottery)

        fun createOrderAction(orderType: Int = 0, uFrom: String = ""): q_2 = OrderAction(orderType, uFrom)

        /**
         * Has no defaults, so all nine values must be supplied. The argument order here differs
         * from the order in which b() writes the keys, which does not matter for a Bundle.
         */
        fun createRegisterSuccessAction(
            registerId: Long,
            vaccineCode: String,
            depaCode: String,
            departname: String,
            vaccineName: String,
            productId: String,
            simpleCityName: String,
            catalogCustomName: String,
            catalogCustomId: Long
        ): q_2 = RegisterSuccessAction(
            registerId, vaccineCode, depaCode, departname, vaccineName, productId, simpleCityName, catalogCustomName,
            catalogCustomId
        )

        fun createVaccinationInfoAction(type: Int = 0, subId: Long = 0, uFrom: String = ""): q_2 = VaccinationInfoAction(type, subId, uFrom)

        /**
         * notificationUrls is required and processType defaults to 1, while the other integers
         * default to 0. VaccineNoticeAction has no defaults of its own, so this is the only place
         * they are set.
         */
        fun createNoticeAction(notificationUrls: String, uFrom: String = "", type: Int = 0, processType: Int = 1): q_2 =
            VaccineNoticeAction(notificationUrls, uFrom, type, processType)

    }

    /**
     * a() returns the action id and b() builds a new Bundle on each call, so changes to a returned
     * Bundle never reach the action's fields.
     */
    data class VaccineDetailSelfAction(
        val id: Long = 0,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : q_2 {
        override fun a(): Int = R.id.action_vaccineDetailSelf

        override fun b(): Bundle {
            return Bundle().apply {
                putLong("id", id)
                putString("departmentImg", departmentImg)
                putString("uFrom", uFrom)
                putInt("isLottery", isLottery)
            }
        }

        /**
         * Replaces the data-class toString with an action-style label. equals and hashCode still
         * come from the data class and compare all four fields.
         */
        override fun toString(): String =
            "ActionVaccineDetailFragmentSelf(id=$id, departmentImg=$departmentImg, uFrom=$uFrom, isLottery=$isLottery)"
    }

    data class OrderAction(val orderType: Int = 0, val uFrom: String = "") : q_2 {
        override fun a(): Int = R.id.action_global_order

        override fun b(): Bundle {
            return Bundle().apply {
                putInt("orderType", orderType)
                putString("uFrom", uFrom)
            }
        }

        override fun toString(): String =
            "ActionVaccineDetailFragmentToOrderFragment(orderType=$orderType, uFrom=$uFrom)"
    }

    data class RegisterSuccessAction(
        val registerId: Long,
        val vaccineCode: String,
        val depaCode: String,
        val departname: String,
        val vaccineName: String,
        val productId: String,
        val simpleCityName: String,
        val catalogCustomName: String,
        val catalogCustomId: Long
    ) : q_2 {
        override fun a(): Int = R.id.action_global_registerSuccess

        override fun b(): Bundle {
            return Bundle().apply {
                // The key is lowercase registerid, although the property is registerId. The
                // receiving screen must read this exact key.
                putLong("registerid", registerId)
                putString("departname", departname)
                putString("vaccineName", vaccineName)
                putString("productId", productId)
                putString("simpleCityName", simpleCityName)
                putString("catalogCustomName", catalogCustomName)
                putLong("catalogCustomId", catalogCustomId)
                putString("vaccineCode", vaccineCode)
                putString("depaCode", depaCode)
            }
        }

        override fun toString(): String =
            "ActionVaccineDetailFragmentToRegisterSuccessFragment(registerid=$registerId, vaccineCode=$vaccineCode" +
                ", depaCode=$depaCode, departname=$departname, vaccineName=$vaccineName, productId=$productId" +
                ", simpleCityName=$simpleCityName, catalogCustomName=$catalogCustomName, catalogCustomId=$catalogCustomId)"
    }

    data class VaccinationInfoAction(val type: Int = 0, val subId: Long = 0, val uFrom: String = "") : q_2 {
        override fun a(): Int = R.id.action_vaccinationInfofragment

        override fun b(): Bundle {
            return Bundle().apply {
                putInt("type", type)
                // subId is stored as a Long, so a reader must use getLong. getInt on this key
                // returns its default instead of the value.
                putLong("subId", subId)
                putString("uFrom", uFrom)
            }
        }

        override fun toString(): String =
            "ActionVaccineDetailFragmentToVaccinationInformationFragment(type=$type, subId=$subId, uFrom=$uFrom)"
    }

    data class VaccineNoticeAction(
        val notificationUrls: String,
        val uFrom: String,
        val type: Int,
        val processType: Int
    ) : q_2 {
        override fun a(): Int = R.id.action_global_vaccinenotice

        override fun b(): Bundle {
            return Bundle().apply {
                putString("notificationUrls", notificationUrls)
                putString("uFrom", uFrom)
                putInt("type", type)
                // The key is lowercase processtype, matching the toString label rather than the
                // property name.
                putInt("processtype", processType)
            }
        }

        override fun toString(): String =
            "ActionVaccineDetailFragmentToVaccineNoticeFragment(notificationUrls=$notificationUrls, uFrom=$uFrom" +
                ", type=$type, processtype=$processType)"
    }

    /**
     * Static field for Java callers. The factory holds no state, so one shared instance serves
     * every call.
     */
    @JvmField
    val factory = VaccineDetailActionFactory()
}

/*
 * Builds typed navigation requests for moves out of an order screen. The companion factory fills
 * in defaults and returns a NavDirections. Its actionId picks a graph action, and its arguments
 * getter packs the fields into a Bundle under fixed keys. The three reserve-success actions carry
 * the same eleven fields and keys and differ only in action id and toString text, so a key change
 * must be made in all three and in the destination that reads them. The detail actions carry an
 * id, plus two Int values in one case, and createDefaultAction carries nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class OrderActions {

    /**
     * Named companion, so callers may write OrderActions.createX(...) or
     * OrderActions.ActionFactory.createX(...); it holds no state.
     */
    companion object ActionFactory {
        /**
         * Only subId and vaccineCode are required. departName, vaccineName, productId and depaCode
         * default to a literal two-character string of quote marks, not an empty string, while
         * simpleCityName and catalogCustomName default to empty. For example, calling with just
         * (5L, code) puts the quote-mark text under the key departname.
         */
        fun createCancerInspectionReserveSuccess(subId: Long, vaccineCode: String, departName: String = "\"\"", vaccineName: String = "\"\"", simpleCityName: String = "", catalogCustomName: String = "", reserveType: Int = 0, productId: String = "\"\"", catalogCustomId: Long = 0, depaCode: String = "\"\"", multipleSubscribeFlag:Boolean = false): NavDirections {
            return CancerInspectionToReserveSuccessAction(subId, vaccineCode, departName, vaccineName, simpleCityName, catalogCustomName, reserveType, productId, catalogCustomId, depaCode,multipleSubscribeFlag)
        }

        /**
         * Same parameters and defaults as createCancerInspectionReserveSuccess; only the returned
         * action's id differs.
         */
        fun createCheckupReserveSuccess(subId: Long, vaccineCode: String, departName: String = "\"\"", vaccineName: String = "\"\"", simpleCityName: String = "", catalogCustomName: String = "", reserveType: Int = 0, productId: String = "\"\"", catalogCustomId: Long = 0, depaCode: String = "\"\"", multipleSubscribeFlag:Boolean = false): NavDirections {
            return CheckupToReserveSuccessAction(subId, vaccineCode, departName, vaccineName, simpleCityName, catalogCustomName, reserveType, productId, catalogCustomId, depaCode, multipleSubscribeFlag)
        }

        /**
         * The returned action supplies an empty argument Bundle, so the destination reached
         * through order_default_action receives no values from here.
         */
        fun createDefaultAction(): NavDirections {
            return ActionOnlyNavDirections(R.id.order_default_action)
        }

        /**
         * The id is passed straight through, so the -1 default of CheckUpSubDetailAction never
         * applies on this path.
         */
        fun createCheckUpSubDetail(id: Long): NavDirections {
            return CheckUpSubDetailAction(id)
        }

        /**
         * The parameter is spelled subid but fills the subId field; defaults match the other
         * reserve-success factories.
         */
        fun createReserveSuccess(subid: Long, vaccineCode: String, departName: String = "\"\"", vaccineName: String = "\"\"", simpleCityName: String = "", catalogCustomName: String = "", reserveType: Int = 0, productId: String = "\"\"", catalogCustomId: Long = 0, depaCode: String = "\"\"", multipleSubscribeFlag:Boolean = false): NavDirections {
            return ToReserveSuccessAction(subid, vaccineCode, departName, vaccineName, simpleCityName, catalogCustomName, reserveType, productId, catalogCustomId, depaCode, multipleSubscribeFlag)
        }

        /**
         * With defaults, createSubDetail(7L) carries id 7, messageType 0 and multipleStatus 1.
         */
        fun createSubDetail(id: Long, messageType: Int = 0, multipleStatus: Int = 1): NavDirections {
            return ToSubDetailAction(id, messageType, multipleStatus);
        }
    }

    /**
     * As a data class, two instances with equal fields compare equal and hash alike, which matters
     * if actions are kept in sets or compared before navigating.
     */
    data class CancerInspectionToReserveSuccessAction(
        val subId: Long,
        val vaccineCode: String,
        val departName: String,
        val vaccineName: String,
        val simpleCityName: String,
        val catalogCustomName: String,
        val reserveType: Int,
        val productId: String,
        val catalogCustomId: Long,
        val depaCode: String,
        val multipleSubscribeFlag:Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.cancer_inspection_to_reserve_success

        /**
         * A fresh Bundle is built on each read, so edits to a returned Bundle never reach the
         * action. The keys subid and departname are lowercase, unlike the field names, and the
         * destination must read them by exactly these keys.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("subid", subId)
                putString("departname", departName)
                putString("vaccineName", vaccineName)
                putString("simpleCityName", simpleCityName)
                putString("catalogCustomName", catalogCustomName)
                putString("vaccineCode", vaccineCode)
                putInt("reserveType", reserveType)
                putString("productId", productId)
                putLong("catalogCustomId", catalogCustomId)
                putString("depaCode", depaCode)
                putBoolean("multipleSubscribeFlag",multipleSubscribeFlag)
            }

        /**
         * This label differs from the class name; it is text only and takes no part in navigation.
         */
        override fun toString(): String =
            "ActionOrderFragmentCancerInspectionToReserveSuccessFragment(subid=$subId, vaccineCode=$vaccineCode, departname=$departName, vaccineName=$vaccineName, simpleCityName=$simpleCityName, catalogCustomName=$catalogCustomName, reserveType=$reserveType, productId=$productId, catalogCustomId=$catalogCustomId, depaCode=$depaCode, multipleSubscribeFlag=$multipleSubscribeFlag)"
    }

    /**
     * Same fields, keys and defaults as CancerInspectionToReserveSuccessAction; only actionId and
     * toString text differ.
     */
    data class CheckupToReserveSuccessAction(
        val subId: Long,
        val vaccineCode: String,
        val departName: String,
        val vaccineName: String,
        val simpleCityName: String,
        val catalogCustomName: String,
        val reserveType: Int,
        val productId: String,
        val catalogCustomId: Long,
        val depaCode: String,
        val multipleSubscribeFlag:Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.checkup_to_reserve_success

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("subid", subId)
                putString("departname", departName)
                putString("vaccineName", vaccineName)
                putString("simpleCityName", simpleCityName)
                putString("catalogCustomName", catalogCustomName)
                putString("vaccineCode", vaccineCode)
                putInt("reserveType", reserveType)
                putString("productId", productId)
                putLong("catalogCustomId", catalogCustomId)
                putString("depaCode", depaCode)
                putBoolean("multipleSubscribeFlag",multipleSubscribeFlag)
            }

        override fun toString(): String =
            "ActionOrderFragmentCheckupToReserveSuccessFragment(subid=$subId, vaccineCode=$vaccineCode, departname=$departName, vaccineName=$vaccineName, simpleCityName=$simpleCityName, catalogCustomName=$catalogCustomName, reserveType=$reserveType, productId=$productId, catalogCustomId=$catalogCustomId, depaCode=$depaCode, multipleSubscribeFlag=$multipleSubscribeFlag)"
    }

    /**
     * The -1 default applies only when the class is constructed directly without an id.
     */
    data class CheckUpSubDetailAction(val id: Long = -1) : NavDirections {
        override val actionId: Int
            get() = R.id.check_up_sub_detail

        /**
         * Only the id travels, under the key id.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
            }

        override fun toString(): String =
            "ActionOrderFragmentToCheckUpSubDetailFragment(id=$id)"
    }

    /**
     * This class has no defaults; createSubDetail supplies them.
     */
    data class ToSubDetailAction(val id: Long, val messageType:Int, val multipleStatus:Int) : NavDirections {
        override val actionId: Int
            get() = R.id.to_sub_detail

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
                putInt("messageType", messageType)
                putInt("multipleStatus", multipleStatus)
            }

        override fun toString(): String =
            "ActionOrderFragmentToSubDetailFragment(id=$id, messageType=$messageType, multipleStatus=$multipleStatus)"
    }

    /**
     * Target of createReserveSuccess; it carries the same eleven keys as the other reserve-success
     * actions.
     */
    data class ToReserveSuccessAction(
        val subId: Long,
        val vaccineCode: String,
        val departName: String,
        val vaccineName: String,
        val simpleCityName: String,
        val catalogCustomName: String,
        val reserveType: Int,
        val productId: String,
        val catalogCustomId: Long,
        val depaCode: String,
        val multipleSubscribeFlag:Boolean
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.to_reserve_success

        override val arguments: Bundle
            get() = Bundle().apply {
                // Inside apply the receiver is the Bundle, so the qualified this names the
                // action's fields explicitly. No Bundle member clashes with these names, so the
                // plain multipleSubscribeFlag on the last line reads the same field.
                putLong("subid", this@ToReserveSuccessAction.subId)
                putString("departname", this@ToReserveSuccessAction.departName)
                putString("vaccineName", this@ToReserveSuccessAction.vaccineName)
                putString("simpleCityName", this@ToReserveSuccessAction.simpleCityName)
                putString("catalogCustomName", this@ToReserveSuccessAction.catalogCustomName)
                putString("vaccineCode", this@ToReserveSuccessAction.vaccineCode)
                putInt("reserveType", this@ToReserveSuccessAction.reserveType)
                putString("productId", this@ToReserveSuccessAction.productId)
                putLong("catalogCustomId", this@ToReserveSuccessAction.catalogCustomId)
                putString("depaCode", this@ToReserveSuccessAction.depaCode)
                putBoolean("multipleSubscribeFlag",multipleSubscribeFlag)
            }

        override fun toString(): String =
            "ActionOrderFragmentToReserveSuccessFragment(subid=$subId, vaccineCode=$vaccineCode, departname=$departName, vaccineName=$vaccineName, simpleCityName=$simpleCityName, catalogCustomName=$catalogCustomName, reserveType=$reserveType, productId=$productId, catalogCustomId=$catalogCustomId, depaCode=$depaCode, multipleSubscribeFlag=$multipleSubscribeFlag)"
    }
}

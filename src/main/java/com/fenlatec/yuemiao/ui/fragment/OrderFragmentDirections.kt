/*
 * Builds the navigation requests that leave the order screen. Each nested data class implements
 * NavDirections by pairing one fixed action id with a Bundle of typed arguments, and the companion
 * object offers one factory per class that returns it as plain NavDirections. A caller picks a
 * factory, passes the fields, and hands the result to a navigation API that reads actionId to
 * choose the route and arguments to fill the destination. No state is shared between the classes.
 * Every property is a val, and arguments builds a fresh Bundle on each read, so a request cannot
 * change after it is built.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * The private constructor means this outer class is never instantiated. It only groups the nested
 * action types and the companion factories, so code outside reaches the actions through the
 * factories or the nested constructors.
 */
@StabilityInferred(parameters = 0)
class OrderFragmentDirections private constructor() {

    /**
     * Carries the single isSsy flag. Because of the default, ToAddSubAction() with no argument is
     * equal to ToAddSubAction(false).
     */
    data class ToAddSubAction(
        @JvmField val isSsy: Boolean = false,
    ) : NavDirections {
        /**
         * The id is set in the class body rather than the constructor, so copy() and every
         * instance of this type share the same value, and equals and hashCode ignore it.
         */
        override val actionId: Int = R.id.action_OrderFragment_to_AddSubFragment

        /**
         * These explicit equals, hashCode and toString replace the ones a data class would supply,
         * but copy() and componentN() still come from the data class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToAddSubAction) return false

            if (isSsy != other.isSsy) return false

            return true
        }

        override fun hashCode(): Int {
            // A single Boolean hashes to 1 for true and 0 for false, so there are only two
            // possible hash values.
            var result = if (isSsy) 1 else 0
            return result
        }

        override fun toString(): String {
            // The text label is "ActionOrderFragmentToAddSubFragment", not the class name, so logs
            // show that name rather than ToAddSubAction.
            return "ActionOrderFragmentToAddSubFragment(isSsy=" + isSsy + ")"
        }

        override val arguments: Bundle
            get() {
                // Each read allocates a new Bundle, so a caller that mutates the returned Bundle
                // does not affect this object or later reads. For example, isSsy = true yields a
                // Bundle whose only entry is "isSsy" -> true.
                val result = Bundle()
                result.putBoolean("isSsy", this.isSsy)
                return result
            }
    }

    /**
     * Unlike the other detail actions, this constructor has no defaults, so all three values must
     * be given here. The companion factory toSubDetail supplies defaults for messageType and
     * multipleStatus.
     */
    data class ToSubDetailAction(
        @JvmField val id: Long,
        @JvmField val messageType: Int,
        @JvmField val multipleStatus: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_OrderFragment_to_subDetailFragment

        /**
         * Two instances are equal only when id, messageType and multipleStatus all match. The
         * first mismatch returns false without checking the rest.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSubDetailAction) return false

            if (id != other.id) return false
            if (messageType != other.messageType) return false
            if (multipleStatus != other.multipleStatus) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the fields with the usual multiply-by-31 chain. For id = 5, messageType = 2
            // and multipleStatus = 1: Long 5 hashes to 5, then 31*5+2 = 157, then 31*157+1 = 4868.
            var result = id.hashCode()
            result = 31 * result + messageType.hashCode()
            result = 31 * result + multipleStatus.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionOrderFragmentToSubDetailFragment(id=" + id +
                    ", messageType=" + messageType + ", multipleStatus=" + multipleStatus + ")"
        }

        override val arguments: Bundle
            get() {
                // The keys "id", "messageType" and "multipleStatus" are the strings a reader of
                // this Bundle must use. The Long goes in with putLong and the two Ints with
                // putInt, so the reader must fetch them as the same types.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putInt("messageType", this.messageType)
                result.putInt("multipleStatus", this.multipleStatus)
                return result
            }
    }

    /**
     * Both fields have defaults, so ToCheckUpSubDetailAction() is valid and carries id -1 and
     * multipleStatus 1.
     */
    data class ToCheckUpSubDetailAction(
        @JvmField val id: Long = -1,
        @JvmField val multipleStatus: Int = 1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_OrderFragment_to_CheckUpSubDetailFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCheckUpSubDetailAction) return false

            if (id != other.id) return false
            if (multipleStatus != other.multipleStatus) return false

            return true
        }

        override fun hashCode(): Int {
            // With the defaults the hash is 1. Long -1 hashes to 0 because its upper and lower 32
            // bits cancel under xor, and then 31*0+1 = 1.
            var result = id.hashCode()
            result = 31 * result + multipleStatus.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionOrderFragmentToCheckUpSubDetailFragment(id=" + id +
                    ", multipleStatus=" + multipleStatus + ")"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same keys and types as SsyToCheckUpSubDetailAction, so the two
                // produce identical Bundles for identical values. Only actionId tells them apart.
                result.putLong("id", this.id)
                result.putInt("multipleStatus", this.multipleStatus)
                return result
            }
    }

    /**
     * The class default for subId is 0, but the companion factory toSubSqyOrderDetail has no
     * default, so callers going through the factory must pass subId.
     */
    data class ToSubSsyOrderDetailAction(
        @JvmField val subId: Long = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_OrderFragment_to_subSsyOrderDetailFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSubSsyOrderDetailAction) return false

            if (subId != other.subId) return false

            return true
        }

        override fun hashCode(): Int {
            // For a Long, hashCode xors the upper and lower 32 bits. Any subId below 2^31
            // therefore hashes to itself, so subId 42 gives 42.
            var result = subId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionOrderFragmentToSubSsyOrderDetailFragment(subId=" + subId + ")"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is "subId" with a capital I, while the reserve-success actions use
                // "subid" in lower case. The two spellings are different Bundle keys.
                result.putLong("subId", this.subId)
                return result
            }
    }

    /**
     * Carries twelve values for the reserve-success screen. CheckupToReserveSuccessAction and
     * ToReserveSuccessAction have the same fields, equality, hashing and Bundle layout, and differ
     * only in actionId, class and toString label.
     */
    data class CancerInspectionToReserveSuccessAction(
        @JvmField val subid: Long,
        @JvmField val vaccineCode: String,
        @JvmField val departname: String,
        @JvmField val vaccineName: String,
        @JvmField val simpleCityName: String,
        @JvmField val catalogCustomName: String,
        @JvmField val redirectPageType: Int,
        @JvmField val reserveType: Int,
        @JvmField val productId: String,
        @JvmField val catalogCustomId: Long,
        @JvmField val depaCode: String,
        @JvmField val multipleSubscribeFlag: Boolean,
    ) : NavDirections {
        /**
         * This action id is the only thing, apart from the type, that routes this request
         * differently from the other two reserve-success actions.
         */
        override val actionId: Int = R.id.action_orderFragment_cancerInspection_to_reserve_success_fragment

        /**
         * The String fields are compared by value with !=. Since the check is "other !is
         * CancerInspectionToReserveSuccessAction", an instance of either sibling class with
         * identical values is still not equal to this one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CancerInspectionToReserveSuccessAction) return false

            if (subid != other.subid) return false
            if (vaccineCode != other.vaccineCode) return false
            if (departname != other.departname) return false
            if (vaccineName != other.vaccineName) return false
            if (simpleCityName != other.simpleCityName) return false
            if (catalogCustomName != other.catalogCustomName) return false
            if (redirectPageType != other.redirectPageType) return false
            if (reserveType != other.reserveType) return false
            if (productId != other.productId) return false
            if (catalogCustomId != other.catalogCustomId) return false
            if (depaCode != other.depaCode) return false
            if (multipleSubscribeFlag != other.multipleSubscribeFlag) return false

            return true
        }

        override fun hashCode(): Int {
            // The chain runs in constructor order, and Int arithmetic wraps silently on overflow,
            // so large strings or ids only change the value and never throw. Reordering these
            // lines changes every hash but not equality.
            var result = subid.hashCode()
            result = 31 * result + vaccineCode.hashCode()
            result = 31 * result + departname.hashCode()
            result = 31 * result + vaccineName.hashCode()
            result = 31 * result + simpleCityName.hashCode()
            result = 31 * result + catalogCustomName.hashCode()
            result = 31 * result + redirectPageType.hashCode()
            result = 31 * result + reserveType.hashCode()
            result = 31 * result + productId.hashCode()
            result = 31 * result + catalogCustomId.hashCode()
            result = 31 * result + depaCode.hashCode()
            // The Boolean adds 1 for true and 0 for false. For example, with every earlier field
            // unchanged, setting multipleSubscribeFlag to true raises the hash by exactly 1.
            result = 31 * result + (if (multipleSubscribeFlag) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionOrderFragmentCancerInspectionToReserveSuccessFragment(subid=" + subid +
                    ", vaccineCode=" + vaccineCode + ", departname=" + departname +
                    ", vaccineName=" + vaccineName + ", simpleCityName=" + simpleCityName +
                    ", catalogCustomName=" + catalogCustomName +
                    ", redirectPageType=" + redirectPageType + ", reserveType=" + reserveType +
                    ", productId=" + productId + ", catalogCustomId=" + catalogCustomId +
                    ", depaCode=" + depaCode + ", multipleSubscribeFlag=" + multipleSubscribeFlag + ")"
        }

        override val arguments: Bundle
            get() {
                // The puts follow a different order from the constructor (vaccineCode comes after
                // redirectPageType), which has no effect because a Bundle is looked up by key. Ten
                // keys come from the fields, and "subid" is lower case here.
                val result = Bundle()
                result.putLong("subid", this.subid)
                result.putString("departname", this.departname)
                result.putString("vaccineName", this.vaccineName)
                result.putString("simpleCityName", this.simpleCityName)
                result.putString("catalogCustomName", this.catalogCustomName)
                result.putInt("redirectPageType", this.redirectPageType)
                result.putString("vaccineCode", this.vaccineCode)
                result.putInt("reserveType", this.reserveType)
                result.putString("productId", this.productId)
                result.putLong("catalogCustomId", this.catalogCustomId)
                result.putString("depaCode", this.depaCode)
                result.putBoolean("multipleSubscribeFlag", this.multipleSubscribeFlag)
                return result
            }
    }

    /**
     * Same twelve fields and behaviour as CancerInspectionToReserveSuccessAction. Only the action
     * id below and the type differ, and equals rejects instances of the sibling classes.
     */
    data class CheckupToReserveSuccessAction(
        @JvmField val subid: Long,
        @JvmField val vaccineCode: String,
        @JvmField val departname: String,
        @JvmField val vaccineName: String,
        @JvmField val simpleCityName: String,
        @JvmField val catalogCustomName: String,
        @JvmField val redirectPageType: Int,
        @JvmField val reserveType: Int,
        @JvmField val productId: String,
        @JvmField val catalogCustomId: Long,
        @JvmField val depaCode: String,
        @JvmField val multipleSubscribeFlag: Boolean,
    ) : NavDirections {
        /**
         * The resource name "checkup_to_reserve_success" is what routes this request differently
         * from the two sibling reserve-success actions.
         */
        override val actionId: Int = R.id.action_orderFragment_checkup_to_reserve_success_fragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CheckupToReserveSuccessAction) return false

            if (subid != other.subid) return false
            if (vaccineCode != other.vaccineCode) return false
            if (departname != other.departname) return false
            if (vaccineName != other.vaccineName) return false
            if (simpleCityName != other.simpleCityName) return false
            if (catalogCustomName != other.catalogCustomName) return false
            if (redirectPageType != other.redirectPageType) return false
            if (reserveType != other.reserveType) return false
            if (productId != other.productId) return false
            if (catalogCustomId != other.catalogCustomId) return false
            if (depaCode != other.depaCode) return false
            if (multipleSubscribeFlag != other.multipleSubscribeFlag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = subid.hashCode()
            result = 31 * result + vaccineCode.hashCode()
            result = 31 * result + departname.hashCode()
            result = 31 * result + vaccineName.hashCode()
            result = 31 * result + simpleCityName.hashCode()
            result = 31 * result + catalogCustomName.hashCode()
            result = 31 * result + redirectPageType.hashCode()
            result = 31 * result + reserveType.hashCode()
            result = 31 * result + productId.hashCode()
            result = 31 * result + catalogCustomId.hashCode()
            result = 31 * result + depaCode.hashCode()
            result = 31 * result + (if (multipleSubscribeFlag) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionOrderFragmentCheckupToReserveSuccessFragment(subid=" + subid +
                    ", vaccineCode=" + vaccineCode + ", departname=" + departname +
                    ", vaccineName=" + vaccineName + ", simpleCityName=" + simpleCityName +
                    ", catalogCustomName=" + catalogCustomName +
                    ", redirectPageType=" + redirectPageType + ", reserveType=" + reserveType +
                    ", productId=" + productId + ", catalogCustomId=" + catalogCustomId +
                    ", depaCode=" + depaCode + ", multipleSubscribeFlag=" + multipleSubscribeFlag + ")"
        }

        override val arguments: Bundle
            get() {
                // The key set and the value types match the two sibling reserve-success actions
                // exactly, so the receiving side cannot tell from the Bundle alone which of the
                // three actions produced it.
                val result = Bundle()
                result.putLong("subid", this.subid)
                result.putString("departname", this.departname)
                result.putString("vaccineName", this.vaccineName)
                result.putString("simpleCityName", this.simpleCityName)
                result.putString("catalogCustomName", this.catalogCustomName)
                result.putInt("redirectPageType", this.redirectPageType)
                result.putString("vaccineCode", this.vaccineCode)
                result.putInt("reserveType", this.reserveType)
                result.putString("productId", this.productId)
                result.putLong("catalogCustomId", this.catalogCustomId)
                result.putString("depaCode", this.depaCode)
                result.putBoolean("multipleSubscribeFlag", this.multipleSubscribeFlag)
                return result
            }
    }

    /**
     * The third reserve-success action, reached by the action id below. Its fields, equality,
     * hashing and Bundle keys are the same as the other two.
     */
    data class ToReserveSuccessAction(
        @JvmField val subid: Long,
        @JvmField val vaccineCode: String,
        @JvmField val departname: String,
        @JvmField val vaccineName: String,
        @JvmField val simpleCityName: String,
        @JvmField val catalogCustomName: String,
        @JvmField val redirectPageType: Int,
        @JvmField val reserveType: Int,
        @JvmField val productId: String,
        @JvmField val catalogCustomId: Long,
        @JvmField val depaCode: String,
        @JvmField val multipleSubscribeFlag: Boolean,
    ) : NavDirections {
        /**
         * The id's name starts with "OrderFragment" in capitals, while the two sibling ids start
         * with "orderFragment" in lower case. Code must refer to each by its exact name.
         */
        override val actionId: Int = R.id.action_OrderFragment_to_reserve_success_fragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToReserveSuccessAction) return false

            if (subid != other.subid) return false
            if (vaccineCode != other.vaccineCode) return false
            if (departname != other.departname) return false
            if (vaccineName != other.vaccineName) return false
            if (simpleCityName != other.simpleCityName) return false
            if (catalogCustomName != other.catalogCustomName) return false
            if (redirectPageType != other.redirectPageType) return false
            if (reserveType != other.reserveType) return false
            if (productId != other.productId) return false
            if (catalogCustomId != other.catalogCustomId) return false
            if (depaCode != other.depaCode) return false
            if (multipleSubscribeFlag != other.multipleSubscribeFlag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = subid.hashCode()
            result = 31 * result + vaccineCode.hashCode()
            result = 31 * result + departname.hashCode()
            result = 31 * result + vaccineName.hashCode()
            result = 31 * result + simpleCityName.hashCode()
            result = 31 * result + catalogCustomName.hashCode()
            result = 31 * result + redirectPageType.hashCode()
            result = 31 * result + reserveType.hashCode()
            result = 31 * result + productId.hashCode()
            result = 31 * result + catalogCustomId.hashCode()
            result = 31 * result + depaCode.hashCode()
            result = 31 * result + (if (multipleSubscribeFlag) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "ActionOrderFragmentToReserveSuccessFragment(subid=" + subid + ", vaccineCode=" +
                    vaccineCode + ", departname=" + departname + ", vaccineName=" + vaccineName +
                    ", simpleCityName=" + simpleCityName + ", catalogCustomName=" +
                    catalogCustomName + ", redirectPageType=" + redirectPageType +
                    ", reserveType=" + reserveType + ", productId=" + productId +
                    ", catalogCustomId=" + catalogCustomId + ", depaCode=" + depaCode +
                    ", multipleSubscribeFlag=" + multipleSubscribeFlag + ")"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("subid", this.subid)
                result.putString("departname", this.departname)
                result.putString("vaccineName", this.vaccineName)
                result.putString("simpleCityName", this.simpleCityName)
                result.putString("catalogCustomName", this.catalogCustomName)
                result.putInt("redirectPageType", this.redirectPageType)
                result.putString("vaccineCode", this.vaccineCode)
                result.putInt("reserveType", this.reserveType)
                result.putString("productId", this.productId)
                result.putLong("catalogCustomId", this.catalogCustomId)
                result.putString("depaCode", this.depaCode)
                result.putBoolean("multipleSubscribeFlag", this.multipleSubscribeFlag)
                return result
            }
    }

    /**
     * Holds the same fields and defaults as ToCheckUpSubDetailAction. The action id's name begins
     * at an SsyOrderFragment, and the class keeps its own toString label.
     */
    data class SsyToCheckUpSubDetailAction(
        @JvmField val id: Long = -1,
        @JvmField val multipleStatus: Int = 1,
    ) : NavDirections {
        /**
         * This is the only action id here whose name starts from SsyOrderFragment rather than
         * OrderFragment.
         */
        override val actionId: Int = R.id.action_SsyOrderFragment_to_CheckUpSubDetailFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SsyToCheckUpSubDetailAction) return false

            if (id != other.id) return false
            if (multipleStatus != other.multipleStatus) return false

            return true
        }

        override fun hashCode(): Int {
            // For the same id and multipleStatus this gives the same hash as
            // ToCheckUpSubDetailAction, yet the two are never equal because each equals checks its
            // own type.
            var result = id.hashCode()
            result = 31 * result + multipleStatus.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSsyOrderFragmentToCheckUpSubDetailFragment(id=" + id +
                    ", multipleStatus=" + multipleStatus + ")"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putInt("multipleStatus", this.multipleStatus)
                return result
            }
    }

    /**
     * Holds one factory per nested action. Each factory declares NavDirections as its return type,
     * so callers see only actionId and arguments, not the concrete class.
     */
    public companion object {
        /**
         * Called with no argument, this yields isSsy = false, and the Bundle then holds "isSsy" ->
         * false rather than no entry.
         */
        public fun toAddSub(isSsy: Boolean = false): NavDirections = ToAddSubAction(isSsy)

        /**
         * id is required here. Omitting the other two gives messageType 0 and multipleStatus 1, so
         * toSubDetail(7) equals ToSubDetailAction(7, 0, 1).
         */
        public fun toSubDetail(
            id: Long,
            messageType: Int = 0,
            multipleStatus: Int = 1,
        ): NavDirections = ToSubDetailAction(id, messageType, multipleStatus)

        /**
         * The defaults repeat the class defaults, so toCheckUpSubDetail() and
         * ToCheckUpSubDetailAction() are equal.
         */
        public fun toCheckUpSubDetail(id: Long = -1, multipleStatus: Int = 1): NavDirections =
                ToCheckUpSubDetailAction(id, multipleStatus)

        /**
         * subId must be passed here, even though the class constructor itself would accept none.
         */
        public fun toSubSsyOrderDetail(subId: Long): NavDirections = ToSubSsyOrderDetailAction(subId)

        /**
         * Only subid and vaccineCode are required. departname, vaccineName, productId and depaCode
         * default to a two-character string made of two double-quote marks, while simpleCityName
         * and catalogCustomName default to a truly empty string. A reader of the Bundle therefore
         * sees these two kinds of default as different values.
         */
        public fun cancerInspectionToReserveSuccess(
            subid: Long,
            vaccineCode: String,
            departname: String = "\"\"",
            vaccineName: String = "\"\"",
            simpleCityName: String = "",
            catalogCustomName: String = "",
            redirectPageType: Int = -1,
            reserveType: Int = 0,
            productId: String = "\"\"",
            catalogCustomId: Long = 0,
            depaCode: String = "\"\"",
            multipleSubscribeFlag: Boolean = false,
        ): NavDirections = CancerInspectionToReserveSuccessAction(
            subid,
            vaccineCode,
            departname,
            vaccineName,
            simpleCityName,
            catalogCustomName,
            redirectPageType,
            reserveType,
            productId,
            catalogCustomId,
            depaCode,
            multipleSubscribeFlag
        )

        /**
         * Takes the same parameters and defaults as cancerInspectionToReserveSuccess and passes
         * them through in the same order. Only the class built, and so the action id, differs.
         */
        public fun checkupToReserveSuccess(
            subid: Long,
            vaccineCode: String,
            departname: String = "\"\"",
            vaccineName: String = "\"\"",
            simpleCityName: String = "",
            catalogCustomName: String = "",
            redirectPageType: Int = -1,
            reserveType: Int = 0,
            productId: String = "\"\"",
            catalogCustomId: Long = 0,
            depaCode: String = "\"\"",
            multipleSubscribeFlag: Boolean = false,
        ): NavDirections = CheckupToReserveSuccessAction(
            subid,
            vaccineCode,
            departname,
            vaccineName,
            simpleCityName,
            catalogCustomName,
            redirectPageType,
            reserveType,
            productId,
            catalogCustomId,
            depaCode,
            multipleSubscribeFlag
        )

        /**
         * Same parameters, defaults and argument order as the other two reserve-success factories.
         * The positional arguments below must stay in constructor order, because a swap between
         * same-typed String fields would compile without error.
         */
        public fun toReserveSuccess(
            subid: Long,
            vaccineCode: String,
            departname: String = "\"\"",
            vaccineName: String = "\"\"",
            simpleCityName: String = "",
            catalogCustomName: String = "",
            redirectPageType: Int = -1,
            reserveType: Int = 0,
            productId: String = "\"\"",
            catalogCustomId: Long = 0,
            depaCode: String = "\"\"",
            multipleSubscribeFlag: Boolean = false,
        ): NavDirections = ToReserveSuccessAction(
            subid,
            vaccineCode,
            departname,
            vaccineName,
            simpleCityName,
            catalogCustomName,
            redirectPageType,
            reserveType,
            productId,
            catalogCustomId,
            depaCode,
            multipleSubscribeFlag
        )

        /**
         * Both arguments are required here, unlike toCheckUpSubDetail and the
         * SsyToCheckUpSubDetailAction constructor, which both default to -1 and 1.
         */
        public fun ssyToCheckUpSubDetail(id: Long, multipleStatus: Int): NavDirections =
                SsyToCheckUpSubDetailAction(id, multipleStatus)
    }
}

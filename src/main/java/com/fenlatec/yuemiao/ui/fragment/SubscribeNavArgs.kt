/*
 * Creates Navigation NavDirections for moves out of the sub-detail screen. Callers use the
 * companion factories, which fill in defaults and return one of the nested action classes. Each
 * class pairs a fixed action resource id with an arguments Bundle that is rebuilt from its
 * constructor fields on every read. The nested classes act as value objects: equals compares every
 * field, and hashCode folds the same fields with a factor of 31, so two actions built from equal
 * arguments are interchangeable. The Bundle keys and value types are the contract with each
 * destination, which must read the same names.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R
import app.navigation2.GlobalDirections

class SubscribeNavArgs {
    /**
     * A named companion, so the factories can be called as SubscribeNavArgs.toMap(...) or through
     * SubDetailActions; none of them keeps state, so each call returns a new action object.
     */
    companion object SubDetailActions {
        /**
         * The id is required and reaches the destination under the key id as a Long.
         */
        fun toCheckUpDetail(
            id: Long,
        ): NavDirections {
            return ToCheckUpDetailAction(
                id = id,
            )
        }

        /**
         * Only the coordinates are required. url, title and content default to empty strings,
         * which are still written into the Bundle rather than left out, so the destination always
         * finds all five keys.
         */
        fun toMap(
            lat: Float,
            lng: Float,
            url: String = "",
            title: String = "",
            content: String = "",
        ): NavDirections {
            return ToMapAction(
                lat = lat,
                lng = lng,
                url = url,
                title = title,
                content = content,
            )
        }

        /**
         * Returns a plain action with no values of its own, since ActionOnlyNavDirections supplies
         * an empty Bundle; every other factory wraps values.
         */
        fun toActionOnly(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_subDetailFragment_to_reservationSubmitSuccessFragment)
        }

        /**
         * All three values are required; status is passed as an Int and id as a Long, matching the
         * types ToQrcodeAction writes into its Bundle.
         */
        fun toQrcode(
            content: String,
            status: Int,
            id: Long,
        ): NavDirections {
            return ToQrcodeAction(
                content = content,
                status = status,
                id = id,
            )
        }

        /**
         * type defaults to 0, the same default as the ToRefundDetailAction constructor, so
         * toRefundDetail() and ToRefundDetailAction() give equal objects.
         */
        fun toRefundDetail(
            type: Int = 0,
        ): NavDirections {
            return ToRefundDetailAction(
                type = type,
            )
        }

        /**
         * These defaults repeat those of ToSystemMessageAction. id and depaCode default to a
         * two-character string made of two quote marks, not to an empty string, so an isEmpty
         * check on that value returns false.
         */
        fun toSystemMessage(
            type: Int = 1,
            title: String = "服务通知",
            id: String = "\"\"",
            communityNoticeType: Int = 0,
            depaCode: String = "\"\"",
        ): NavDirections {
            return ToSystemMessageAction(
                type = type,
                title = title,
                id = id,
                communityNoticeType = communityNoticeType,
                depaCode = depaCode,
            )
        }

        /**
         * uFrom defaults to an empty string but is always written to the Bundle, so the
         * destination receives the key even when the caller leaves it out.
         */
        fun toRaldeFenInspectionDetail(
            id: Long,
            uFrom: String = "",
        ): NavDirections {
            return ToRaldeFenInspectionDetailAction(
                id = id,
                uFrom = uFrom,
            )
        }

        /**
         * Every argument is optional, so a call with no values yields type 0, subId 0 and an empty
         * uFrom.
         */
        fun toVaccinationInformation(
            type: Int = 0,
            subId: Long = 0L,
            uFrom: String = "",
        ): NavDirections {
            return ToVaccinationInformationAction(
                type = type,
                subId = subId,
                uFrom = uFrom,
            )
        }

        /**
         * departmentImg defaults to the same two-quote-mark string as the id fields of
         * toSystemMessage, while uFrom defaults to empty; isLottery is an Int, not a Boolean, and
         * defaults to 0.
         */
        fun toVaccineDetail(
            id: Long = 0L,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0,
        ): NavDirections {
            return ToVaccineDetailAction(
                id = id,
                departmentImg = departmentImg,
                uFrom = uFrom,
                isLottery = isLottery,
            )
        }

        /**
         * There are no defaults, so every value must be given. price is a Long, so only a whole
         * number can be passed and no fractional part is carried.
         */
        fun toVaccineSafetyBag(
            showServicePackageType: Int,
            orderId: Long,
            price: Long,
            linkType: Int,
        ): NavDirections {
            return ToVaccineSafetyBagAction(
                showServicePackageType = showServicePackageType,
                orderId = orderId,
                price = price,
                linkType = linkType,
            )
        }

        /**
         * Unlike the other factories, this builds none of this file's action classes; it passes
         * the code to GlobalDirections.departmentIndexAction and returns whatever that produces.
         */
        fun fromCode(code: String): NavDirections {
            return GlobalDirections.departmentIndexAction(code)
        }
    }

    /**
     * Equality and hash depend only on id, so two instances with the same id are equal; for
     * example, id 7 gives hashCode 7, because a small non-negative Long hashes to its own value.
     */
    class ToCheckUpDetailAction(
        val id: Long,
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_check_up_detail

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCheckUpDetailAction) return false

            return id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToCheckUpDetailFragment(id=$id)"
        }

        /**
         * This is a getter, not a stored property: each read builds a new Bundle, so changing one
         * returned Bundle affects neither the action nor later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", id)
                return result
            }
    }

    /**
     * Carries coordinates plus three strings. The Bundle puts are independent of field order
     * because each value has its own key.
     */
    class ToMapAction(
        val lat: Float,
        val lng: Float,
        val url: String,
        val title: String,
        val content: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_mapFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToMapAction) return false

            // Floats are compared with compareTo rather than ==, which follows Float.compare: NaN
            // matches NaN and 0.0 differs from -0.0. This keeps equality consistent with
            // Float.hashCode, so equal actions always hash alike.
            if (lat.compareTo(other.lat) != 0) return false
            if (lng.compareTo(other.lng) != 0) return false
            if (url != other.url) return false
            if (title != other.title) return false
            if (content != other.content) return false

            return true
        }

        /**
         * Each step multiplies the running value by 31 and adds the next field's hash, so fields
         * in a different order give a different result; Int overflow simply wraps, which is
         * harmless for a hash.
         */
        override fun hashCode(): Int {
            var result = lat.hashCode()
            result = 31 * result + lng.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + content.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToMapFragment(lat=$lat, lng=$lng, url=$url, title=$title, content=$content)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", url)
                result.putString("title", title)
                result.putString("content", content)
                result.putFloat("lat", lat)
                result.putFloat("lng", lng)
                return result
            }
    }

    /**
     * status and id both take part in equality, so the same content with a different status is a
     * different action.
     */
    class ToQrcodeAction(
        val content: String,
        val status: Int,
        val id: Long,
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_qrcodeFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToQrcodeAction) return false

            if (content != other.content) return false
            if (status != other.status) return false
            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            var result = content.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToQrcodeFragment(content=$content, status=$status, id=$id)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content", content)
                result.putInt("status", status)
                result.putLong("id", id)
                return result
            }
    }

    class ToRefundDetailAction(
        val type: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_refund_detail

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToRefundDetailAction) return false

            return type == other.type
        }

        /**
         * The hash is the Int itself, so type 2 hashes to 2.
         */
        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToRefundDetailFragment(type=$type)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", type)
                return result
            }
    }

    /**
     * Holds five values with the same defaults as toSystemMessage; the title default is a fixed
     * non-empty string, so a default instance always carries a title.
     */
    class ToSystemMessageAction(
        val type: Int = 1,
        val title: String = "服务通知",
        val id: String = "\"\"",
        val communityNoticeType: Int = 0,
        val depaCode: String = "\"\"",
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_system_message_fragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSystemMessageAction) return false

            if (type != other.type) return false
            if (title != other.title) return false
            if (id != other.id) return false
            if (communityNoticeType != other.communityNoticeType) return false
            if (depaCode != other.depaCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + communityNoticeType.hashCode()
            result = 31 * result + depaCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToSystemMessageFragment(type=$type, title=$title, id=$id, communityNoticeType=$communityNoticeType, depaCode=$depaCode)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", type)
                result.putString("title", title)
                result.putString("id", id)
                result.putInt("communityNoticeType", communityNoticeType)
                result.putString("depaCode", depaCode)
                return result
            }
    }

    class ToRaldeFenInspectionDetailAction(
        val id: Long,
        val uFrom: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_two_cancer_inspection_detail

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToRaldeFenInspectionDetailAction) return false

            if (id != other.id) return false
            if (uFrom != other.uFrom) return false

            return true
        }

        /**
         * Worked example: id 5 with an empty uFrom starts at 5, and the empty string hashes to 0,
         * giving 31 * 5 + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + uFrom.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToRaldeFenInspectionDetailFragment(id=$id, uFrom=$uFrom)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", id)
                result.putString("uFrom", uFrom)
                return result
            }
    }

    /**
     * The defaults mirror toVaccinationInformation, so building the class directly and calling the
     * factory with no arguments give equal objects.
     */
    class ToVaccinationInformationAction(
        val type: Int = 0,
        val subId: Long = 0L,
        val uFrom: String = "",
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_vaccination_information

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToVaccinationInformationAction) return false

            if (type != other.type) return false
            if (subId != other.subId) return false
            if (uFrom != other.uFrom) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + subId.hashCode()
            result = 31 * result + uFrom.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToVaccinationInformationFragment(type=$type, subId=$subId, uFrom=$uFrom)"
        }

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", type)
                result.putLong("subId", subId)
                result.putString("uFrom", uFrom)
                return result
            }
    }

    class ToVaccineDetailAction(
        val id: Long = 0L,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0,
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_vaccine_detail

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToVaccineDetailAction) return false

            if (id != other.id) return false
            if (departmentImg != other.departmentImg) return false
            if (uFrom != other.uFrom) return false
            if (isLottery != other.isLottery) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + departmentImg.hashCode()
            result = 31 * result + uFrom.hashCode()
            result = 31 * result + isLottery.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToVaccineDetailFragment(id=$id, departmentImg=$departmentImg, uFrom=$uFrom, isLottery=$isLottery)"
        }

        /**
         * departmentImg is written even when it still holds the quote-mark default, so the
         * destination cannot tell the default from an explicit value with the same text.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", id)
                result.putString("departmentImg", departmentImg)
                result.putString("uFrom", uFrom)
                result.putInt("isLottery", isLottery)
                return result
            }
    }

    /**
     * Every field takes part in equality, including price, so two otherwise identical orders at
     * different prices are different actions.
     */
    class ToVaccineSafetyBagAction(
        val showServicePackageType: Int,
        val orderId: Long,
        val price: Long,
        val linkType: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_subDetailFragment_to_vaccineSafetyBagFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToVaccineSafetyBagAction) return false

            if (showServicePackageType != other.showServicePackageType) return false
            if (orderId != other.orderId) return false
            if (price != other.price) return false
            if (linkType != other.linkType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = showServicePackageType.hashCode()
            result = 31 * result + orderId.hashCode()
            result = 31 * result + price.hashCode()
            result = 31 * result + linkType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionSubDetailFragmentToVaccineSafetyBagFragment(showServicePackageType=$showServicePackageType, orderId=$orderId, price=$price, linkType=$linkType)"
        }

        override val arguments: Bundle
            get() {
                // The keys are written in a different order from the constructor fields, with
                // linkType before price; Bundle lookup is by key, so the order has no effect.
                val result = Bundle()
                result.putInt("showServicePackageType", showServicePackageType)
                result.putLong("orderId", orderId)
                result.putInt("linkType", linkType)
                result.putLong("price", price)
                return result
            }
    }
}

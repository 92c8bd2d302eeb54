/*
 * Builds the navigation requests that leave the check-up sub-detail screen. Callers use the
 * companion's factory functions, each of which wraps its arguments in one of the nested action
 * classes. Each action pairs a fixed action id from R with a Bundle of its arguments. The
 * destination reads those arguments back under the same string keys. Every action class compares,
 * hashes and prints all of the values it carries.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

/**
 * The private constructor means the class itself is never instantiated; only the companion
 * functions and the nested classes are used.
 */
class CheckUpSubDetailFragmentDirections private constructor() {

    companion object {
        /**
         * 去详情
         */
        fun actionToCheckUpDetail(id: Long): NavDirections {
            // This factory has no defaults, so every caller must supply the id.
            return ActionCheckUpSubDetailToCheckUpDetail(id)
        }

        fun actionToCheckUpInformation(type: Int, subId: Long): NavDirections {
            // The type and subId have no defaults here, although the action class declares
            // defaults of 0 for both.
            return ActionCheckUpSubDetailToCheckUpInformation(type, subId)
        }

        /**
         * 去地图
         */
        fun actionToMap(
            lat: Float,
            lng: Float,
            url: String = "",
            title: String = "",
            content: String = ""
        ): NavDirections {
            // When the caller omits url, title or content, each is passed on as an empty string,
            // so the Bundle always holds all five keys.
            return ActionCheckUpSubDetailToMap(lat, lng, url, title, content)
        }

        /**
         * 去疫苗详情
         */
        fun actionToVaccineDetail(
            id: Long = 0,
            departmentImg: String = "\"\"",
            uFrom: String = "",
            isLottery: Int = 0
        ): NavDirections {
            // These defaults match the action class's own defaults. Building the action directly
            // with no arguments therefore gives the same Bundle as calling this with none.
            return ActionCheckUpSubDetailToVaccineDetail(id, departmentImg, uFrom, isLottery)
        }

        /**
         * 去二癌详情
         */
        fun actionToRaldeFenInspectionDetail(
            id: Long,
            uFrom: String = ""
        ): NavDirections {
            return ActionCheckUpSubDetailToRaldeFenInspectionDetail(id, uFrom)
        }
    }

    class ActionCheckUpSubDetailToCheckUpDetail(
        val id: Long
    ) : NavDirections {

        /**
         * The action id is fixed per class; the arguments below decide what the destination
         * receives.
         */
        override val actionId: Int = R.id.action_checkUpSubDetailFragment_to_checkUpDetailFragment

        /**
         * The getter creates a new Bundle on each access, so changes made to one returned Bundle
         * never reach the action or later reads. The key "id" must match the name the destination
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
            }

        /**
         * The hash uses only id, matching equals, which also compares only id.
         */
        override fun hashCode(): Int = id.hashCode()

        /**
         * Instances are checked for identity first, then for class, then field by field. Any
         * mismatch returns false before the remaining fields are checked.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ActionCheckUpSubDetailToCheckUpDetail -> false
            id != other.id -> false
            else -> true
        }

        override fun toString(): String {
            return "ActionCheckUpSubDetailFragmentToCheckUpDetailFragment(id=$id)"
        }
    }

    class ActionCheckUpSubDetailToCheckUpInformation(
        val type: Int = 0,
        val subId: Long = 0
    ) : NavDirections {

        override val actionId: Int = R.id.action_checkUpSubDetailFragment_to_checkUpInformationFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("type", type)
                putLong("subId", subId)
            }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // This combines the fields in the usual 31-multiplier way. For example, type=2 and
            // subId=5 gives 2*31+5 = 67, because an Int's and a small Long's hash is the value
            // itself.
            result = 31 * result + subId.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ActionCheckUpSubDetailToCheckUpInformation -> false
            type != other.type -> false
            subId != other.subId -> false
            else -> true
        }

        override fun toString(): String {
            return "ActionCheckUpSubDetailFragmentToCheckUpInformationFragment(type=$type, subId=$subId)"
        }
    }

    class ActionCheckUpSubDetailToMap(
        val lat: Float,
        val lng: Float,
        val url: String,
        val title: String,
        val content: String
    ) : NavDirections {

        override val actionId: Int = R.id.action_checkUpSubDetailFragment_to_mapFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Bundle keys are unordered, so the order of these puts does not affect what the
                // destination reads.
                putString("url", url)
                putString("title", title)
                putString("content", content)
                putFloat("lat", lat)
                putFloat("lng", lng)
            }

        override fun hashCode(): Int {
            var result = lat.hashCode()
            result = 31 * result + lng.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + content.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ActionCheckUpSubDetailToMap -> false
            // compareTo is used instead of == because it treats NaN as equal to NaN and 0.0 as
            // different from -0.0. This agrees with Float.hashCode, so equal actions always hash
            // equally.
            lat.compareTo(other.lat) != 0 -> false
            lng.compareTo(other.lng) != 0 -> false
            url != other.url -> false
            title != other.title -> false
            content != other.content -> false
            else -> true
        }

        override fun toString(): String {
            return "ActionCheckUpSubDetailFragmentToMapFragment(lat=$lat, lng=$lng, url=$url, title=$title, content=$content)"
        }
    }

    class ActionCheckUpSubDetailToRaldeFenInspectionDetail(
        val id: Long,
        val uFrom: String
    ) : NavDirections {

        /**
         * The uFrom value has no default on this class; the factory supplies an empty string when
         * the caller omits it.
         */
        override val actionId: Int = R.id.action_checkUpSubDetailFragment_to_raldeFenInspectionDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
                putString("uFrom", uFrom)
            }

        override fun hashCode(): Int {
            var result = id.hashCode()
            // For example, id=3 with an empty uFrom hashes to 3*31+0 = 93.
            result = 31 * result + uFrom.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ActionCheckUpSubDetailToRaldeFenInspectionDetail -> false
            id != other.id -> false
            uFrom != other.uFrom -> false
            else -> true
        }

        override fun toString(): String {
            return "ActionCheckUpSubDetailFragmentToRaldeFenInspectionDetailFragment(id=$id, uFrom=$uFrom)"
        }
    }

    class ActionCheckUpSubDetailToVaccineDetail(
        val id: Long = 0,
        val departmentImg: String = "\"\"",
        val uFrom: String = "",
        val isLottery: Int = 0
    ) : NavDirections {

        override val actionId: Int = R.id.action_checkUpSubDetailFragment_to_vaccineDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
                // The departmentImg value is put as a string even when it is left at its default
                // of two quote characters.
                putString("departmentImg", departmentImg)
                putString("uFrom", uFrom)
                putInt("isLottery", isLottery)
            }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + departmentImg.hashCode()
            result = 31 * result + uFrom.hashCode()
            result = 31 * result + isLottery.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is ActionCheckUpSubDetailToVaccineDetail -> false
            id != other.id -> false
            departmentImg != other.departmentImg -> false
            uFrom != other.uFrom -> false
            isLottery != other.isLottery -> false
            else -> true
        }

        override fun toString(): String {
            return "ActionCheckUpSubDetailFragmentToVaccineDetailFragment(id=$id, departmentImg=$departmentImg, uFrom=$uFrom, isLottery=$isLottery)"
        }
    }
}

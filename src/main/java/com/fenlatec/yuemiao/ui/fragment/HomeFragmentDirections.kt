/*
 * Builds the navigation requests the home screen issues: each action class holds its arguments as
 * fields, reports a fixed destination action id, and packs those fields into a new Bundle each
 * time arguments is read. equals and hashCode compare field by field, so two requests with the
 * same values count as equal. The companion factory supplies defaults and returns plain
 * NavDirections: one of these classes, an argument-free ActionOnlyNavDirections, or whatever
 * Directions.vaccineStrategyDetailAction builds.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R
import app.directions.Directions

class HomeFragmentDirections {
    class ToSystemMessageAction(
        val type: Int = 1,
        val title: String = "服务通知",
        val id: String = "\"\"",
        val communityNoticeType: Int = 0,
        val	depaCode: String	= "\"\""
    ) : NavDirections {
        override val actionId = R.id.action_homeFragment_to_systemMessageFragment

        /**
         * The Bundle keys are the contract with the receiving screen, so a key renamed here must
         * also be renamed where it is read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                result.putString("title", this.title)
                result.putString("id", this.id)
                result.putInt("communityNoticeType", this.communityNoticeType)
                result.putString("depaCode", this.depaCode)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToSystemMessageAction) return false
            if (this.type != other.type) return false
            if (this.title != other.title) return false
            if (this.id != other.id) return false
            if (this.communityNoticeType != other.communityNoticeType) return false
            if (this.depaCode != other.depaCode) return false

            return true
        }

        /**
         * Mixes the fields in declaration order with multiplier 31, the same fields equals
         * compares, so equal actions always hash alike.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + communityNoticeType.hashCode()
            result = 31 * result + depaCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToSystemMessageFragment(type=${this.type}, title=${this.title}, id=${this.id}, communityNoticeType=${this.communityNoticeType}, depaCode=${this.depaCode})"
        }
    }

    class ToVaccineListAction(
        val id: Long,
        val name: String,
        val uFromTitle: String
    ) : NavDirections {
        override val actionId = R.id.action_homeFragment_to_vaccineListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("name", this.name)
                result.putString("uFromTitle", this.uFromTitle)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A ToVaccineListAction never equals an action of another class, even one holding the
            // same three values.
            if (other !is ToVaccineListAction) return false
            if (this.id != other.id) return false
            if (this.name != other.name) return false
            if (this.uFromTitle != other.uFromTitle) return false

            return true
        }

        override fun hashCode(): Int {
            // For id 1 with empty name and uFromTitle: 1, then 31*1+0 = 31, then 31*31+0 = 961.
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + uFromTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionHomeFragmentToVaccineListFragment(id=${this.id}, name=${this.name}, uFromTitle=${this.uFromTitle})"
        }
    }

    companion object HomeActionFactory {
        /**
         * Forwards all four values unchanged; the defaults apply only when the caller omits an
         * argument.
         */
        fun actionToContent(
            content: String = "\"\"",
            id: Long = 0,
            tag: String? = "null",
            type: Int = 0
        ): NavDirections = Directions.vaccineStrategyDetailAction(content,id,tag,type)

        /**
         * Carries no arguments, only the action id.
         */
        fun actionToPlaceholder(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_placeholderFragment)

        fun actionToSystemMessage(
            type: Int = 1,
            title: String = "服务通知",
            id: String = "\"\"",
            communityNoticeType: Int = 0,
            depaCode: String = "\"\""
        ): NavDirections =
            ToSystemMessageAction(type, title, id, communityNoticeType, depaCode)

        /**
         * id has no default, so every caller must supply it; name and uFromTitle fall back to
         * empty strings.
         */
        fun actionToVaccineList(
            id: Long,
            name: String = "",
            uFromTitle: String = ""
        ): NavDirections =
            ToVaccineListAction(id, name, uFromTitle)
    }
}

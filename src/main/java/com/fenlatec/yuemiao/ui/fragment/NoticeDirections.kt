/*
 * Creates the navigation action from the message screen to the system message screen. The private
 * SystemMessageAction holds five values. Its arguments getter copies them into a new Bundle on
 * every read, under keys that the destination must read by the same names and types.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class NoticeDirections private constructor() {

    private data class SystemMessageAction(
        val type: Int = 1,
        val title: String = "服务通知",
        val id: String = "\"\"",
        val communityNoticeType: Int = 0,
        val depaCode: String = "\"\""
    ) : NavDirections {
        override val actionId: Int = R.id.action_messageFragment_to_systemMessageFragment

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

        override fun toString(): String =
            "ActionMessageFragmentToSystemMessageFragment(type=$type, title=$title, id=$id, communityNoticeType=$communityNoticeType, depaCode=$depaCode)"
    }

    companion object SystemMessageActionFactory {

        /**
         * Every parameter has a default. So systemMessage() with no arguments yields type 1, the
         * default title, communityNoticeType 0, and a two-quote-character string for both id and
         * depaCode.
         */
        fun systemMessage(
            type: Int = 1,
            title: String = "服务通知",
            id: String = "\"\"",
            communityNoticeType: Int = 0,
            depaCode: String = "\"\""
        ): NavDirections = SystemMessageAction(
            type = type,
            title = title,
            id = id,
            communityNoticeType = communityNoticeType,
            depaCode = depaCode
        )
    }
}

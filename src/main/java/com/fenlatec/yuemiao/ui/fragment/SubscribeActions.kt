/*
 * Builds navigation requests for a reserve-failure screen and a subscription list. The companion
 * factory takes the values, and each action packs them into a new Bundle under fixed keys with its
 * own graph action id.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class SubscribeActions {

    companion object SubscribeActionFactory {
        /**
         * Both values are required; the failure screen must read them under the keys status and
         * msg.
         */
        fun createReserveFail(status: Int, msg:String): NavDirections {
            return ReserveFailAction(status, msg)
        }

        fun createSubList(type: Int, title:String): NavDirections {
            return SubListAction(type, title);
        }
    }

    data class ReserveFailAction(val status: Int, val msg: String) : NavDirections {
        override val actionId: Int
            get() = R.id.to_reserve_fail

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("status", status)
                putString("msg", msg)
            }

        override fun toString(): String =
            "ActionAddSubFragmentToReserveFailFragment(status=$status, msg=$msg)"
    }

    /**
     * The defaults of type 0 and the fixed title text apply only to direct construction, since
     * createSubList always passes both.
     */
    data class SubListAction(val type: Int = 0, val title:String = "我的订阅") : NavDirections {
        override val actionId: Int
            get() = R.id.to_sub_list

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("type", type)
                putString("title", title)
            }

        override fun toString(): String =
            "ActionAddSubFragmentToSubListFragment(type=$type, title=$title)"
    }
}

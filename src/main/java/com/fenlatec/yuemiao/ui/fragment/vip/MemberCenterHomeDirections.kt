/*
 * Builds the navigation action from the member center home screen to the privilege center screen.
 * The action carries one integer, tagId, which is -1 when the caller passes none.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenlatec.yuemiao.R

class MemberCenterHomeDirections private constructor() {
    data class ActionMemberCenterHome2FragmentToPrivilegeCenterFragment(
            val tagId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_memberCenterHome2Fragment_to_privilegeCenterFragment

        /**
         * A new Bundle is built on each read. It stores tagId under the key "tagId", which
         * PrivilegeCenterFragmentArgs.fromBundle reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("tagId", this.tagId)
                return result
            }
    }

    companion object {
        fun actionToPrivilegeCenter(tagId: Int = -1): NavDirections =
                ActionMemberCenterHome2FragmentToPrivilegeCenterFragment(tagId)
    }
}

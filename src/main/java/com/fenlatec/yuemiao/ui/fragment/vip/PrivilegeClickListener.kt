/*
 * On click, navigates from the member center to the privilege center, passing the id of the
 * privilege this listener was built with.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen

class PrivilegeClickListener(
    private val privilege: VipHomeDataBeen.Privilege,
    private val fragment: MemberCenterHome2Fragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.findNavController().navigate(
            MemberCenterHomeDirections.actionToPrivilegeCenter(privilege.id),
        )
    }
}

/*
 * On a privilege tap, fetches member info. memberStatus 1 opens the entry's target via
 * navigateToAdTarget, any other status shows a confirm popup with data.alert, and a failed call
 * toasts its msg.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import androidx.navigation.fragment.findNavController
import app.network.YueMiaoNetwork
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import com.fenlatec.yuemiao.ui.fragment.navigateToAdTarget
import com.fenlatec.yuemiao.ui.fragment.showToast

class PrivilegeClickCoroutine(
    private val fragment: MemberCenterHome2Fragment,
    private val data: VipHomeDataBeen.PrivilegeEntry
) {
    suspend fun invokeSuspend() {
        val vipInfo = YueMiaoNetwork.service.getMemberInfo()
        // A response that is ok but has null data also falls to the toast branch.
        if (vipInfo.ok && vipInfo.data != null) {
            if (vipInfo.data.memberStatus == 1) {
                fragment.findNavController().navigateToAdTarget(data)
            } else {
                XPopup.Builder(fragment.context)
                    .asConfirm(
                        "\u6e29\u99a8\u63d0\u793a",
                        data.alert,
                        "\u6682\u4e0d\u5f00\u901a",
                        "\u7acb\u5373\u5f00\u901a",
                        {
                            // The confirm action navigates to memberCenterFragment; the cancel
                            // lambda does nothing.
                            fragment.findNavController().navigate(R.id.memberCenterFragment)
                        },
                        {
                        },
                        false,
                        R.layout.layout_dialog_confirm
                    )
                    .show()
            }
        } else {
            showToast(vipInfo.msg)
        }
    }
}

/*
 * Asks the service for the state of the new-user guide popup and acts on it. Depending on the
 * answer, it opens the login screen, hides the entry with a toast, or shows the server's message.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.blankj.utilcode.util.ActivityUtils
import databinding.CommunityHomeBinding
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

suspend fun loadNewUserPopup(binding: CommunityHomeBinding) {
    val (username, token) = App.session.loginKeys
    val resp = App.session.yueMiaoService.getNewUserGuidePopUp(
        5, username, token
    )
    if (resp.ok) {
        // Missing data or isClose 1 counts as offline, while any value other than 0 or 1, such as
        // 2, does nothing.
        if (resp.data != null && resp.data.isClose != 1) {
            if (resp.data.isClose == 0) {
                App.session.setNewUserStage(5)
                App.session.setTag("newuser1216")
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        } else {
            App.session.kvStore.remove("NewUserNotification")
            App.session.kvStore.remove("NewUserNotification6")
            binding.root.hide()
            showCustomToast("活动已下线")
        }
    } else {
        // Responses that are not ok leave the stored keys and the view unchanged.
        showCustomToast(resp.msg)
    }
}

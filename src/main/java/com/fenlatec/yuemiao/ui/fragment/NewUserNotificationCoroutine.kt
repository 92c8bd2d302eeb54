/*
 * Fetches the new-user guide popup status and acts on it. When the data's isClose() is 0, it flags
 * the session as a new user, sets guide type 1 on the fragment and opens LoginActivity. Null data
 * removes the NewUserNotification key and hides the overlay, and a failed response shows the
 * server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import binding.HomeOverlayBinding
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.activity.LoginActivity

class NewUserNotificationCoroutine(binding:HomeOverlayBinding,fragment:HomeFragment2){
    private val  binding = binding
    private var fragment = fragment
    suspend operator fun invoke(){
        val session = App.session
        val arr = session.getNewUserGuideTexts()
        // Only the first two guide texts are sent, so the array must hold at least two.
        val resp = session.yueMiaoService.getNewUserGuidePopUp(0, arr[0], arr[1])
        if (resp.ok) {
            // isClose() values other than 0 and 1 pass both checks and do nothing.
            if (resp.data != null && resp.data!!.isClose() != 1) {
                if (resp.data!!.isClose() == 0) {
                    session.setNewUserFlag("newuser1216")
                    fragment.setGuideType(1)
                    session.setNewUserGuideFlag(0)
                    ActivityUtils.startActivity(LoginActivity::class.java)
                }
            } else {
                session.kvStore.remove("NewUserNotification")
                binding.root.hide()
                showMessage("${"活动已下线"}")
            }
        } else {
            showMessage(resp.msg)
        }
    }
}

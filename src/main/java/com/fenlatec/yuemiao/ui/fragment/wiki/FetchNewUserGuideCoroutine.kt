/*
 * Asks the service for the new-user guide popup state with the stored user keys, then acts on the
 * reply: a failed response shows its message, a missing or closed activity clears both
 * notification flags and hides the banner, and an open one sets the login type and new-user tag
 * before opening the login screen.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.databinding.NewUserNotificationBinding
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

 internal class FetchNewUserGuideCoroutine(val binding: NewUserNotificationBinding)  {
     suspend operator fun invoke() {
         val app = App
         val (mblCookies, accessToken) = app.getUserKeys()
         val newUserGuideResp = app.getService().getNewUserGuidePopUp(
             2, mblCookies, accessToken
         )
         if (newUserGuideResp.ok) {
             // Null data or isClose 1 both count as offline; the return keeps the isClose check
             // below from running.
             if (newUserGuideResp.data == null || newUserGuideResp.data!!.isClose == 1) {
                 app.kvStore.remove("NewUserNotification")
                 app.kvStore.remove("NewUserNotification5")
                 binding.root.hide()
                 showCustomToast("活动已下线")
                 return
             }
             // Only isClose 0 starts login; any other value leaves the screen as it is.
             if (newUserGuideResp.data!!.isClose == 0) {
                 app.setLoginType(2)
                 app.setNewUserTag("newuser1216")
                 ActivityUtils.startActivity(LoginActivity::class.java)
             }
         } else {
             showCustomToast(newUserGuideResp.msg)
         }
     }
}

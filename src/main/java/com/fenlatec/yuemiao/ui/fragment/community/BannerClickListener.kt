/*
 * Handles a tap on the new-user popup's banner. It logs a tracking event and stores the new-user
 * stage and tag in the session, along with two notification strings and the bean count from the
 * response. It then shows the fragment's notification, closes the popup and opens the login
 * screen.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.content.Intent
import android.view.View
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import vp.f_2

class BannerClickListener(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
    private val fragment: CommunityHomeFragment,
    private val popup: NewUserPopup
) : (View) -> Unit {
    override fun invoke(it: View) {
        EventTracker.getInstance()
            .trackEvent("新手引导福利弹窗", "new01", "新手引导福利弹窗","社区")
        App.session.setNewUserStage(5)
        App.session.setTag("newuser1216")
        // Both keys get the same value, but HintCloseListener later removes only the second one.
        App.session.kvStore.putString("NewUserNotification", f_2.now().toString())
        App.session.kvStore.putString("NewUserNotification6", f_2.now().toString())
        App.session.kvStore.putInt(
            "NewUserNotificationBeanNum", resp.data.beansNum
        )
        fragment.showNewUserNotification()
        popup.dismiss()
        fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
    }

}

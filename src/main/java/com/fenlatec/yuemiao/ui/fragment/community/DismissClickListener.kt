/*
 * Handles the popup's close button. It makes the same session writes as BannerClickListener,
 * except for the tag, then shows the fragment's notification and dismisses the popup without
 * opening the login screen.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.view.View
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import vp.f_2

class DismissClickListener(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
    private val fragment: CommunityHomeFragment,
    private val popup: NewUserPopup
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The third label differs from the banner handler's, so the two taps can be told apart in
        // tracking.
        EventTracker.getInstance()
            .trackEvent("新手引导福利弹窗", "new01", "关闭","社区")
        App.session.setNewUserStage(5)
        App.session.kvStore.putString("NewUserNotification", f_2.now().toString())
        App.session.kvStore.putString("NewUserNotification6", f_2.now().toString())
        App.session.kvStore.putInt(
            "NewUserNotificationBeanNum", resp.data.beansNum
        )
        // The notification is requested before dismiss, while the popup is still showing.
        fragment.showNewUserNotification()
        popup.dismiss()
    }

}

/*
 * Handles the claim button of the new-user welfare popup. It reports the tap and sets the login
 * source tab and tag. It writes the same two timestamps and bean count as the close path. It then
 * notifies the fragment and dismisses the popup, and only after that opens LoginActivity.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import android.view.View
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import app.util.AnalyticsReporter
import datetime.DateUtil

class NewUserPopupOkListener(private val resp: BaseResp<NewUserGuidePopUpResp>, private val fragment: WikiFragment, private val newUserPopup:NewUserPopup) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportEvent271("新手引导福利弹窗", "new01", "新手引导福利弹窗", "约苗科普");
        //领取奖励，跳转登录
        App.loginFromTab = 2
        App.loginFromTag = "newuser1216"
        App.sharedPreferences2.putString("NewUserNotification", DateUtil.now().toString())
        App.sharedPreferences2.putString("NewUserNotification5", DateUtil.now().toString())
        App.sharedPreferences2.putInt("NewUserNotificationBeanNum", resp.data.beansNum)
        fragment.onNewUserPopupHandled()
        newUserPopup.dismiss()
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // fragment is still attached.
        fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
    }
}

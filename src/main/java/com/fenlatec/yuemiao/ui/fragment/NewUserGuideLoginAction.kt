/*
 * Handles the login choice on the new-user guide popup. It logs the click, sets the login source
 * tab and user tag, saves the popup state to preferences and then opens LoginActivity from the
 * fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import app.util.AnalyticsReporter
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.ui.activity.LoginActivity

class NewUserGuideLoginAction(
    val resp: BaseResp<NewUserGuidePopUpResp>,
    val fragment: DepartmentListFragment,
) : Function1<CenterPopupView, Unit> {
    override fun invoke(view: CenterPopupView) {
        AnalyticsReporter.getInstance().trackPopupClick("新手引导福利弹窗", "new01", "新手引导福利弹窗", "附近门诊")
        App.loginFromTab = 4
        App.userTag = "newuser1216"
        // Both keys receive the same string form of zl.f.now(), written before the activity is
        // started.
        App.prefs.putString("NewUserNotification", zl.f.now().toString())
        App.prefs.putString("NewUserNotification4", zl.f.now().toString())
        // A null resp.data throws here, so LoginActivity is not started in that case.
        App.prefs.putInt("NewUserNotificationBeanNum", resp.data!!.beansNum)
        // requireContext throws when the fragment is not attached, so this action must run while
        // the fragment is added.
        fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
    }
}

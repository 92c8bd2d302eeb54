/*
 * Handles closing the new-user welfare popup. It reports the close event, sets App.loginFromTab to
 * 2, writes the current time under two preference keys, and stores the bean count from the
 * response. It then tells the fragment that the popup was handled and dismisses the popup.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import app.util.AnalyticsReporter
import datetime.DateUtil

class NewUserPopupCloseListener(private val resp: BaseResp<NewUserGuidePopUpResp>, private val fragment: WikiFragment, private val newUserPopup:NewUserPopup) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportEvent271("新手引导福利弹窗", "new01", "关闭", "约苗科普");
        //关闭弹窗，记录本次关闭时间
        App.loginFromTab = 2
        App.sharedPreferences2.putString("NewUserNotification", DateUtil.now().toString())
        App.sharedPreferences2.putString("NewUserNotification5", DateUtil.now().toString())
        App.sharedPreferences2.putInt("NewUserNotificationBeanNum", resp.data.beansNum)
        fragment.onNewUserPopupHandled()
        newUserPopup.dismiss()
    }
}

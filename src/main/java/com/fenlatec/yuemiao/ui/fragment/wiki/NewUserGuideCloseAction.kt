/*
 * Runs when the CenterPopupView is closed. It reports analytics event 271 with a close label, sets
 * App.popupStage to 2, stores today's date under two preference keys, and saves the bean count
 * from the response.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import dates.SelectedDate
import app.util.AnalyticsReporter

class NewUserGuideCloseAction(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        onNewUserGuideDismissed()
    }

    fun onNewUserGuideDismissed() {
        AnalyticsReporter.instance.reportEvent271(
            entity = "新手引导福利弹窗",
            content = "new01",
            event = "关闭",
            bizCategory = "示例科普",
        )
        App.popupStage = 2
        // Both keys get the same date string. The confirm action writes the same keys and values.
        App.preferences.putString("NewUserNotification", SelectedDate.today().toString())
        App.preferences.putString("NewUserNotification5", SelectedDate.today().toString())
        App.preferences.putInt("NewUserNotificationBeanNum", resp.data.beansNum)
    }
}

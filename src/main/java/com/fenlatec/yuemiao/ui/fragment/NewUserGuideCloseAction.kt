/*
 * Handles closing the new-user guide popup by recording the close click, setting the login source
 * tab to 4 and saving today's date and the offered bean count to preferences.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import org.threeten.bp.LocalDate

class NewUserGuideCloseAction(
    val resp: BaseResp<NewUserGuidePopUpResp>,
) : Function1<CenterPopupView, Unit> {
    override fun invoke(view: CenterPopupView) {
        AnalyticsReporter.getInstance().trackPopupClick("新手引导福利弹窗", "new01", "关闭", "附近门诊")
        App.loginFromTab = 4
        // LocalDate.toString yields an ISO yyyy-MM-dd string, and both date keys receive the same
        // value.
        App.prefs.putString("NewUserNotification", LocalDate.now().toString())
        App.prefs.putString("NewUserNotification4", LocalDate.now().toString())
        // resp.data must be non-null here, otherwise the !! throws a NullPointerException.
        App.prefs.putInt("NewUserNotificationBeanNum", resp.data!!.beansNum)
    }
}

/*
 * Runs when the CenterPopupView is confirmed. It reports event 271 using the entity label as the
 * event, then does the same stage, date and bean bookkeeping as the close action. It also sets
 * explicitCampaignId and opens LoginActivity.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import dates.SelectedDate
import app.util.AnalyticsReporter

class NewUserGuideConfirmAction(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
    private val fragment: WikiFragment,
) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        onNewUserGuideConfirmed()
    }

    fun onNewUserGuideConfirmed() {
        AnalyticsReporter.instance.reportEvent271(
            entity = "新手引导福利弹窗",
            content = "new01",
            event = "新手引导福利弹窗",
            bizCategory = "示例科普",
        )
        App.popupStage = 2
        // This is the only step that differs from the close path, apart from the event label and
        // the navigation.
        App.explicitCampaignId = "newuser1216"
        App.preferences.putString("NewUserNotification", SelectedDate.today().toString())
        App.preferences.putString("NewUserNotification5", SelectedDate.today().toString())
        App.preferences.putInt("NewUserNotificationBeanNum", resp.data.beansNum)
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // popup's fragment is still alive.
        val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
        fragment.startActivity(intent)
    }
}

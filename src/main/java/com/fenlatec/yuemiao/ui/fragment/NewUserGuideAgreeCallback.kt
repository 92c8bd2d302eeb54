/*
 * Handles a tap on the new-user guide image. It logs event 271, sets login type 1 and the login
 * source and campaign code on App, and saves f_2.now() and the response's bean count in prefs. It
 * then calls o on the popup and opens LoginActivity.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.view.View
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import app.mitavio.EventTracker
import vp.f_2

class NewUserGuideAgreeCallback(
    private val fragment: VaccineProductListFragment,
    private val resp: BaseResp<NewUserGuidePopUpResp>,
    private val popup: NewUserGuidePopupView
) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        onAgreeClicked(p1)
    }

    private fun onAgreeClicked(view: View) {
        EventTracker.getInstance().trackEvent271(
            "新手引导福利弹窗",
            "new01",
            "新手引导福利弹窗",
            "疫苗产品列表"
        )
        App.setLoginType(1)
        App.setLoginSource(fragment.args.source.toString())
        App.setCampaignCode("newuser1216")
        // NewUserGuideCloseCallback writes the same two prefs keys, so either button leaves the
        // same stored record.
        App.prefs
            .putString("NewUserNotification", f_2.now().toString())
        App.prefs
            .putInt("NewUserNotificationBeanNum", resp.data.beansNum)
        popup.o()
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                LoginActivity::class.java
            )
        )
    }
}

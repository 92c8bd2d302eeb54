/*
 * Handles the close button of the new-user guide popup. It logs event 271 with the close label,
 * sets login type 1, stores f_2.now() and the bean count in prefs, and calls o on the popup.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import app.mitavio.EventTracker
import vp.f_2

class NewUserGuideCloseCallback(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
    private val popup: NewUserGuidePopupView
) : (View) -> Unit {
    override fun invoke(p1: View) {
        onCloseClicked(p1)

    }

    private fun onCloseClicked(view: View) {
        EventTracker.getInstance().trackEvent271(
            "新手引导福利弹窗",
            "new01",
            "关闭",
            "疫苗产品列表"
        )
        // Unlike the agree path, it sets no login source or campaign code and opens no screen.
        App.setLoginType(1)
        App.prefs
            .putString("NewUserNotification", f_2.now().toString())
        App.prefs
            .putInt("NewUserNotificationBeanNum", resp.data.beansNum)
        popup.o()
    }
}

/*
 * Close handler for the new-user popup that reports event271 with the close label. It then sets
 * login type 1 and saves today's date and the offered bean count under the same storage keys
 * NewUserLoginAction writes.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import org.threeten.bp.LocalDate

/**
 * CenterPopupView -> Unit close action of the new-user popup: reports the
 * close event and stores the notification state.
 */
class NewUserCloseAction(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) = onClose(it)

    fun onClose(it: CenterPopupView) {
        AnalyticsReporter.getInstance().reportEvent271(
            "新手引导福利弹窗",
            "new01",
            "关闭",
            "疫苗产品列表",
        )

        App.run {
            setLoginType(1)
            storage.putString("NewUserNotification", LocalDate.now().toString())
            // data!! throws NullPointerException if the response carries no data.
            storage.putInt("NewUserNotificationBeanNum", resp.data!!.beansNum)
        }
    }
}

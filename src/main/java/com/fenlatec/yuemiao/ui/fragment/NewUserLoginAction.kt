/*
 * Confirm handler for the new-user popup that reports event271. It then records login type 1, the
 * fragment's userId, a fixed channel and the two notification entries in App, and opens
 * LoginActivity. The storage keys match those NewUserCloseAction writes, so either button leaves
 * the same two entries set.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import app.util.AnalyticsReporter
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.ui.activity.LoginActivity

/**
 * CenterPopupView -> Unit action of the new-user popup: reports the event,
 * stores the notification state and starts LoginActivity.
 */
class NewUserLoginAction(
    private val fragment: VaccineProductListFragment,
    private val resp: BaseResp<NewUserGuidePopUpResp>,
) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) = onConfirm(it)

    fun onConfirm(it: CenterPopupView) {
        AnalyticsReporter.getInstance().reportEvent271(
            "新手引导福利弹窗",
            "new01",
            "新手引导福利弹窗",
            "疫苗产品列表",
        )

        App.run {
            setLoginType(1)
            setUserId(fragment.navArgs.userId.toString())
            setChannel("newuser1216")
            storage.putString("NewUserNotification", zl.f.now().toString())
            // data!! throws NullPointerException when the response has no data, before
            // LoginActivity is started.
            storage.putInt("NewUserNotificationBeanNum", resp.data!!.beansNum)
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the button is tapped.
        fragment.startActivity(
            Intent(
                fragment.requireContext(),
                LoginActivity::class.java,
            ),
        )
    }
}

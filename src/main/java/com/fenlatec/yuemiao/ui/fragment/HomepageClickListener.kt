/*
 * Opens the user's home page in showWebPageFragment, using the userId and uk from a ugcPostInit
 * response captured at construction. A logged-out user is sent into the login flow instead. The
 * same formatted URL is both reported to analytics and passed as the "url" argument.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.config.ServerConfig
import app.util.AnalyticsReporter
import app.util.IdPairState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.UgcPostInit

class HomepageClickListener(private val resp: BaseResp<UgcPostInit>, private val fragment: MyCenterFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The login check runs at tap time, so it sees the user state at the moment of the click,
        // not when the listener was built.
        if (App.state.userInfo == null) {
            IdPairState.resetFirst()
            App.state.loginFlow.post(1)
            return
        }
        val response = resp
        // data!! relies on NicknameLoadCoroutine installing this listener only after data != null.
        AnalyticsReporter.getInstance().reportEvent212(
            "个人主页", "个人主页", "个人主页",
            ServerConfig.userHomeUrl.formatUk(response.data!!.userId, response.data!!.uk.toString()), 0
        )
        val bundle = Bundle()
        bundle.putString("url", ServerConfig.userHomeUrl.formatUk(response.data!!.userId, response.data!!.uk.toString()))
        fragment.findNavController().navigate(R.id.showWebPageFragment, bundle)
    }
}

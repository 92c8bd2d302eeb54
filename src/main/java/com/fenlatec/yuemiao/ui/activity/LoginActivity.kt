package com.fenlatec.yuemiao.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import api.ApiClient
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.initSdk
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.LoginResp
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import date.SelectedDate
import json.JsonUtils
import kotlinx.coroutines.runBlocking
import login.LoginType
import rating.RatingManager
import app.settings.AppSession
import app.util.AnalyticsReporter
import app.util.IdPairState

class LoginActivity : AppCompatActivity() {

    internal fun handleLoginResult(loginResp: BaseResp<LoginResp>) {
        // The analytics event is reported for every result, success or failure, before any state
        // changes. The user-origin field is filled only when the code is "0000".
        AnalyticsReporter.getInstance().reportEvent221(
            if (loginResp.code == "0000") "是" else "否",
            if (loginResp.code == "0000") "" else loginResp.msg,
            "", AppSession.getInstance().sessionId,
            when (viewModel.loginType.value) {
                LoginType.Moble -> "手机号登录"
                LoginType.Password -> "账号登录"
                LoginType.WeiXin -> "微信登录"
                LoginType.WeiBo -> "微博登录"
                else -> "一键登录"
            },
            if (loginResp.code == "0000") App.state.getUserInfo()?.uFrom else "",
            "APP-安卓"
        )
        // Success needs both code "0000" and non-null user info. Anything else falls through to
        // the failure toast at the end.
        if (loginResp.code == "0000") {
            if (App.state.getUserInfo() != null) {
                // An already logged-in session only updates the tracker's user id. Otherwise the
                // SDK is initialised first.
                if (App.state.isLoggedIn) {
                    RatingManager.getInstance().tracker.setDuration("userId", App.state.getUserInfo()?.id).flush()
                } else {
                    initSdk()
                }
                App.state.getPrefs().putBoolean("Login", true)
                App.state.getPrefs().putString("hintCloseTime", SelectedDate.now().toString())
                IdPairState.clearAll()
                App.state.setLoggedIn(true)
                App.state.getLoginStore().setType(1)
                val userInfo = App.state.getUserInfo()!!
                App.state.setSessionToken("")
                // runBlocking holds this thread until the protocol log requests finish, so the
                // navigation below waits on the network.
                runBlocking {
                    uploadAuthProtocolLog(userInfo)
                }
                App.state.setMobileVerified(true)
                App.state.setAgreed(true)
                // User info and token are saved only when a mobile number exists. Without one, the
                // user is sent to mobile binding and the handler returns.
                if (userInfo.mobile.isNotEmpty()) {
                    App.state.getPrefs().edit().putString("ui", JsonUtils.toJson(userInfo)).apply()
                    App.state.getPrefs().edit().putString("token", App.state.getToken()).apply()
                }
                if (TextUtils.isEmpty(userInfo.mobile)) {
                    val bundle = Bundle().apply { putInt("type", 0) }
                    navController3.navigate(com.fenlatec.yuemiao.R.id.mobileBindingFragment, bundle)
                    return
                } else if (viewModel.loginType.value == LoginType.Password && !viewModel.isPasswordStrong(viewModel.getPassword())) {
                    XPopup.Builder(this).asConfirm("当前密码过于简单，建议修改密码？", "",
                        "暂不修改", "去修改",
                        { navigateToPasswordChange(this, userInfo) },
                        { finishToHome(this) }, false, R.layout.customer_layout_center_confirmpop).F()
                    return
                } else {
                    checkWeiboAuthorize()
                    // HomeActivity is started only when ActivityUtils.j returns false for it. This
                    // activity finishes either way.
                    if (!ActivityUtils.j(HomeActivity::class.java)) {
                        ActivityUtils.startActivity(HomeActivity::class.java)
                    }
                    finish()
                }
                return
            }
        }
        showCustomToast("登录失败," + loginResp.msg)
    }

    /**
     * The first request logs the login. The second is sent only if a consent start time was saved,
     * and that time is cleared only on "0000", so a failed upload is resent at the next login.
     */
    private suspend fun uploadAuthProtocolLog(userInfo: UI) {
        if (userInfo.mobile.isNullOrEmpty()) return

        // Indexes 0 and 1 are read, so the list must hold at least two entries.
        val accountInfo = App.state.getAccountInfo()

        val authProtocolLogUserRecordRequest1 = AuthProtocolLogUserRecordRequest(
            accountInfo[0], App.state.getOsVersion(), App.state.getAppVersion(), App.state.getChannel(), accountInfo[1]
        )

        val firstOpenLogUserRecord = ApiClient.getService().logAuthProtocolUserRecord(authProtocolLogUserRecordRequest1)

        val userRecordTime = App.state.getPrefs().getString("startAuthProtocolTime", "") ?: ""
        if (userRecordTime.isEmpty()) return

        val authProtocolLogUserRecordRequest2 = AuthProtocolLogUserRecordRequest(
            accountInfo[0], userRecordTime, listOf("ym-privacy-policy", "ym-user-agreement", "ym-child-privacy-policy"), "ym-first-open-app",
            accountInfo[1]
        )
        val markAgreeLogUserRecord = ApiClient.getService().logAuthProtocolUserRecord(authProtocolLogUserRecordRequest2)

        if (markAgreeLogUserRecord.code == "0000") {
            App.state.getPrefs().putString("startAuthProtocolTime", "")
        }
    }


    /**
     * The login-from-home flag is set before opening the password editor with type 2 and the
     * mobile number.
     */
    private fun navigateToPasswordChange(activity: LoginActivity, userInfo: UI) {
        activity.setLoginFromHome(true)
        val bundle = Bundle().apply {
            putInt("type", 2)
            putString("mobile", userInfo.mobile)
        }
        activity.navController3.navigate(com.fenlatec.yuemiao.R.id.editPasswordFragment, bundle)
    }

    private fun finishToHome(activity: LoginActivity) {
        activity.checkWeiboAuthorize()
        if (!ActivityUtils.j(HomeActivity::class.java)) {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        activity.finish()
    }


}

/*
 * Sends the entered phone number and verification code, with the call chosen by the navigation
 * argument type: 0 binds a mobile using device identifiers, and 1 changes the existing one. After
 * a successful bind, it saves the user and token if a mobile is set, notifies a running
 * HomeActivity or starts one, and finishes the host activity. Failures show the server message,
 * and other type values do nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.lifecycleScope
import app.network.YueMiaoNetwork
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.view.ToastHelper
import json.JsonParser
import kotlinx.coroutines.launch

/**
 * 按类型绑定或修改手机号码
 */
suspend fun BindingPhoneNumberFragment.submitPhone() {
    val mType = navArgs.type
    if (mType == 0) {

        val res = App.state.run {
            val ids = userIds
            // userIds needs at least two entries, with index 0 sent as deviceId and index 1 as
            // schema.
            YueMiaoNetwork.service.bindUserMobile(
                mobile = binding.secondEditText.text.trim().toString(),
                validateCode = binding.confirmEditText.text.trim().toString(),
                androidId = deviceId,
                ua = userAgent.toString(),
                uFrom = channel.toString(),
                deviceId = ids[0],
                schema = ids[1]
            )
        }
        // Success needs ok plus data exactly true; null data counts as failure.
        if (res.ok && res.data == true) {
            //有手机号时保存用户信息和令牌
            if (!App.state.user?.mobile.isNullOrEmpty()) {
                App.state.prefs.edit().putString("ui", JsonParser.toJson(App.state.user))
                    .apply()
                App.state.prefs.edit().putString(
                    "token",
                    App.state.token
                ).apply()
                // The launch returns at once, so the protocol log call does not hold up the
                // navigation below.
                lifecycleScope.launch {
                    authProtocolLogLauncher()
                }
            }
            if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                App.state.eventBus.post(App.AppEvent.LOGIN_SUCCESS)
            }
            if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                ActivityUtils.startActivity(HomeActivity::class.java)
            }
            requireActivity().finish()
        } else {
            ToastUtils2.showMessage(res.msg)
        }
    } else if (mType == 1) {
        val res2 =
            YueMiaoNetwork.service.changeUserMobile(
                binding.secondEditText.text.trim().toString(),
                binding.confirmEditText.text.trim().toString()
            )
        if (res2.ok && res2.data == true) {
            ToastHelper.showToast(requireContext(), "成功")
        } else {
            ToastUtils2.showMessage(res2.msg)
        }
    }


}

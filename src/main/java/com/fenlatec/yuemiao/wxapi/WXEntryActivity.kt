/*
 * Callback activity for the WeChat Open SDK. WeChat launches it, it passes the intent to the
 * shared IWXAPI, and that API calls back onReq or onResp. sendAuthRequest starts a login
 * authorization tagged with one of two ServerConfig header values. onResp posts a successful
 * auth's (state, code) pair to App.wxAuthEvent, reports mini program and pay results on the event
 * bus, and then finishes. onReq opens a message's messageExt as a VIEW link.
 */
package com.fenlatec.yuemiao.wxapi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenlatec.yuemiao.App
import app.ui.fragment.PaymentMethod as PayType
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.ToastHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import app.config.ServerConfig
import hooks.IntentHook

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        /**
         * Type 0 tags the request with refreshHeader and type 1 with sessionHeader; any other type
         * sends nothing. The tag comes back as the response state that onResp forwards. Without
         * WeChat installed, only a toast is shown.
         */
        fun sendAuthRequest(type: Int) {
            val instance = App.state
            if (instance.wxApi().isWXAppInstalled) {
                when (type) {
                    0 -> {
                        val req = SendAuth.Req().apply {
                            scope = "snsapi_userinfo"
                            state = ServerConfig.instance.refreshHeader
                        }
                        instance.wxApi().sendReq(req)
                    }
                    1 -> {
                        val req = SendAuth.Req().apply {
                            scope = "snsapi_userinfo"
                            state = ServerConfig.instance.sessionHeader
                        }
                        instance.wxApi().sendReq(req)
                    }
                }
            } else {
                showCustomToast("未安装微信,无法登录")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleIntent parses the intent and calls onReq or onResp on this activity.
        App.state.wxApi().handleIntent(intent, this)

    }

    override fun onNewIntent(intent: Intent?) {
        // IntentHook sees the new intent first. setIntent then makes getIntent return it before it
        // is dispatched again.
        IntentHook.onNewIntent(this, intent)
        super.onNewIntent(intent)
        setIntent(intent)
        App.state.wxApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        try {

            // Only messages shown from WeChat are handled. Other request types fall through
            // without starting anything or finishing the activity.
            when (req?.type) {
                ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                    if (req is ShowMessageFromWX.Req) {
                        val msg = req.message

                        // 消息附带的 messageExt 作为链接打开
                        val action = msg.messageExt

                        // A null or blank messageExt opens nothing and leaves the activity open.
                        // An exception from parsing or starting the link, such as no app handling
                        // it, is caught below and printed.
                        if (!action.isNullOrBlank()) {
                            val uri = Uri.parse(action)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResp(resp: BaseResp?) {
        when (resp?.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                val authResp = resp as SendAuth.Resp
                val type = authResp.type
                // 处理微信授权成功后的逻辑
                when (authResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        try {
                            // orEmpty turns a null state or code into "", so observers always get
                            // non-null strings. The state lets them tell which header value
                            // started the login.
                            App.wxAuthEvent().postValue(
                                authResp.state.orEmpty() to authResp.code.orEmpty()
                            )
                            finish()
                        } catch (e: Exception) {
                            println("e = $e")

                        }

                    }
                    else -> {
                        // Any non-OK code, such as a user cancel or denial, gets the same failure
                        // toast.
                        ToastHelper.showToast(this, "微信授权失败")
                        finish()
                    }
                }
            }
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                // 处理小程序启动事件
                val launchResp = resp as WXLaunchMiniProgram.Resp
                // A mini program launch result is reported as the same WechatPay-false pair that
                // WXPayEntryActivity posts for a failed payment, whatever the response carries.
                App.state.eventBus().post(PayType.WechatPay to false)
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                // A pay response reaching this activity is always posted as false, regardless of
                // its errCode.
                App.state.eventBus().post(PayType.WechatPay to false)

            }
        }
        //处理好之后finish当前界面
        finish()
    }
}

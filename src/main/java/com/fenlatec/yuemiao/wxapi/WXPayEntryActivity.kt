/*
 * WeChat Pay flow. sendPayRequest copies the server's prepay fields into a PayReq and sends it
 * through the shared IWXAPI. WeChat then launches this activity, and its intent is passed to that
 * API. onResp posts WechatPay paired with true for errCode 0 and false otherwise on the event bus,
 * then finishes. Other response types are ignored and leave the activity open.
 */
package com.fenlatec.yuemiao.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PrePayResponse
import app.ui.fragment.PaymentMethod as PayType
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import hooks.IntentHook

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Assigned in onCreate; onNewIntent dereferences it with !!, so it relies on onCreate having
     * run first.
     */
    var api: IWXAPI? = null

    companion object {
        fun sendPayRequest(wxPrePayData: PrePayResponse) {
            // The fields are copied unchanged because WeChat checks sign against the values the
            // server signed.
            val wxPrePayResponse = wxPrePayData.wxPrePayResponse
            val request = PayReq()
            request.appId = wxPrePayResponse.appId
            request.partnerId = wxPrePayResponse.partnerId
            request.prepayId = wxPrePayResponse.prepayId
            request.nonceStr = wxPrePayResponse.nonceStr
            request.timeStamp = wxPrePayResponse.timeStamp
            request.packageValue = wxPrePayResponse.packageValue
            request.sign = wxPrePayResponse.sign
            // A fixed tag sent with every payment request.
            request.extData = "yuemiaoApp"
            App.state.wxApi().sendReq(request)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_pay_entry)
        api = App.state.wxApi()
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        IntentHook.onNewIntent(this, intent)
        super.onNewIntent(intent)
        setIntent(intent)
        // Throws if api is still null, which only onCreate prevents.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        // no-op
    }

    override fun onResp(resp: BaseResp) {
        // Logs the whole response object's string form, not only errCode.
        Log.d("WXPayEntryActivity", "onPayFinish, errCode = ${resp}")

        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 is BaseResp.ErrCode.ERR_OK. Any other code, for example −2 for a user cancel,
            // posts false.
            if (resp.errCode == 0) {
                App.state.eventBus().post(PayType.WechatPay to true)
            } else {
                App.state.eventBus().post(PayType.WechatPay to false)
            }
            finish()
        }
    }
}

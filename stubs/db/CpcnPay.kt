// Stand-in for the CPCN aggregated payment SDK (db.CpcnPay; not on Maven Central). Billing is not rebuilt: a WeChat
// payment starts nothing and an Alipay payment answers unpaid (resultStatus 6001, "cancelled") at once.
package db

import android.app.Activity
import android.content.Context

object CpcnPay {
    class Result(val resultStatus: String, val result: String, val isSuccess: Boolean)

    fun wechatPay(context: Context, appId: String, prePayInfo: String) {}

    fun aliPay(activity: Activity, orderInfo: String, callback: (Result) -> Unit) {
        callback(Result("6001", "", false))
    }
}

package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

/** A refusal from the backend (RefundRequesFragment's result style): the answer's code as a number and its message. */
class BackendException(val code: Int, message: String?) : Exception(message)

/** The answer's body; a refusal, or an answer without a body, throws [BackendException] with its code and message. */
fun <T> BaseResp<T>.checkLogicGetBodyNotNull(): T {
    val body = data
    if (!ok || body == null) throw BackendException(code?.toIntOrNull() ?: -1, msg)
    return body
}

/** The app's API service, as RefundRequesFragment asks the view-model for it. */
internal fun HomeViewModel.getService() = apiService

/** A long toast (the refusal of a second refund application). */
fun ToastHelper.Companion.showToastLong(context: Context, message: String?) = showCustomToast(message, false)

/** The refund explanation of a check-up order (type 3 of RefundRequesFragment). */
fun checkUpRefundTips(): String = "1、一旦门诊完成审核后，退款申请将不可撤回\n\n" +
    "2、如因身体原因等特殊情况需取消体检，可在申请退款时补充描述及凭证，平台审核属实后即可通过退款申请\n\n" +
    "3、退款金额将在提交申请后3-7个工作日内完成退款审核并原路返回"

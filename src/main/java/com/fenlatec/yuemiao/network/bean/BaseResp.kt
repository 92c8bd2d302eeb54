/*
 * Wraps a response: code, data and msg bind to JSON keys through Gson, while ok and notOk record
 * the outcome that the success and fail factories set.
 */
package com.fenlatec.yuemiao.network.bean

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.annotations.SerializedName

data class BaseResp<out T>(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("data")
    var data: @UnsafeVariance T = uninitializedData(),
    @SerializedName("msg")
    var msg: String = "",
    var ok: Boolean = false,
    var notOk: Boolean = true,
) {


    companion object {

        fun <T> success(data: T) = BaseResp<T>(ok = true, notOk = false, data = data, code = "0000")
        fun <T> fail(data: T = uninitializedData(), code: String = "9999", msg: String = "") =
            BaseResp<T>(ok = false, notOk = true, data = data, code = code, msg = msg)

    }

    fun deal(run: (T) -> Unit = {}) {
        if (ok) {
            // Copied to a local so the null check can smart-cast despite the mutable property; on
            // success, null data skips run without any message.
            val data = this.data
            if (data != null) run(data)
        } else ToastUtils.showShort(msg)
    }

}

package com.fenlatec.yuemiao.network.bean

import com.blankj.utilcode.util.ToastUtils as ToastUtils2
import com.google.gson.annotations.SerializedName as c

data class BaseResp<out T>(
    @c("code")
    var code: String = "",
    @c("data")
    var data: @UnsafeVariance T = uninitializedData(),
    @c("msg")
    var msg: String = "",
    var ok: Boolean = false,
    var notOk: Boolean = true,
) {


    companion object {

        /**
         * Sets ok and notOk together; the default code differs from fail's "9999".
         */
        fun <T> success(data: T) = BaseResp<T>(ok = true, notOk = false, data = data, code = "0000")
        fun <T> fail(data: T = uninitializedData(), code: String = "9999", msg: String = "") =
            BaseResp<T>(ok = false, notOk = true, data = data, code = code, msg = msg)

    }

    /**
     * Runs the callback only when ok and data is non-null; ok with null data does nothing.
     */
    fun deal(run: (T) -> Unit = {}) {
        if (ok) {
            // Local copy lets the null check smart-cast, since data is a var.
            val data = this.data
            if (data != null) run(data)
        } else ToastUtils2.showShort(msg)
    }

}

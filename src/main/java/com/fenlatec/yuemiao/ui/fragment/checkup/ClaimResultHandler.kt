/*
 * Turns a claim response into a toast, and can be passed as a function value through one shared
 * instance.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2

/**
 * Callback that shows the coupon claim result.
 */
internal class ClaimResultHandler : (BaseResp<Any>) -> Unit {
    fun showClaimResult(it: BaseResp<Any>) {
        // A successful response shows the fixed success text; any other response shows the
        // server's msg as it is.
        ToastUtils2.showToast(if (it.ok) "领取成功" else it.msg)
    }

    override fun invoke(it: BaseResp<Any>) {
        showClaimResult(it)
    }

    companion object {
        /**
         * The handler keeps no state, so this one instance is reused for every coupon click.
         */
        val instance = ClaimResultHandler()
    }
}

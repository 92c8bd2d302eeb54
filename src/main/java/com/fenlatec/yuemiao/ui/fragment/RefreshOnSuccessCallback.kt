/*
 * Same test as RefreshOnRetryCallback: ok with data exactly true refreshes the subscription,
 * anything else shows the server message. cancelSubscribeCoroutine uses it after the user
 * confirms.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.BaseResp

internal class RefreshOnSuccessCallback(
    private val fragment: SubDetailFragment
) : (BaseResp<Boolean>) -> Unit {
    private fun onRefreshResult(resp: BaseResp<Boolean>) {
        if (resp.ok && resp.data == true) {
            fragment.refreshSubscribe()
        } else {
            ToastUtils2.showLoadingToast(resp.msg)
        }
    }

    override fun invoke(resp: BaseResp<Boolean>) {
        onRefreshResult(resp = resp)
    }
}

/*
 * Response handler that refreshes the fragment's subscription only when the response is ok and
 * data is exactly true; false or null data shows the server message instead.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.BaseResp

internal class RefreshOnRetryCallback(
    private val fragment: SubDetailFragment
) : (BaseResp<Boolean>) -> Unit {
    private fun onRetryResult(resp: BaseResp<Boolean>) {
        if (resp.ok && resp.data == true) {
            fragment.refreshSubscribe()
        } else {
            ToastUtils2.showLoadingToast(resp.msg)
        }
    }

    override fun invoke(resp: BaseResp<Boolean>) {
        onRetryResult(resp = resp)
    }
}

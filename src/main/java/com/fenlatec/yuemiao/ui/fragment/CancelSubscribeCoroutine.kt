/*
 * Asks the server to check a subscription, then sets its status to 2 through the view model. Code
 * "0000" updates at once, code "14601" waits for a confirm popup, and any other code only shows
 * the server message. Each update's LiveData is observed on the fragment's view lifecycle, and a
 * response that is ok with data true refreshes the fragment's subscription.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo

suspend fun cancelSubscribeCoroutine(subscribeVo: SubscribeVo, fragment: SubDetailFragment) {
    // The empty map sends no extra fields, unlike the dated check in reserveDateCoroutine.
    val checkOverAge = App.yueMiaoService.checkOverAge(subscribeVo.subscribe.id, mutableMapOf())
    if (checkOverAge.code == "0000") {
        fragment.subscribeViewModel.updateSubscribeStatus(
            subscribeVo.subscribe.id,
            2
        ).observe(
            fragment.viewLifecycleOwner,
            ObserverWrapper(RefreshOnRetryCallback(fragment))
        )
    } else if (checkOverAge.code == "14601") {
        // The server asks for confirmation; the update is sent once the user confirms
        XPopup.Builder(fragment.context).asConfirm(
            "温馨提示",
            checkOverAge.msg,
            "取消",
            "确定",
            { cancelSubscription(fragment, subscribeVo) },
            null,
            false,
            2131558700
        ).G()
    } else {
        ToastUtils2.showLoadingToast(checkOverAge.msg)
    }
}

private fun cancelSubscription(fragment: SubDetailFragment, subscribeVo: SubscribeVo) {
    fragment.subscribeViewModel.updateSubscribeStatus(
        subscribeVo.subscribe.id,
        2
    ).observe(
        fragment.viewLifecycleOwner,
        ObserverWrapper(RefreshOnSuccessCallback(fragment))
    )
}

/*
 * Records a picked vaccination date: the server checks the subscription with that date, then the
 * view model sets status 2 with the date attached. Code "0000" updates at once, code "14601" first
 * needs the user's confirm, and other codes only show the message. Both update paths pass the
 * bottom sheet to their result callback.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import org.threeten.bp.LocalDate

internal suspend fun reserveDateCoroutine(
    subscribeVo: SubscribeVo,
    value: LocalDate,
    fragment: SubDetailFragment,
    dialog: BottomSheetDialog
) {
    // The date travels under the key "inoclateDate" in the check and in both updates; a change to
    // the key must be made in all three maps.
    val checkOverAge = App.yueMiaoService.checkOverAge(
        subscribeVo.subscribe.id,
        mapOf("inoclateDate" to value)
    )
    if (checkOverAge.code == "0000") {
        fragment.subscribeViewModel.updateSubscribeStatus(
            subscribeVo.subscribe.id,
            2,
            mapOf("inoclateDate" to value)
        ).observe(fragment.viewLifecycleOwner, ObserverWrapper(
            DismissDialogCallback(dialog, fragment)))
    } else if (checkOverAge.code == "14601") {
        // The server asks for confirmation; the update is sent once the user confirms
        XPopup.Builder(fragment.context).asConfirm(
            "温馨提示",
            checkOverAge.msg,
            "取消",
            "确定",
            {
                // Runs outside any coroutine; reserveDate only starts the update and hands its
                // result to DismissOnSuccessCallback.
                reserveDate(fragment, subscribeVo, value, dialog)
            },
            null,
            false,
            2131558700
        ).G()
    } else {
        ToastUtils2.showLoadingToast(checkOverAge.msg)
    }
}

private fun reserveDate(
    fragment: SubDetailFragment,
    subscribeVo: SubscribeVo,
    value: LocalDate,
    dialog: BottomSheetDialog
) {
    fragment.subscribeViewModel.updateSubscribeStatus(
        subscribeVo.subscribe.id,
        2,
        mapOf("inoclateDate" to value)
    ).observe(fragment.viewLifecycleOwner, ObserverWrapper(
        DismissOnSuccessCallback(dialog, fragment)))
}

package com.fenlatec.yuemiao.ui.fragment

import app.home.viewmodel.LoginType
import app.network.YueMiaoNetwork
import com.afollestad.materialdialogs.MaterialDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.view.ToastHelper

/**
 * Unbinds the Weibo or WeChat account from the signed-in user (AccountManageFragment's confirm
 * dialog): on success the dialog closes and the row shows "未绑定" again; a refusal is toasted.
 */
suspend fun unbindAccount(type: LoginType, dialog: MaterialDialog, fragment: AccountManageFragment) {
    val resp = if (type == LoginType.WeiBo) YueMiaoNetwork.getService().unbindWeibo() else YueMiaoNetwork.getService().unbindWx()
    if (!resp.ok) {
        ToastHelper.showToast(fragment.requireContext(), resp.msg)
        return
    }
    dialog.dismiss()
    App.currentUser()?.let { ui ->
        if (type == LoginType.WeiBo) {
            ui.weiboUid = ""
            fragment.updateWeiboStatus(ui)
        } else {
            ui.unionid = ""
            fragment.updateWeChatStatus(ui)
        }
    }
    ToastHelper.showToast(fragment.requireContext(), "解绑成功")
}

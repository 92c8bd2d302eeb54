/*
 * Shows a compliance prompt only when the loaded UI config's pop flag is true, using a
 * single-button confirm layout that tells the user the "self" member is under 14. Confirming opens
 * family member management, and cancelling runs no action of its own.
 */
package com.fenlatec.yuemiao.ui.activity

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R

private fun complianceDialogAction(activity: HomeActivity) {
    // A null uiConfig or a null pop value both count as false, so no dialog is built.
    if (App.uiConfig?.pop == true) {
        XPopup.Builder(activity)
            .k(false)
            .j(false)
            .asConfirm(
                "温馨提示",
                "检测到您账号中的“本人”信息未满14周岁，请前往 [家庭成员管理] 完善监护人信息",
                "",
                "确定",
                { onConfirm(activity) },
                { onCancel() },
                true,
                R.layout.my_popup_confirm_content_single

            )
            .G() //显示弹窗
    }
}

private fun onConfirm(activity: HomeActivity) {
    activity.navController.navigate(R.id.familyMemberFragment) //跳转到 家庭成员管理
}

private fun onCancel() {
}

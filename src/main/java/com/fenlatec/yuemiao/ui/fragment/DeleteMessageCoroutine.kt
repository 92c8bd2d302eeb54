/*
 * Passes the given notification surface to the view model. On success it removes the row at
 * position from the selected adapter and refreshes the badge; otherwise it toasts the error.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AppNotificationSurface

internal suspend fun deleteMessageCoroutine(
    messageFragment: MessageFragment,
    notificationSurface: AppNotificationSurface,
    position: Int
) {
    val ret =
        messageFragment.messageFragmentViewModel.queryNotificationSurface(notificationSurface)
    if (ret.ok) {
        // The position must still match the row's index after the suspended call returns.
        messageFragment.selectedAdapter.removeAt(position)
        messageFragment.messageBadgeViewModel.refresh()
    } else {
        ToastUtils2.show(ret.msg)
    }
}

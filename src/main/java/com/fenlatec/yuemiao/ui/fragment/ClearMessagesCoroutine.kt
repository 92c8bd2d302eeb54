/*
 * Marks all messages read through the view model. On success it shows a toast, refreshes the badge
 * view model and reloads the fragment; otherwise it toasts the returned message.
 */
package com.fenlatec.yuemiao.ui.fragment

internal suspend fun clearMessagesCoroutine(messageFragment: MessageFragment) {
    val ret = messageFragment.messageFragmentViewModel.markAllRead()
    if (ret.ok) {
        ToastUtils2.show("消息清理完成")
        messageFragment.messageBadgeViewModel.refresh()
        messageFragment.reload()
    } else {
        ToastUtils2.show(ret.msg)
    }
}

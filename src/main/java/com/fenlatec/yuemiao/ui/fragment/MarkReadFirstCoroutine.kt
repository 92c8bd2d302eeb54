/*
 * Asks the message view model to clear unread items for key 1.
 */
package com.fenlatec.yuemiao.ui.fragment

internal suspend fun markReadFirstCoroutine(messageFragment: MessageFragment) {
    messageFragment.messageFragmentViewModel.run {
        clearUnread(1)
    }
}

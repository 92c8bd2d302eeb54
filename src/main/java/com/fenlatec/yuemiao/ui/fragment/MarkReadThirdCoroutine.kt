/*
 * Asks the message view model to clear unread items for key 3.
 */
package com.fenlatec.yuemiao.ui.fragment

internal suspend fun markReadThirdCoroutine(messageFragment: MessageFragment) {
    messageFragment.messageFragmentViewModel.run {
        clearUnread(3)
    }
}

/*
 * Asks the message view model to clear unread items for key 2.
 */
package com.fenlatec.yuemiao.ui.fragment

internal suspend fun markReadSecondCoroutine(messageFragment: MessageFragment) {
    messageFragment.messageFragmentViewModel.run {
        clearUnread(2)
    }
}

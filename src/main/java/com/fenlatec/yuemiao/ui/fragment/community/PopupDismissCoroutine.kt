/*
 * Calls o() on the fragment's popupView when one is set.
 */
package com.fenlatec.yuemiao.ui.fragment.community

class PopupDismissCoroutine(private val fragment: PostEditFragment) {
    suspend fun invokeSuspend() {
        fragment.run {
            popupView?.o()
        }
    }
}

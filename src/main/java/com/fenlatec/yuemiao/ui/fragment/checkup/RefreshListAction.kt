/*
 * Only hides the fragment's popup; nothing is reloaded or reset here.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

internal class RefreshListAction(
    private val fragment: CheckUpSubscribeListFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.hidePopup()
    }
}

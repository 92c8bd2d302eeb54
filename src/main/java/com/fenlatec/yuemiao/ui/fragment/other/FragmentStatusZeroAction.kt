/*
 * A no-argument action that reports location status "0" through the fragment's
 * notifyLocationStatus.
 */
package com.fenlatec.yuemiao.ui.fragment.other

class FragmentStatusZeroAction(
    private val fragment: WebViewFroPersonalInfoFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.notifyLocationStatus("0")
    }
}

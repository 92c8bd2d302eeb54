/*
 * Wraps the fragment's location() call as a no-argument function for callers.
 */
package com.fenlatec.yuemiao.ui.fragment.other

class LocationFunctionRef(
    private val receiver: WebViewFroPersonalInfoFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.location()
    }
}

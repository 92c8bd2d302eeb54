/*
 * A no-argument action that sets the fragment's location permission state to 2.
 */
package com.fenlatec.yuemiao.ui.fragment.other

class FragmentStatusTwoAction(
    private val fragment: WebViewFroPersonalInfoFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.setLocationPermissionState(2)
    }
}

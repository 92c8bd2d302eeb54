/*
 * When invoked, tracks a click on the entry from getHealthProjectMoreEntry, then navigates to
 * vccInspectTabFragment.
 */
package app.feed

import app.navigation.AppNavigator
import tracking.ServiceTracker

class ShowTabAction: kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        ServiceTracker.trackClick(getHealthProjectMoreEntry())
        AppNavigator.navigateToActionId(idRes = com.fenlatec.yuemiao.R.id.vccInspectTabFragment)
    }
}

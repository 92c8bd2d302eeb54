/*
 * When invoked, tracks a click on the entry from getVaccineMoreEntry, then navigates to
 * immunizationProgramListFragment.
 */
package app.feed

import app.navigation.AppNavigator
import tracking.ServiceTracker

class ShowDetailAction: kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        ServiceTracker.trackClick(getVaccineMoreEntry())
        AppNavigator.navigateToActionId(idRes = com.fenlatec.yuemiao.R.id.immunizationProgramListFragment)
    }
}

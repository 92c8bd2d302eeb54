/*
 * Handles a catalog tap by navigating to the vaccination destination with a bundle combining the
 * tapped entry's id, the captured city and region, and the fragment's current child region.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.core.os.bundleOf
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import app.navigation.AppNavigator

internal class CatalogSelectAction(
    private val cityName: String,
    private val regionCode: String,
    private val fragment: CheckupCenterFragment,
) : (ShowCatalog) -> Unit {
    override fun invoke(it: ShowCatalog) {
        // Reads childRegionFlow when the tap happens, and the double-bang throws if it is still
        // null.
        AppNavigator.navigateToActionWithArgs(
            R.id.action_global_vaccinationFragment,
            bundleOf(
                "tagId" to it.id.toInt(),
                "cityName" to cityName,
                "regionCode" to regionCode,
                "childRegionName" to fragment.checkupViewModel.childRegionFlow.value!!.name,
                "childRegionCode" to fragment.checkupViewModel.childRegionFlow.value!!.value
            )
        )
    }
}

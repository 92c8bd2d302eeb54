/*
 * Opens a map page for the department in the stored detail. It builds a marker URI from the
 * coordinates, name and address, then navigates to it through the app navigator.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import app.navigation.AppNavigator
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.ui.fragment.DepartmentIndexDirections

class OpenMapAction(
    private val state: MutableState<InspectionRegisterDetail>
) : () -> Unit {
    override fun invoke() {
        val detail = RegisterDetailHolder.detail(state)
        // The marker puts latitude before longitude, separated by a comma, and splits the fields
        // with semicolons.
        val resolved = "https://apis.map.qq.com/uri/v1/marker?marker=coord:" +
            "${detail.depaLatitude},${detail.depaLongitude};title:${detail.depaName};addr:${detail.depaAddress}"
        // The coordinates are also passed on their own as floats, next to the built URI.
        val directions = DepartmentIndexDirections.toMapFragment(
            lat = detail.depaLatitude.toFloat(),
            long = detail.depaLongitude.toFloat(),
            resolvedUrl = resolved,
        )
        AppNavigator.openWebDirections(directions)
    }
}

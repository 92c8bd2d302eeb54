/*
 * Click handler that reports an analytics event and opens the map screen for the fragment's
 * department. It builds the same marker link as the dialog variant, but has no dialog to close.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.navigation.AppNavigator
import app.settings.AppSession
import app.util.AnalyticsReporter

class OpenMapClickListener(
    private val fragment: DepartmentIndexFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 上报埋点事件
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            "门诊信息",
            "地址导航",
            "",
            "mapFragment",
            1,
            AppSession.current().regionCode,
            AppSession.current().regionName,
            fragment.department.name,
            fragment.department.code
        )

        // The department is read from the fragment at click time, so the link and coordinates
        // reflect whatever the fragment holds when the button is tapped.
        val department = fragment.department
        val url = "https://apis.map.qq.com/uri/v1/marker?marker=coord:${department.latitude},${department.longitude};title:${department.name};addr:${department.address}"
        // The latitude and longitude are converted to Float for the navigation arguments, while
        // the link keeps their full text form.
        val directions = DepartmentIndexDirections.toMapFragment(
            department.latitude.toFloat(), department.longitude.toFloat(), url
        )
        AppNavigator.openWebDirections(directions)
    }
}

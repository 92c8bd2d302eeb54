/*
 * Click handler for a map-navigation button inside a bottom sheet. It reports an analytics event,
 * closes the sheet, then opens the map screen for the given department.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.navigation.AppNavigator
import app.settings.AppSession
import app.util.AnalyticsReporter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.network.bean.DepartmentVo

class DialogMapNavigateClick(
    private val vo: DepartmentVo,
    private val dialog: BottomSheetDialog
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
            vo.name,
            vo.code
        )
        dialog.dismiss()
        // Builds a marker link in the form coord:lat,lng;title:name;addr:address from the
        // department fields as they stand.
        val url = "https://apis.map.qq.com/uri/v1/marker?marker=coord:${vo.latitude},${vo.longitude};title:${vo.name};addr:${vo.address}"
        // The coordinates are passed as Float, so they are kept to float precision, about seven
        // significant digits.
        val directions = DepartmentIndexDirections.toMapFragment(
            vo.latitude.toFloat(), vo.longitude.toFloat(), url
        )
        AppNavigator.openWebDirections(directions)
    }
}

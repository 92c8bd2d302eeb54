/*
 * Handles a tap on a child-care item on the department page. It first reports an analytics click
 * tagged with the department's name and code. Then it either sends the user to login or opens the
 * item in the custom web page.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.config.ServerConfig
import app.util.AnalyticsReporter
import app.util.IdPairState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildCareItem
import java.net.URLEncoder

fun DepartmentIndexFragment.ChildCareClickAction(it: ChildCareItem) {
    AnalyticsReporter.getInstance().reportDoctorHomeClick(
        "产品推荐（精选）",
        it.title,
        "推荐小豆苗",
        "vaccineDetailFragment",
        navigateDepartment = 1,
        sZmdOfficeId = "",
        sZmdDepartmentId = "",
        sZmdDepartmentName = department.name,
        sHospitalCode = department.code
    )
    val state = App.state
    // Only a null token counts as logged out here: IdPairState is reset before navigating to
    // login.
    if (state.getLoginToken() == null) {
        IdPairState.resetFirst()
        state.getLoginNavigator().navigateLogin(1)
    } else {
        findNavController().navigate(
            R.id.action_departmentIndexFragment_to_customWebPageFragment,
            Bundle().apply {
                // linkUrl plus the hospital code is encoded as one value so its ? and & stay
                // inside redirect_uri. For example, "a?x=1" with code "H1" becomes
                // "a%3Fx%3D1%26hospitalCode%3DH1".
                putString(
                    "url",
                    ServerConfig.instance.basePath + "index.html#/xdm/authorize?redirect_uri=" + URLEncoder.encode(
                        it.linkUrl + "&hospitalCode=" + department.code, "UTF-8"
                    )
                )
            })
    }
}

/*
 * A click handler for the science outreach avatar. It reports a service-list click with an empty
 * product id, then routes to the web page built from webBasePath, the doctorScience path and
 * vo.scienceOutreachId.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import app.config.ServerConfig
import app.navigation.UriRouter
import app.util.AnalyticsReporter

class ScienceOutreachClick(private val vo: DepartmentVo, val provider: DepartmentProvider):(View) -> Unit{
    override fun invoke(p1: View) {

        AnalyticsReporter.getInstance()
            .reportServiceClick("服务列表", vo.code, "")

        UriRouter.route(provider.context, ServerConfig.webBasePath + "common/index.html#/doctorScience" + "/" + vo.scienceOutreachId)

    }


}

/*
 * Click handler for a service cell. It first reports a statistics event, then navigates through
 * the ad-click handler using the fragment's navigation controller.
 */
package com.fenlatec.yuemiao.ui.fragment

import common.handleAdClick
import analytics.StatsReporter
import androidx.navigation.fragment.findNavController
import com.google.accompanist.pager.PagerState
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.HPHomeVo
import app.config.AppConfig

class ServiceClickAction(
    private val service: HPHomeVo.DepaCatalogService,
    private val pagerState: PagerState,
    private val index: Int,
    private val fragment: DepartmentIndexFragment,
) : () -> Unit {

    override fun invoke() {
        // The position label is page-cell, both counted from 1 with four cells to a row; for
        // example, currentPage 1 and index 5 give 2-2.
        StatsReporter.getInstance().reportClinicHomeEvent(
            "个性化服务",
            service.name,
            "${pagerState.currentPage + 1}-${index % 4 + 1}",
            if (service.linkUrl.isEmpty()) {
                // A service with an empty link gets an article-detail URL on the API host built
                // from its id. The navigation below builds the identical string, so both places
                // must change together.
                AppConfig.apiHost + "index.html#/articlesDetail?id=" + service.id + "&isAppArticle=true&type=2"
            } else {
                service.linkUrl
            },
            service.sort,
            "", "", fragment.department.name, fragment.department.code
        )
        handleAdClick(
            fragment.findNavController(),
            AdVo(
                appLinkUrl = if (service.linkUrl.isEmpty()) {
                    AppConfig.apiHost + "index.html#/articlesDetail?id=" + service.id + "&isAppArticle=true&type=2"
                } else {
                    service.linkUrl
                }
            )
        )
    }
}

/*
 * Click handler for one module tile. It first reports the click to analytics, then asks the
 * fragment to open the module's link, tagging both calls with the fragment's current department.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import app.config.ServerConfig

import com.fenlatec.yuemiao.network.bean.HPHomeVo

class ModuleArticleClick(
    private val module: HPHomeVo.Module,
    private val index: Int,
    private val fragment: DepartmentIndexFragment,
) : () -> Unit {
    override fun invoke() {
        // The position is 1-based: index 0 is reported as "1-1" with position 1.
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            "门诊服务",
            module.moduleName,
            "1-" + (index + 1),
            module.url.ifEmpty {
                // The fallback article-detail address, built from the base host and module id, is
                // used only for the reported URL. openDepartmentLink below still receives the raw,
                // possibly empty, url.
                ServerConfig.instance.baseHost + "index.html#/articlesDetail?id=" + module.id + "&isAppArticle=true&type=2"
            },
            index + 1,
            "",
            "",
            fragment.getDepartment().name,
            fragment.getDepartment().code,
        )
        fragment.openDepartmentLink(
            module.url,
            module.miniappAppId,
            module.id,
            fragment.getDepartment().code,
            fragment.getDepartment().isHasChildren,
            module.externalType,
        )
    }
}

/*
 * Handles a tap on a module under one fixed theme. Each invoke fetches the event tracker, logs the
 * click with a 1-based position, then has the fragment open the module link; unlike the navigation
 * action, there is no schedule case.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.HPHomeVo
import app.config.AppConfig

class ModuleUrlClickAction(
    private val module: HPHomeVo.Module,
    private val index: Int,
    private val fragment: DepartmentIndexFragment
) : () -> Unit {
    private lateinit var eventTracker: EventTracker
    
    override fun invoke() {
        eventTracker = EventTracker.getInstance()
        trackAndOpenModule()
    }
    
    private fun trackAndOpenModule() {
        // An empty url falls back to an H5 article address built from the module id, but only for
        // the log; openDepartmentLink receives the original url.
        val moduleUrl = if (module.url.isEmpty()) {
            AppConfig.h5Host + "index.html#/articlesDetail?id=" +
                    module.id + "&isAppArticle=true&type=2"
        } else {
            module.url
        }
        
        eventTracker.trackEvent213(
            moduleTheme = "门诊服务",
            modulePageName = module.moduleName,
            moduleName = "1-${index + 1}",
            jumpDest = moduleUrl,
            moduleLocationIndex = index + 1,
            moduleNameExt = "",
            moduleIdExt = "",
            appChannelLevelFirst = fragment.department.name,
            appChannelLevelSecond = fragment.department.code
        )
        
        fragment.openDepartmentLink(
            module.url,
            module.miniappAppId,
            module.id,
            fragment.department.code,
            fragment.department.isHasChildren,
            module.externalType
        )
    }
}

/*
 * Handles a tap on a module tile. Each invoke fetches the event tracker and logs the click with a
 * theme based on the module type and a 1-based position. It then either navigates to the
 * department schedule or has the fragment open the module link.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HPHomeVo
import app.config.AppConfig

class ModuleNavigationAction(
    private val module: HPHomeVo.Module,
    private val index: Int,
    private val fragment: DepartmentIndexFragment
) : () -> Unit {
    private lateinit var eventTracker: EventTracker
    
    override fun invoke() {
        eventTracker = EventTracker.getInstance()
        handleModuleClick()
    }
    
    private fun handleModuleClick() {
        // Only types 2, 3 and 4 get a theme label; any other type logs an empty one.
        val moduleTheme = when (module.moduleType) {
            2 -> "健康工具"
            3 -> "活动工具"
            4 -> "个性化服务"
            else -> ""
        }
        
        // Without a URL, the logged destination is an H5 article page built from the module id;
        // the open call below still receives the raw url.
        val moduleUrl = if (module.url.isEmpty()) {
            AppConfig.h5Host + "index.html#/articlesDetail?id=" +
                    module.id + "&isAppArticle=true&type=2"
        } else {
            module.url
        }
        
        eventTracker.trackEvent213(
            moduleTheme = moduleTheme,
            modulePageName = module.moduleName,
            moduleName = "1-${index + 1}",
            jumpDest = moduleUrl,
            moduleLocationIndex = index + 1,
            moduleNameExt = "",
            moduleIdExt = "",
            appChannelLevelFirst = fragment.department.name,
            appChannelLevelSecond = fragment.department.code
        )
        
        // Id -1 goes to the schedule destination and passes textView58's text as the name
        // argument.
        if (module.id == -1L) {
            fragment.findNavController().navigate(
                R.id.departmentSchedule,
                Bundle().apply {
                    putString("name", fragment.binding.textView58.text.toString())
                }
            )
        } else {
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
}

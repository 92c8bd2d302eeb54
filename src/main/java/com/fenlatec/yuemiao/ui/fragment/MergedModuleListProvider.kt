/*
 * Builds one flat module list from three states: top modules first, then catalog services
 * converted to modules, then the remaining modules.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeVo

/**
 * 获取合并模块列表
 */
private class MergedModuleListProvider(
    private val topModules: State<List<HPHomeVo.Module>>,
    private val catalogServices: State<List<HPHomeVo.DepaCatalogService>>,
    private val modules: State<List<HPHomeVo.Module>>,
) : () -> List<HPHomeVo.Module> {
    override fun invoke(): List<HPHomeVo.Module> {
        val a = getTopModules(topModules)
        // Each catalog service becomes a Module with moduleType 4 and an empty moduleName;
        // catalogServiceId fills moduleId and linkUrl fills targetUrl.
        val b = getCatalogServices(catalogServices).map { service ->
            HPHomeVo.Module(
                createTime = service.createTime,
                depaCode = service.depaCode,
                id = service.id,
                imageUrl = service.imageUrl,
                modifyTime = service.modifyTime,
                name = service.name,
                moduleId = service.catalogServiceId,
                moduleName = "",
                sort = service.sort,
                status = service.status,
                targetUrl = service.linkUrl,
                moduleType = 4,
                yn = service.yn
            )
        }
        val c = getModules(modules)
        // Order is kept and duplicates stay; for example, 2 top modules, 1 service and 3 modules
        // give 6 items.
        return a + b + c
    }
}

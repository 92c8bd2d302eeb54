/*
 * Builds one module list from three Compose States, in a fixed order. The first state's modules
 * come first, then the catalog services converted into modules of type 4, then the third state's
 * modules.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeVo

private class CombinedModuleList(
    private val moduleState: State<List<HPHomeVo.Module>>,
    private val catalogState: State<List<HPHomeVo.DepaCatalogService>>,
    private val moduleState2: State<List<HPHomeVo.Module>>
) : () -> List<HPHomeVo.Module> {
    override fun invoke(): List<HPHomeVo.Module> {
        val moduleSource = moduleState.readModuleSource()
        val catalogServices = catalogState.readCatalogServices()
        // catalogServiceId becomes moduleId, linkUrl becomes url, and no showUrl is set.
        var list = catalogServices.map {
            // Each service becomes a new Module, so the catalog entries themselves stay unchanged.
            // Type 4 is the value ModuleClickAction maps to one of its event labels.
            HPHomeVo.Module(
                createTime = it.createTime,
                depaCode = it.depaCode,
                id = it.id,
                imageUrl = it.imageUrl,
                modifyTime = it.modifyTime,
                moduleId = it.catalogServiceId,
                moduleName = it.name,
                sort = it.sort,
                status = it.status,
                url = it.linkUrl,
                moduleType = 4,
                yn = it.yn
            )
        }
        // The order fixes each module's index. For example, 2 source modules, 3 services and 1
        // further module give 6 entries, with the services at indices 2 to 4.
        return (moduleSource + list) + moduleState2.readModules()
    }
}

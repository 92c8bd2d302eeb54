/*
 * Splits the home catalog services into display groups: either the first four plus the full list,
 * or only the full list.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeVo

/**
 * 科室服务目录分组
 */
class CatalogServiceGroupsProvider(
    private val home: State<HPHomeVo>
) : Function0<List<List<HPHomeVo.DepaCatalogService>>> {
    override fun invoke(): List<List<HPHomeVo.DepaCatalogService>> {
        // 服务目录
        val catalogServiceList = home.value.depaCatalogServiceList
        // Example: 6 services yield [first 4, all 6], while 4 or fewer yield one group.
        return buildList {
            // 超过4项时分成两组：前4项和全部
            if (catalogServiceList.size > 4) {
                add(catalogServiceList.take(4))
                add(catalogServiceList)
            } else {
                add(catalogServiceList)
            }
        }
    }
}

/*
 * Returns the department catalog service list from the home data in the Compose State on each
 * call, with no filtering or conversion here.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.HPHomeVo

private class DepaCatalogServiceList(
    private val state: State<HPHomeV2Vo>
) : () -> List<HPHomeVo.DepaCatalogService> {

    override fun invoke(): List<HPHomeVo.DepaCatalogService> {
        return state.readHomeV2().depaCatalogServiceList
    }

}

/*
 * Loads UgcPostInit into a produceState value and leaves the state unchanged unless the response
 * is ok and carries non-null data.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.compose.runtime.ProduceStateScope
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.UgcPostInit

private suspend fun ProduceStateScope<UgcPostInit>.produceUgcPostInit() {
    val resp = YueMiaoNetwork.service.getUserInit()
    val data = resp.data
    if (resp.ok && data != null) {
        this.value = data
    }
}

/*
 * Loads the user's property data into a produceState value. The state changes only when the
 * response is ok and carries non-null data; otherwise it keeps its previous value.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import androidx.compose.runtime.ProduceStateScope
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.PropertyResp

private suspend fun ProduceStateScope<PropertyResp>.produceProperty() {
    val resp = YueMiaoNetwork.service.getUserProperty()
    val data = resp.data
    if (resp.ok && data != null) {
        this.value = data
    }
}

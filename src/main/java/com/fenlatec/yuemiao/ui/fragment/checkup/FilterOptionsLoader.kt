/*
 * Fetches the filter options through App.api and publishes them into a produceState scope.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.ProduceStateScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import com.fenlatec.yuemiao.ui.fragment.showToast

internal class FilterOptionsLoader {

    suspend operator fun invoke(flow: ProduceStateScope<LorlaToOptionVo>) {
        loadOptionVo(flow)
    }

    suspend fun loadOptionVo(flow: ProduceStateScope<LorlaToOptionVo>) {
        val resp = App.api.getLorlaToOption()
        // On a failed response or missing data the scope keeps its current value, and only a toast
        // with resp.msg is shown.
        if (resp.ok && resp.data != null) {
            flow.value = resp.data!!
        } else {
            showToast(resp.msg)
        }
    }
}

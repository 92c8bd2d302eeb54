/*
 * Fetches the linkman list through findByUserId into a produceState value. A response that is not
 * ok or has null data leaves the current value untouched.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.ProduceStateScope

import api.ApiClient

import com.fenlatec.yuemiao.network.bean.Linkman

class LinkmanListFetcher {
    suspend operator fun invoke(scope: ProduceStateScope<List<Linkman>>) {
        val resp = ApiClient.getService().findByUserId()
        if (resp.ok && resp.data != null) {
            scope.value = resp.data!!
        }
    }
}

/*
 * Turns a flow of request maps into a flow of article list responses by calling the view model's
 * apiService once for each request.
 */
package com.fenlatec.yuemiao.viewmodel

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.RequestMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns every request of the source flow into the matching article list response.
class SpecialFlowMapper(
        private val source: Flow<RequestMap>,
        private val viewModel: HomeViewModel
) : Flow<BaseResp<Pagination<ChooseVaccineContentVo>>> {
    override suspend fun collect(
            collector: FlowCollector<BaseResp<Pagination<ChooseVaccineContentVo>>>
    ) {
        // Each collector runs its own collection of source. Each request is fetched and emitted
        // before the next one is handled, so a slow call delays the requests after it.
        source.collect { params ->
            val response = viewModel.apiService.findArticleList(params.map)
            collector.emit(response)
        }
    }
}

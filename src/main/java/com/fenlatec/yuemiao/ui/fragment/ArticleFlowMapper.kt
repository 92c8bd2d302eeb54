/*
 * Turns a flow of Pager objects into a flow of PagingDataHolder values. Nothing runs until it is
 * collected; collecting it collects the source through a MappingCollector, which wraps each
 * pager's flow.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.PagingDataHolder
import androidx.paging.Pager
import com.fenlatec.yuemiao.network.bean.DepartmentArticleVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ArticleFlowMapper(
    private val source: Flow<Pager<Int, DepartmentArticleVo>>
) : Flow<PagingDataHolder<DepartmentArticleVo>> {
    override suspend fun collect(collector: FlowCollector<PagingDataHolder<DepartmentArticleVo>>) {
        source.collect(MappingCollector(collector))
    }
}

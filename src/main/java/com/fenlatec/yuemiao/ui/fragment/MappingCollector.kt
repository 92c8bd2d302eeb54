/*
 * Passes each emitted pager on to the downstream collector as a PagingDataHolder wrapping that
 * pager's flow. A value that is not a Pager fails the cast in emit.
 */
package com.fenlatec.yuemiao.ui.fragment

import analytics.PagingDataHolder
import androidx.paging.Pager
import com.fenlatec.yuemiao.network.bean.DepartmentArticleVo
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(private val collector: FlowCollector<PagingDataHolder<DepartmentArticleVo>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val transform = (value as Pager<Int, DepartmentArticleVo>).flow
        collector.emit(PagingDataHolder(transform))
    }
}

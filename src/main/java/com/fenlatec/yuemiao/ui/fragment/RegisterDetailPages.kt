/*
 * Feeds a collector with paged DepartmentVo data. It builds a Pager whose source is created from
 * the vaccine code and the two double holders.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlin.jvm.internal.h0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// 按疫苗编码加载分页数据
suspend fun FlowCollector<PagingData<DepartmentVo>>.registerDetailPages(
    vaccineCode: String,
    firstValue: h0_2<Double>,
    secondValue: h0_2<Double>
) {
    // emitAll keeps the caller suspended while forwarding each PagingData. Every invalidation
    // calls the factory again with the same captured arguments, loading ten items per page without
    // placeholders.
    emitAll(
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                RegisterDetailPagingSource(
                    vaccineCode,
                    firstValue,
                    secondValue
                )
            }
        ).flow
    )
}

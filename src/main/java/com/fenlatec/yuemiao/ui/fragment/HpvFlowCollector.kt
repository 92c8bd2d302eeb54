/*
 * Forwards paged DepartmentVo results, 10 per page without placeholders, into the calling
 * FlowCollector.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<PagingData<DepartmentVo>>.collectHpvPages(department: String, latitude: Ref.ObjectRef<Double>, longitude: Ref.ObjectRef<Double>) {
    // The coordinates are passed as lambdas over the Refs, so the factory reads whatever values
    // they hold when it calls them.
    Pager(PagingConfig(pageSize = 10, enablePlaceholders = false), pagingSourceFactory = HpvDepartmentSourceFactory(department, { latitude.element }, { longitude.element })).flow.also {
        emitAll(it)
    }
}

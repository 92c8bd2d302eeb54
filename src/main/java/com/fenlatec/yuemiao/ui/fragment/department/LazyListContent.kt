/*
 * Builds the department page's lazy list in a fixed order: one header item, then one row per entry
 * in the fragment's checkupItems, then a single footer item. Only the header receives the
 * department state, the collection flag and the coroutine scope, while rows and footer get just
 * the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.utils.items

import kotlinx.coroutines.CoroutineScope

class LazyListContent(
    val fragment: DepartmentServiceFragment,
    val departmentVos: State<DepartmentVo>,
    val flag: MutableState<Boolean>,
    val scope: CoroutineScope,
) :
    LazyListScope.() -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {
        lazyListScope
            .item(
                content = HeaderContent(fragment, departmentVos, flag, scope),
            )
        lazyListScope
            .items(
                fragment.checkupItems,
                itemContent = RowItemContent(fragment),
            )
        lazyListScope
            .item(
                content = CheckupItemsContent(fragment),
            )
    }
}

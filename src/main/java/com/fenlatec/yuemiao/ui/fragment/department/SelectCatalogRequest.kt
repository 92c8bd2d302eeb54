/*
 * Emits the id of the catalog at the given index. An index outside the list throws
 * IndexOutOfBoundsException.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.CatalogCustom

suspend fun selectCatalogRequest(
    fragment: DepartmentServiceFragment,
    index: Int,
    state: State<List<CatalogCustom>>
) {
    fragment.catalogIdFlow.emit(state.value[index].id)
}

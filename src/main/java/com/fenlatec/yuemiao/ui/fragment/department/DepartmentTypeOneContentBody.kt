/*
 * Draws the catalog names as a horizontal title tab row on the given list state. It highlights the
 * entry whose id equals the selected id and hands tab taps to the callback built by
 * TypeOneItemClick.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import kotlinx.coroutines.CoroutineScope
import app.ui.wiki.TitleTabLazyRow

@Composable
internal fun LazyItemScope.DepartmentTypeOneContentBody(listState: LazyListState, catalogState: State<List<CatalogCustom>>, selectedIdState: State<Long?>,
     scope: CoroutineScope, fragment: DepartmentServiceFragment, ) {

    // Yields -1 when no catalog entry has the selected id. Both states are read here, so a change
    // to either recomposes the row.
    val selectedIndex = catalogState.value.indexOfFirst { it.id == selectedIdState.value };
    TitleTabLazyRow(
        selectedIndex = selectedIndex,
        titles = catalogState.value.map { it.name },
        state = listState,
        onSelect = TypeOneItemClick(scope, fragment, catalogState)
    )

}

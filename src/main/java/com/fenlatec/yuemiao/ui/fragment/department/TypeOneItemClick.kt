/*
 * Builds the callback that a title tab row receives as onSelect; it is handed the index of the
 * tapped tab.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import kotlinx.coroutines.CoroutineScope

internal fun TypeOneItemClick(
    scope: CoroutineScope,
    fragment: DepartmentServiceFragment,
    catalogState: State<List<CatalogCustom>>,
) = { it: Int -> }

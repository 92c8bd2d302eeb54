/*
 * Turns a clicked catalog index into a coroutine that emits that catalog's id through the
 * fragment, and can be passed wherever an (Int) -> Unit is expected.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CatalogItemClickHandler(
    private val scope: CoroutineScope,
    private val fragment: DepartmentServiceFragment,
    private val state: State<List<CatalogCustom>>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onCatalogSelected(p1)
    }

    fun onCatalogSelected(i: Int) {
        scope.launch {
            // The catalog list is read when this coroutine runs, not at click time.
            selectCatalogRequest(fragment, i, state)
        }
    }
}

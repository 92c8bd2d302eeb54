/*
 * Reports the pager's page count as the number of catalog rows in shared state.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.State

import com.fenlatec.yuemiao.network.bean.ShowCatalog

private class PageCountProvider(
    private val catalogRows: State<List<List<ShowCatalog>>>,
) : Function0<Int> {
    override fun invoke(): Int = catalogRows.value.size
}

/*
 * Splits the current catalogs into pages of eight, so 19 catalogs give pages of 8, 8 and 3.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

import com.fenlatec.yuemiao.network.bean.ShowCatalog

private class CatalogPagesProvider(
    private val catalogs: MutableState<List<ShowCatalog>>,
) : Function0<List<List<ShowCatalog>>> {
    override fun invoke(): List<List<ShowCatalog>> = catalogs.value.chunked(8)
}

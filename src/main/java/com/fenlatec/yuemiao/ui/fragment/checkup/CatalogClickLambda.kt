/*
 * Binds one catalog to a click callback, so a no-argument call reports that catalog.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.ShowCatalog

private class CatalogClickLambda(
    private val onClick: (ShowCatalog) -> Unit,
    private val catalog: ShowCatalog,
) : Function0<Unit> {
    override fun invoke() {
        onClick(catalog)
    }
}

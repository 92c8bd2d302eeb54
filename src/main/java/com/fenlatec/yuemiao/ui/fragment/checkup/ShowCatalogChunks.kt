/*
 * Splits the catalog list held in the State into rows of up to eight entries, treating a null list
 * as empty.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ShowCatalog

class ShowCatalogChunks(
    private val catalog: State<List<ShowCatalog>?>,
) : Function0<List<List<ShowCatalog>>> {
    /**
     * For example, 19 entries give chunks of 8, 8 and 3.
     */
    override fun invoke(): List<List<ShowCatalog>> {
        return CheckupContentComposable.readCatalogList(catalog).orEmpty().chunked(8)
    }
}

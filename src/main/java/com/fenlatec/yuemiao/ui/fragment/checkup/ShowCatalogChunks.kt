package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.ShowCatalog
import t1.i2_2

class ShowCatalogChunks(
    private val catalog: i2_2<List<ShowCatalog>?>,
) : Function0<List<List<ShowCatalog>>> {
    override fun invoke(): List<List<ShowCatalog>> {
        // Pages of up to 8 entries. With 20 entries you get 8, 8 and 4. An empty list gives no
        // pages.
        return CheckupContentComposable.readCatalogList(catalog).orEmpty().chunked(8)
    }
}

/*
 * Holds a vaccine item and four adapters, and on load hands them to the popup's
 * bindVaccineAdapters inside an EventLauncher.post block rather than calling it directly.
 */
package com.fenlatec.yuemiao.view

import app.util.EventLauncher
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.ui.fragment.ImageListAdapter

class DetailLoadCoroutine(
    val pop: ConvenientOrderProDetailPop,
    val item: VaccineItem,
    val adapter: BaseBinderAdapter,
    val imageAdapter: ImageListAdapter,
    val adapter2: BaseBinderAdapter,
    val imageAdapter2: ImageListAdapter,
) {
    fun load() {
        EventLauncher.post {
            pop.bindVaccineAdapters(item,adapter,imageAdapter,adapter2,imageAdapter2)
        }
    }
}

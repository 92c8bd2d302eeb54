/*
 * Applies a catalog choice when invoked, in this order: the chosen catalog is written into
 * selectedCatalog, then passed to fragment.setCatalog, and then panelVisible is set to false.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.ShowCatalog

import g0.w0_2

import mk.x_2

import zk.q_2

class SelectCatalogAction(
    @JvmField val catalog: ShowCatalog,
    @JvmField val fragment: CheckUoCenterFragment,
    @JvmField val selectedCatalog: w0_2<ShowCatalog>,
    @JvmField val panelVisible: w0_2<Boolean>
) : q_2<x_2>(0), yk.a_2<x_2> {
    override fun invoke(): x_2 {
        selectCatalog()
        return Unit
    }

    fun selectCatalog() {
        val catalog = this.catalog
        CheckupCenterContent.writeSelectedCatalog(selectedCatalog, catalog)
        fragment.setCatalog(catalog)
        CheckupCenterContent.writePanelVisible(panelVisible, false)
    }
}

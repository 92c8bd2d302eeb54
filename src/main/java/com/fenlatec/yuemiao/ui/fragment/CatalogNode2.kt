package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.ChildCatalog
import node.CatalogNode
import node.CatalogNodeBase

class CatalogNode2(internal val catalog: List<CatalogNode>?, var catalogVo: ChildCatalog) :
    CatalogNodeBase() {
    /**
     * Returns the list given at construction, which may be null.
     */
    override fun getChildNode(): List<CatalogNode>? {
        return catalog
    }
}

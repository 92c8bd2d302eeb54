/*
 * Tree node that pairs a ChildCatalog with its CatalogNode children.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.ChildCatalog
import com.chad.library.adapter.base.entity.node.BaseNode

class CatalogNode2(internal val catalog: List<CatalogNode>?, var catalogVo: ChildCatalog) :
    BaseNode() {
    /**
     * The list is cast, not copied, and a null catalog gives no children.
     */
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>?
        get() = catalog as MutableList<BaseNode>?
}

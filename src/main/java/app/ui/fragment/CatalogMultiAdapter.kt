/*
 * Binds catalog items in an expandable list: init registers a node provider and a secondary node
 * provider, and getItemType maps each item's class to a view type.
 */
package app.ui.fragment

import app.adapter.ExpandableItemAdapter
import app.adapter.ListItem
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub

class CatalogMultiAdapter : ExpandableItemAdapter() {

    init {
        addNodeProvider(NameItemProvider())
        addSecondaryNodeProvider(CatalogItemProvider())
    }

    override fun getItemType(data: List<ListItem>, position: Int): Int {
        val item = data[position]
        // Root and tree nodes give type 0, CatalogCustom and ChildCatalogSub give 1, and any other
        // item gives -1.
        return when (item) {
            is CatalogCustom -> 1
            is RootNode -> 0
            is CatalogTreeNode -> 0
            is ChildCatalogSub -> 1
            else -> -1
        }
    }
}

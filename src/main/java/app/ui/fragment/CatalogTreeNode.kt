/*
 * Tree node for an expandable list that carries one ChildCatalog and hands back the list given at
 * construction as its children, null included.
 */
package app.ui.fragment

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenlatec.yuemiao.network.bean.ChildCatalog

class CatalogTreeNode(private val childNodes: MutableList<BaseNode>?, var catalogVo: ChildCatalog): BaseExpandNode() {
    override val childNode: MutableList<BaseNode>?
        get() = childNodes
}

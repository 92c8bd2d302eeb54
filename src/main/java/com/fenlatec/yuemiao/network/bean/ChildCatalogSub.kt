/*
 * Holds one sub-entry that carries a childrenCatalogId and serves as a leaf node for the adapter's
 * node tree.
 */
package com.fenlatec.yuemiao.network.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class ChildCatalogSub(
    var childrenCatalogId: Long = 0,
    var createTime: String = "",
    var id: Long = 0,
    var introduce: String = "",
    var modifyTime: String = "",
    var name: String = "",
    var showIndex: Int = 0,
    var status: Int = 0,
    var yn: Int = 0,
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() {
        // Null marks this node as having no child nodes.
        return null
    }
}

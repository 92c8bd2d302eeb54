/*
 * A tree node for the node-based list adapter that carries a CatalogVo and its optional child
 * nodes.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.CatalogVo
import com.chad.library.adapter.base.entity.node.BaseNode

class CatalogNode(override val childNode: MutableList<BaseNode>?, var catalogVo: CatalogVo) : BaseNode()

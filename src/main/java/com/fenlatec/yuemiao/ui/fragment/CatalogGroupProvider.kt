/*
 * Binds catalog nodes in a node-tree list. For view type 0 it inflates pop_exchange and writes the
 * node's catalog name into its text view.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R

class CatalogGroupProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.pop_exchange

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Nodes that are neither CatalogNode nor CatalogNode2 leave the text view as an earlier
        // binding left it.
        if(item is CatalogNode){
            helper.setText(R.id.text, item.catalogVo.name)
        }
        if(item is CatalogNode2){
            helper.setText(R.id.text, item.catalogVo.name)
        }
    }
}

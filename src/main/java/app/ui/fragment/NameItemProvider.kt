/*
 * Binds a name row in the tree list. RootNode and CatalogTreeNode items both show their catalog's
 * name in textViewName.
 */
package app.ui.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import app.adapter.b_2

class NameItemProvider : b_2<la.b_2>() {

    override fun g(): Int = 0

    override fun h(): Int = R.layout.item_info_manage_name

    /**
     * Any other item type sets no text, so the holder keeps its earlier content.
     */
    override fun a(helper: BaseViewHolder, item: la.b_2) {
        if(item is RootNode)
            helper.setText(R.id.textViewName, item.catalog.name)
        if(item is CatalogTreeNode)
            helper.setText(R.id.textViewName, item.catalog.name)
    }


}

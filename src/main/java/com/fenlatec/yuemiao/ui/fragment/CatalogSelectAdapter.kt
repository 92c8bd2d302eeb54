/*
 * Renders one row of a node tree list for CatalogCustom or ChildCatalogSub items and keeps a
 * single highlighted row through CatalogSelection. A click stores the clicked position in
 * CatalogSelection and then redraws the whole adapter. Each visible row then re-runs convert and
 * compares its own adapter position with the stored index to choose the selected or unselected
 * text colour and background.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub
import com.chad.library.adapter.base.provider.BaseNodeProvider

class CatalogSelectAdapter : BaseNodeProvider() {
    override val layoutId: Int get() = R.layout.item_catalog_select

    /**
     * Each provider on a node adapter needs its own view type, and this one uses 1.
     */
    override val itemViewType: Int get() = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is CatalogCustom) {
            // Selection goes by position, not by item: after the row at index 2 is clicked,
            // whatever item sits at index 2 is drawn as selected.
            val selected =
                getAdapter()?.getItemPosition(item) == CatalogSelection.selectedIndex()
            helper.setText(R.id.item_text, item.name)
            if (selected) {
                helper.setTextColorRes(R.id.item_text, R.color.text_color_app_color)
                helper.setBackgroundResource(R.id.item_text, R.drawable.bac_selected_price)
            } else {
                helper.setTextColorRes(R.id.item_text, R.color.text_color_title)
                helper.setBackgroundResource(R.id.item_text, R.drawable.bac_un_selected_price)
            }
        }
        if (item is ChildCatalogSub) {
            val selected =
                getAdapter()?.getItemPosition(item) == CatalogSelection.selectedIndex()
            helper.setText(R.id.item_text, item.name)
            if (selected) {
                helper.setTextColorRes(R.id.item_text, R.color.text_color_app_color)
                helper.setBackgroundResource(R.id.item_text, R.drawable.bac_selected_price)
            } else {
                helper.setTextColorRes(R.id.item_text, R.color.text_color_title)
                helper.setBackgroundResource(R.id.item_text, R.drawable.bac_un_selected_price)
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // The full refresh is needed so that the previously highlighted row is also redrawn as
        // unselected.
        CatalogSelection.select(position)
        getAdapter()?.notifyDataSetChanged()
    }
}

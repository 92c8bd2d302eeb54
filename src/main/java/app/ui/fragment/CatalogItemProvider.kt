/*
 * Binds catalog rows in a tree list and handles taps on them. A CatalogCustom or ChildCatalogSub
 * item shows its name. The row is highlighted only when the value t()?.H(item) equals the shared
 * CatalogSelection.mode. A tap writes the tapped position into CatalogSelection.mode and redraws
 * the whole adapter, so every row is bound again against the new selection.
 */
package app.ui.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub
import com.fenlatec.yuemiao.ui.fragment.CatalogSelection
import app.adapter.b_2

class CatalogItemProvider : b_2<la.b_2>() {

    override fun g(): Int = 1

    override fun h(): Int = R.layout.item_info_manage_catalog

    override fun a(helper: BaseViewHolder, item: la.b_2) {
        // Selected rows get white text on the item_info_manage_catalog drawable, and all others
        // get color44 text on the grey rounded shape. Both states are set every time because
        // recycled holders keep the previous row's look. If t() returns null, mode is null and
        // never equals CatalogSelection.mode, so the row draws as unselected.
        if (item is CatalogCustom) {
            val mode = t()?.H(item)
            helper.setText(R.id.textViewCatalog, item.name)
            if (mode != CatalogSelection.mode) {
                helper.setTextColorRes(R.id.textViewCatalog, R.color.color44)
                helper.setBackgroundResource(R.id.textViewCatalog, R.drawable.shape_fff5f5f5_4)
            } else {
                helper.setTextColorRes(R.id.textViewCatalog, R.color.white)
                helper.setBackgroundResource(R.id.textViewCatalog, R.drawable.item_info_manage_catalog)
            }
        }
        // Uses the same rule as CatalogCustom. An item of any other type leaves the holder's text
        // and colors as they were.
        if (item is ChildCatalogSub) {
            val mode = t()?.H(item)
            helper.setText(R.id.textViewCatalog, item.name)
            if (mode != CatalogSelection.mode) {
                helper.setTextColorRes(R.id.textViewCatalog, R.color.color44)
                helper.setBackgroundResource(R.id.textViewCatalog, R.drawable.shape_fff5f5f5_4)
            } else {
                helper.setTextColorRes(R.id.textViewCatalog, R.color.white)
                helper.setBackgroundResource(R.id.textViewCatalog, R.drawable.item_info_manage_catalog)
            }
        }
    }

    override fun l(helper: BaseViewHolder, view: View, data: la.b_2, position: Int) {
        // Because the selection lives in CatalogSelection and not in the items,
        // notifyDataSetChanged is needed to repaint both the old row and the new one.
        CatalogSelection.mode = position
        t()?.notifyDataSetChanged()
    }
}

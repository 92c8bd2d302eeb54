/*
 * Binds catalog items as text rows, using the item's value as the text. The row whose adapter
 * position equals the inherited selectedPosition gets one text color, and every other row gets
 * another.
 */
package app.ui.fragment

import adapter.BaseItemAdapter
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildCatalogCustomData

class ChildCatalogAdapter : BaseItemAdapter<ChildCatalogCustomData>() {
    override val layoutId: Int
        get() = R.layout.item_child_catelog

    //已选中的Item position
    init {
        // Starting at 0 makes the first row show as selected before any choice is made.
        selectedPosition = 0
    }

    override fun convert(helper: BaseViewHolder, item: ChildCatalogCustomData) {
        helper.getView<View>(R.id.tvName)
        if (helper.adapterPosition == selectedPosition) { //判断是否被选中
            helper.setTextColor(R.id.tvName, Color.parseColor("#FF0078F5"))
        } else {
            helper.setTextColor(R.id.tvName, Color.parseColor("#FF1A2129"))
        }
        helper.setText(R.id.tvName, item.value)
    }
}

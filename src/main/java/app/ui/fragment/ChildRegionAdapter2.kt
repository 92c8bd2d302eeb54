/*
 * Binds region names as rows. The row at selectedPosition gets a drawable background and a
 * highlight color, every other row gets gray, and the first row starts selected.
 */
package app.ui.fragment

import adapter.BaseItemAdapter
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.ycbjie.webviewlib.R as WebViewLibR

class ChildRegionAdapter2 : BaseItemAdapter<ChildRegionData>() {
    init {
        selectedPosition = 0
    }

    override val layoutId: Int
        get() = R.layout.item_child_region

    override fun convert(helper: BaseViewHolder, item: ChildRegionData) {
        helper.getView<View>(R.id.nameText)
        if (helper.adapterPosition == selectedPosition) {
            // Both branches clear the tint and set the background and the text color, so a
            // recycled view never keeps the other branch's style.
            helper.getView<TextView>(R.id.nameText).backgroundTintList = null
            helper.setBackgroundResource(R.id.nameText, R.drawable.itme_child_region_bg)
            helper.setTextColor(R.id.nameText, Color.parseColor("#FF137EF0"))
        } else {
            helper.setTextColor(R.id.nameText, Color.parseColor("#FF333333"))
            helper.getView<TextView>(R.id.nameText).backgroundTintList = null
            // The gray is a color resource taken from the aliased web-view library R, not the
            // app's own R.
            helper.setBackgroundResource(R.id.nameText, WebViewLibR.color.gray_background)
        }
        helper.setText(R.id.nameText, item.name)
    }
}

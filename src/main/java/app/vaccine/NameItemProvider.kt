/*
 * Binds a list item by showing the wrapped allRegionDataVo's name in the text view of item_name.
 */
package app.vaccine

import adapter.ItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R

class NameItemProvider : ItemBinder<AllRegionDataVoWithDelete>() {
    override val layoutId: Int
        get() = R.layout.item_name

    override fun convert(holder: BaseViewHolder, data: AllRegionDataVoWithDelete) {
        holder.setText(R.id.text, data.allRegionDataVo.name)
    }
}

/*
 * Binds a RefundTime into a two-text row of content and date. The content colour depends on
 * whether the date is empty.
 */
package app.ui.fragment

import app.adapter.ItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R

class TextPairAdapter : ItemBinder<RefundTime>() {
    override fun convert(holder: BaseViewHolder, item: RefundTime) {
        // An empty date colours the content as a title; any non-empty date, even whitespace, uses
        // the item colour.
        if (item.date.isEmpty()) {
            holder.setTextColorRes(R.id.content, R.color.txt_title)
        } else {
            holder.setTextColorRes(R.id.content, R.color.txt_item)
        }
        holder.setText(R.id.content, item.content)
        // The date is set even when empty, which clears any text left from an earlier row in a
        // reused view.
        holder.setText(R.id.time, item.date)
    }

    override fun getLayoutId(): Int =  R.layout.item_txt_kv
}

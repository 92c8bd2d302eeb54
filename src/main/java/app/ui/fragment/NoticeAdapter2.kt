/*
 * Binds a Notice into a compact list row: the title is capped at one line and the introduction at
 * three, both ending in an ellipsis. The time shows only the first ten characters of modifyTime.
 * The side view and the list image are hidden in every row.
 */
package app.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import app.adapter.ItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Notice

class NoticeAdapter2 : ItemBinder<Notice>() {
    override fun convert(holder: BaseViewHolder, item: Notice) {
        // The right-hand view is hidden for every notice, whatever its content.
        holder.setGone(R.id.right, true)
        holder.getView<TextView>(R.id.txt_list_title).maxLines = 1
        holder.getView<TextView>(R.id.txt_list_title).ellipsize = TextUtils.TruncateAt.END
        holder.getView<TextView>(R.id.txt_list_content).maxLines = 3
        holder.getView<TextView>(R.id.txt_list_content).ellipsize = TextUtils.TruncateAt.END
        // The image resource is still set after the view is hidden, so showing img_list again
        // would display the new-notice drawable.
        holder.setGone(R.id.img_list, true)
        holder.setImageResource(R.id.img_list, R.drawable.txt_notice_new)
        holder.setImageResource(R.id.img_arrow, R.drawable.ic_mine_list_right)
        holder.setText(R.id.txt_list_title, item.title)
        holder.setText(R.id.txt_list_content, item.introduce)
        // take(10) keeps the first ten characters, so a "yyyy-MM-dd HH:mm:ss" string shows as
        // "yyyy-MM-dd". A shorter string is shown whole.
        holder.setText(R.id.txt_list_time, item.modifyTime.take(10))
    }

    override fun getLayoutId(): Int = R.layout.item_user_no_title_notice_2
}

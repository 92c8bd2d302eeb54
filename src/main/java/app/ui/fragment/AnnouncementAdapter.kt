/*
 * Binds an AnnouncementVo into the shared one-line list row. The title is held to one line and the
 * digest to three, with an ellipsis at the end of each. modifyTime is cut to its first ten
 * characters.
 */
package app.ui.fragment

import app.adapter.ItemBinder
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R.drawable
import com.fenlatec.yuemiao.R.id
import com.fenlatec.yuemiao.R.layout
import com.fenlatec.yuemiao.network.bean.AnnouncementVo
import com.youth.banner.R

class AnnouncementAdapter : ItemBinder<AnnouncementVo>() {
    override fun getLayoutId(): Int {
        return layout.item_common_line
    }

    override fun convert(holder: BaseViewHolder, data: AnnouncementVo) {
        holder.setGone(R.id.right,true)
        val title = holder.getView<TextView>(id.tv_title)
        title.maxLines = 1
        title.ellipsize = TextUtils.TruncateAt.END
        val desc = holder.getView<TextView>(id.tv_desc)
        desc.maxLines = 3
        desc.ellipsize = TextUtils.TruncateAt.END
        holder.setGone(id.left,true)
        holder.setImageResource(id.left, drawable.pic_new_notice_left)
        holder.setImageResource(id.iv_right, drawable.ic_gray_right)
        holder.setText(id.tv_title,data.title)
        holder.setText(id.tv_desc,data.digest)
        // take(10) keeps at most ten characters, so a shorter modifyTime is shown whole rather
        // than throwing.
        holder.setText(id.tv_time,data.modifyTime.take(10))
    }
}

/*
 * Binds one announcement to a notice row. The title is clamped to one line and the digest to three
 * lines, both ending in an ellipsis. The right-hand area is hidden, and only the start of the
 * modification time is shown.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AnnouncementVo
import app.adapter.ItemBinder

class AnnouncementAdapter : ItemBinder<AnnouncementVo>() {
    override fun getLayoutId() = R.layout.fragment_community_home_banner_notice

    override fun convert(holder: BaseViewHolder, data: AnnouncementVo) {
        holder.setGone(R.id.right, true)
        holder.getView<TextView>(R.id.tv_1).run {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        holder.getView<TextView>(R.id.tv_2).run {
            maxLines = 3
            ellipsize = TextUtils.TruncateAt.END
        }


        holder.setGone(R.id.img, true)
        holder.setImageResource(R.id.img, R.drawable.ic_community_notice_notice)
        holder.setImageResource(R.id.img_right, R.drawable.ic_common_link_arrow)
        holder.setText(R.id.tv_1, data.title)
        holder.setText(R.id.tv_2, data.digest)
        // take(10) keeps at most the first ten characters. A longer timestamp is cut after its
        // tenth character, and a shorter one is shown whole.
        holder.setText(R.id.tv_time, data.modifyTime.take(10))
    }
}

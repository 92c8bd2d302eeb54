package com.fenlatec.yuemiao.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import adapter.ItemBinder

/**
 * 消息通知列表项
 */
class NotificationItemProvider : ItemBinder<AppNotificationDTO>() {

    override val layoutId: Int
        get() = R.layout.item_appmessage

    /**
     * Each notice type gets its own layout: 1 is plain text, 2 has HTML content and an icon, 3
     * uses noticeType as the title and hides the icon. Other types only get the unread marker and
     * time.
     */
    override fun convert(holder: BaseViewHolder, data: AppNotificationDTO) {
        // The icon is shown first for every type, and type 3 hides it again below.
        holder.setGone(com.fenlatec.yuemiao.R.id.iv_message, false)
        if (data.type == 1) {
            holder.setText(com.fenlatec.yuemiao.R.id.tv_title, data.noticeTitle)
            if (data.noticeContent.isEmpty()) {
                holder.setGone(com.fenlatec.yuemiao.R.id.tv_desc, true)
                holder.setGone(com.fenlatec.yuemiao.R.id.view_dash_line, true)
            } else {
                holder.setText(com.fenlatec.yuemiao.R.id.tv_desc, data.noticeContent)
            }
        } else if (data.type == 2) {
            holder.setImageResource(com.fenlatec.yuemiao.R.id.iv_message, R.drawable.navigation_message)
            holder.setText(com.fenlatec.yuemiao.R.id.tv_title, data.noticeTitle)

            // A null result leaves the description and dash line exactly as they were before this
            // bind.
            val noticeContent = stripHtml(data.noticeContent)
            if (noticeContent != null) {
                if (noticeContent.isEmpty()) {
                    holder.setGone(com.fenlatec.yuemiao.R.id.tv_desc, true)
                    holder.setGone(com.fenlatec.yuemiao.R.id.view_dash_line, true)
                } else {
                    // Both views are shown explicitly because a reused holder may still have them
                    // hidden from an earlier empty notice.
                    holder.setGone(com.fenlatec.yuemiao.R.id.tv_desc, false)
                    holder.setGone(com.fenlatec.yuemiao.R.id.view_dash_line, false)
                    holder.setText(com.fenlatec.yuemiao.R.id.tv_desc, noticeContent)
                }
            }
            holder.getView<TextView>(com.fenlatec.yuemiao.R.id.tv_desc).apply {
                // Long descriptions are capped at three lines with a trailing ellipsis.
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
            }
        } else if (data.type == 3) {
            // The unread marker hidden here can be shown again by the objectType check that runs
            // afterwards.
            if (data.noticeType.isEmpty()) {
                holder.setGone(com.fenlatec.yuemiao.R.id.tv_title, true)
                holder.setGone(com.fenlatec.yuemiao.R.id.view_dash_line, true)
                holder.setGone(com.fenlatec.yuemiao.R.id.cv_unread, true)
            } else {
                holder.setText(com.fenlatec.yuemiao.R.id.tv_title, data.noticeType)
            }
            if (data.noticeContent.isEmpty()) {
                holder.setGone(com.fenlatec.yuemiao.R.id.tv_desc, true)
                holder.setGone(com.fenlatec.yuemiao.R.id.view_dash_line, true)
            } else {
                holder.setText(com.fenlatec.yuemiao.R.id.tv_desc, data.noticeTitle)
            }
            holder.setGone(com.fenlatec.yuemiao.R.id.iv_message, true)
            holder.getView<TextView>(com.fenlatec.yuemiao.R.id.tv_desc).apply {
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
            }
        }
        // This runs after the type branches and overrides them: objectType 1011 and 1005 never
        // show the unread marker, and every other row always does.
        if (data.objectType == 1011 || data.objectType == 1005) {
            holder.setGone(com.fenlatec.yuemiao.R.id.cv_unread, true)
        } else {
            holder.setVisible(com.fenlatec.yuemiao.R.id.cv_unread, true)
        }
        holder.setText(com.fenlatec.yuemiao.R.id.tv_time, data.noticeTime)
    }
}

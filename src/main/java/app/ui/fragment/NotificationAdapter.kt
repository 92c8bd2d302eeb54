/*
 * Binds one notification row whose layout depends on data.type: 1 shows the raw title and content,
 * 2 adds a warning icon and HTML-stripped content, and 3 uses noticeType as the title and hides
 * the warning icon. Types 2 and 3 cap the detail at three lines with an end ellipsis. Afterwards
 * the enter icon is set from objectType and the time is always written.
 */
package app.ui.fragment

import com.fenlatec.yuemiao.R
import android.text.TextUtils
import android.widget.TextView
import app.adapter.ItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.ui.fragment.stripHtml

class NotificationAdapter : ItemBinder<AppNotificationDTO>() {

    override fun convert(helper: BaseViewHolder, data: AppNotificationDTO) {
        // The warning icon and the title are shown at the start of every bind. Type 3 hides them
        // again further down.
        helper.setGone(R.id.iv_warn, false)
        helper.setGone(R.id.tv_notification_title, false)
        // Any type other than 1, 2 or 3 skips this block and gets only the shared resets, the
        // enter icon and the time.
        when (data.type) {
            1 -> {
                helper.setText(R.id.tv_notification_title, data.noticeTitle)
                // Empty content hides both the detail and the detail_bottom views, so a row never
                // shows a blank detail.
                if (data.noticeContent.isEmpty()) {
                    helper.setGone(R.id.tv_notification_detail, true)
                    helper.setGone(R.id.tv_notification_detail_bottom, true)
                } else {
                    helper.setGone(R.id.tv_notification_detail, false)
                    helper.setGone(R.id.tv_notification_detail_bottom, false)
                    helper.setText(R.id.tv_notification_detail, data.noticeContent)
                }
            }
            2 -> {
                helper.setImageResource(R.id.iv_warn, R.drawable.ic_warning_amber_24)
                val simpleTitle = data.noticeTitle
                helper.setText(R.id.tv_notification_title, simpleTitle)
                // When stripHtml returns null, the detail views keep whatever visibility and text
                // this recycled row had before.
                val simpleNoticeContent = stripHtml(data.noticeContent)
                if (simpleNoticeContent != null) {
                    if (simpleNoticeContent.isEmpty()) {
                        helper.setGone(R.id.tv_notification_detail, true)
                        helper.setGone(R.id.tv_notification_detail_bottom, true)
                    } else {
                        helper.setGone(R.id.tv_notification_detail, false)
                        helper.setGone(R.id.tv_notification_detail_bottom, false)
                        helper.setText(R.id.tv_notification_detail, simpleNoticeContent)
                    }
                }
                helper.getView<TextView>(R.id.tv_notification_detail).setMaxLines(3)
                helper.getView<TextView>(R.id.tv_notification_detail)
                    .setEllipsize(TextUtils.TruncateAt.END)
            }
            3 -> {
                // An empty noticeType hides the title, the bottom detail view and the enter icon;
                // the last hide can be undone by the objectType check below.
                if (data.noticeType.isEmpty()) {
                    helper.setGone(R.id.tv_notification_title, true)
                    helper.setGone(R.id.tv_notification_detail_bottom, true)
                    helper.setGone(R.id.iv_enterIcon, true)
                } else {
                    helper.setGone(R.id.tv_notification_title, false)
                    helper.setGone(R.id.tv_notification_detail_bottom, false)
                    helper.setText(R.id.tv_notification_title, data.noticeType)
                }
                if (data.noticeContent.isEmpty()) {
                    helper.setGone(R.id.tv_notification_detail, true)
                    helper.setGone(R.id.tv_notification_detail_bottom, true)
                } else {
                    helper.setGone(R.id.tv_notification_detail, false)
                    helper.setText(R.id.tv_notification_detail, data.noticeTitle)
                }
                helper.setGone(R.id.iv_warn, true)
                helper.getView<TextView>(R.id.tv_notification_detail).setMaxLines(3)
                helper.getView<TextView>(R.id.tv_notification_detail)
                    .setEllipsize(TextUtils.TruncateAt.END)
            }
        }

        // This runs after the type branch, so it has the last word on iv_enterIcon: a type 3 row
        // with empty noticeType still shows the icon unless objectType is 1011 or 1005.
        if (data.objectType == 1011 || data.objectType == 1005) {
            helper.setGone(R.id.iv_enterIcon, true)
        } else {
            helper.setVisible(R.id.iv_enterIcon, true)
        }
        helper.setText(R.id.tv_time, data.noticeTime)
    }

    override fun getLayoutId() = R.layout.layout_notice_item
}

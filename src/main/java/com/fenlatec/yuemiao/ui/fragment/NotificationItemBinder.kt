/*
 * Binds one notification summary row, where the numeric type chooses the icon, the title and the
 * content. Types 1, 2 and 22 use a fixed icon and title with the notice title as content. Type 3
 * loads the department's image with a circle crop and prefixes a coloured tag to the content. Each
 * row also shows an unread badge and a relative time. Clicks on types 1, 2 and 3 open the message
 * list screen with type-specific arguments; other types do nothing on click.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AppNotificationSurface
import com.fenlatec.yuemiao.ui.fragment.community.formatRelativeTime
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.util.build
import app.util.foregroundColor
import app.util.plus

class NotificationItemBinder : QuickItemBinder<AppNotificationSurface>() {

    override fun getLayoutId(): Int = R.layout.notify_item

    override fun convert(holder: BaseViewHolder, data: AppNotificationSurface) {
        when (data.type) {
            1 -> {
                holder.setImageResource(R.id.header, R.drawable.msg_system_item)
                holder.setText(R.id.title, "服务通知")
                holder.getView<android.widget.TextView>(R.id.title).applyBodyTextStyle(16f)
                holder.setText(R.id.content, data.noticeTitle)
            }
            2 -> {
                holder.setImageResource(R.id.header, R.drawable.platform_notify)
                holder.setText(R.id.title, "平台通知")
                holder.getView<android.widget.TextView>(R.id.title).applyBodyTextStyle(16f)
                holder.setText(R.id.content, data.noticeTitle)
            }
            3 -> {
                // The circle crop applies to the loaded image, and the placeholder shows while it
                // loads.
                Glide.with(context).load(data.depaImgUrl).apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                ).placeholder(R.drawable.default_docter).into(holder.getView<ImageView>(R.id.header))
                holder.setText(R.id.title, data.depaName)
                // The tag is drawn in a foreground colour span, then joined with a space and the
                // notice title through the plus helper.
                holder.setText(
                    R.id.content, build {
                        foregroundColor(Color.parseColor("#FFFEBF54"), data.depaNoticeTag)
                    } + " " + data.noticeTitle
                )


            }
            22 -> {
                holder.setImageResource(R.id.header, R.drawable.comm_notify)
                holder.setText(R.id.title, "社区通知")
                holder.getView<android.widget.TextView>(R.id.title).applyBodyTextStyle(16f)
                holder.setText(R.id.content, data.noticeTitle)
            }
        }
        // The badge is hidden at zero or below and otherwise shows the count, so 3 shows "3".
        if (data.unreadNum > 0) {
            holder.setVisible(R.id.notify_num, true).setText(R.id.notify_num, data.unreadNum.toString())
        } else {
            holder.setVisible(R.id.notify_num, false)
        }
        // The time comes from the noticeTime text; the numeric timestamp argument is fixed at 0.
        holder.setText(R.id.time, formatRelativeTime(timestamp = 0L, timeStr = data.noticeTime))
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: AppNotificationSurface,
        position: Int
    ) {
        // Type 1 passes only the id and leaves the other arguments at their defaults, while types
        // 2 and 3 pass their type and a title.
        if (data.type == 1) {
            val directions = SystemMessageFragmentDirections
                .toSystemMessageFragment(id = data.id)

            view.findNavController().navigate(directions)
        }
        if (data.type == 2) {
            val directions = SystemMessageFragmentDirections
                .toSystemMessageFragment(2, "平台通知", data.id)

            view.findNavController().navigate(directions)
        }
        if (data.type == 3) {
            // Type 3 uses the department name as the page title.
            val directions = SystemMessageFragmentDirections
                .toSystemMessageFragment(3, data.depaName, data.id)

            view.findNavController().navigate(directions)
        }
    }
}

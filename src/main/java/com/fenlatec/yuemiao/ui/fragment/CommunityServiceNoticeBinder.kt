/*
 * Binds one community service notice message into a list row and handles taps on that row. convert
 * fills the row's views from the message's brief, title, content, reason, jumpType and createTime.
 * onClick uses jumpType and postDeleted to decide whether a tap opens a web page through the
 * navigation controller found from the row's view.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityServiceNoticeVo
import app.config.ServerConfig
import com.chad.library.adapter.base.binder.QuickItemBinder
import java.text.SimpleDateFormat

class CommunityServiceNoticeBinder :
    QuickItemBinder<CommunityServiceNoticeVo.Message>() {

    override fun getLayoutId(): Int {
        return R.layout.item_community_service_notice
    }

    override fun convert(holder: BaseViewHolder, data: CommunityServiceNoticeVo.Message) {
        // The title depends on brief: 10, 20 and 30 each set a label, and any other value clears
        // text_title.
        if (data.brief == 10) { //审核通知
            holder.setText(R.id.text_title, "审核通知")
        } else if (data.brief == 20) {
            holder.setText(R.id.text_title, "推荐通知")
        } else if (data.brief == 30) {
            holder.setText(R.id.text_title, "违规通知")
        } else {
            holder.setText(R.id.text_title, "")
        }


        holder.setText(R.id.content, data.title)
        // Visibility is set on every bind, so a row reused by the list never keeps a hidden state
        // from an earlier item.
        holder.setText(
            R.id.file_name, "内容：" + data.content
        ).setVisible(R.id.file_name, true)
        holder.setText(R.id.tv_reason, "原因：" + data.reason)
            .setGone(R.id.tv_reason, data.reason.isEmpty())
        // tv_disagree shows only when jumpType is not 0, which are the same rows that onClick acts
        // on.
        holder.setGone(R.id.tv_disagree, data.jumpType == 0)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        holder.setText(R.id.date, sdf.format(data.createTime))
        holder.setImageResource(R.id.file_type, R.drawable.skip_arrow)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: CommunityServiceNoticeVo.Message,
        position: Int
    ) {
        super.onClick(holder, view, data, position)
        // jumpType 0 ignores the tap. A deleted post shows a toast and stops before any
        // navigation. Only jumpType 10 navigates, so other non-zero values do nothing once the
        // deletion check passes.
        if (data.jumpType != 0) {
            if (data.postDeleted) {
                showToast("帖子已被删除")
                return
            }
            if (data.jumpType == 10) {
                // Opens the web page whose URL placeholder is replaced by the jump id
                var bundle = Bundle()
                bundle.putString(
                    "url",
                    ServerConfig.instance.messageUrlTemplate.replace("123456", data.jumpId)
                )
                holder.itemView.findNavController().navigate(R.id.webFragment, bundle)
            }
        }

    }

}

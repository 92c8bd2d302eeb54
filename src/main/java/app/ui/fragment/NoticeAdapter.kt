/*
 * Shows one notice message per row and reacts to taps. convert sets a label from brief and fills
 * title, content, reason and creation time. It hides the reason and link views when they have
 * nothing to show. onClick acts only when jumpType is nonzero: it shows a toast for a deleted post
 * or, for jumpType 10, opens the web notice screen.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityServiceNoticeVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.chad.library.adapter.base.binder.QuickItemBinder
import app.config.ServerConfig
import java.text.SimpleDateFormat

class NoticeAdapter : QuickItemBinder<CommunityServiceNoticeVo.Message>() {
    override fun getLayoutId() = R.layout.item_notice

    override fun convert(holder: BaseViewHolder, data: CommunityServiceNoticeVo.Message) {
        // Only brief 10, 20 and 30 set the usage label; any other value leaves the view's text as
        // it was.
        when {
            data.brief == 10 -> {
                holder.setText(R.id.usage,
                    "审核通知"
                )
            }
            data.brief == 20 -> {
                holder.setText(R.id.usage,
                    "推荐通知"
                )
            }

            data.brief == 30 ->
                holder.setText(
                    R.id.usage,
                    "违规通知"
                )
        }

        holder.setText(R.id.covid_type, data.title)
        holder.setVisible(R.id.covid_memo, true)
        holder.setText(R.id.covid_memo, "内容：${data.content}")
        // The reason text is set either way; only the view's visibility depends on whether the
        // reason is empty.
        holder.setGone(R.id.message_reason, data.reason.isEmpty())
        holder.setText(R.id.message_reason, "原因：${data.reason}")

        holder.setGone(R.id.linkTo, data.jumpType == 0)

        // Formats createTime as year-month-day with 24-hour time, using the default locale and
        // time zone.
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dateString = fmt.format(data.createTime)

        holder.setText(R.id.date, dateString)
        holder.setImageResource(R.id.has_read, R.drawable.ic_has_read)
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: CommunityServiceNoticeVo.Message, position: Int) {
        super.onClick(holder, view, data, position)
        if (data.jumpType != 0) {
            if (data.postDeleted){
                showCustomToast("帖子已被删除")
            }else{
                // Any jumpType other than 10 falls through with no action.
                when (data.jumpType){
                    // the URL template carries a "123456" placeholder for the post id
                    10 -> holder.itemView.findNavController().navigate(R.id.webNoticeFragment, Bundle().apply {
                        putString("url", ServerConfig.messageUrlTemplate.replace("123456", data.jumpId))
                    })
                }
            }
        }
    }
}

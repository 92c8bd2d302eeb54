/*
 * Binds one prize row with its image, name, activity name, an expiry line and a details popup, and
 * mode switches the row between layouts. mode 1 shows the order status, hides the right arrow and
 * the divider, and is the only mode in which onClick navigates. mode 2 swaps the arrow for another
 * drawable. The popup is kept in popupView so that its cancel callback can close it.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.util.setClickListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import androidx.navigation.Navigation
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class NewUserPrizeAdapter() : QuickItemBinder<NewUserListItemVo>() {
    override fun getLayoutId(): Int = R.layout.item_prize
    var mode = 0

    private var popupView: BasePopupView? = null

    constructor(mode: Int) : this() {
        this.mode = mode
    }

    override fun convert(holder: BaseViewHolder, item: NewUserListItemVo) {
        holder.setGone(R.id.tag_tv, item.platform != 1)
        val options = RequestOptions().transform(RoundedCorners(dp2px(4)))
        options.transform(CenterCrop(), RoundedCorners(dp2px(4)))
        Glide.with(holder.itemView)
            .load(item.prize.url)
            .apply(options)
            .error(R.drawable.img_4)
            .into(holder.getView<ImageView>(R.id.prize_iv))
        holder.setText(R.id.prize_text_tv, item.prize.name)
        holder.setText(R.id.tips_tv, item.activityName)
        holder.setGone(R.id.order_status_tv, mode != 1)
        holder.setGone(R.id.right_iv, mode == 1)
        holder.setGone(R.id.tag_layout, item.content.isEmpty())
        holder.setImageResource(R.id.right_iv, if (mode == 2) R.drawable.img_3 else R.drawable.arrow_right1)
        // An empty effectiveDate means no expiry. Otherwise both effectiveDate and now must match
        // yyyy-MM-dd HH:mm:ss, or parse throws.
        if (item.effectiveDate.isEmpty()) {
            holder.setText(R.id.time_tv, "有效期至 永久")
            holder.setTextColorRes(R.id.time_tv, R.color.blueC)
        } else {
            val effectiveDate = LocalDateTime.parse(item.effectiveDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val now = LocalDateTime.parse(item.now, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            // Only the calendar day is compared, so an expiry at 23:59 on the current day shows
            // "今日到期" even at 00:01. Other days print year, month and day without padding, so month
            // 3, day 7 appears as "-3-7".
            if (effectiveDate.year == now.year && effectiveDate.monthValue == now.monthValue && effectiveDate.dayOfMonth == now.dayOfMonth) {
                holder.setText(R.id.time_tv, "今日到期")
                holder.setTextColorRes(R.id.time_tv, R.color.yellowC)
            } else {
                holder.setText(
                    R.id.time_tv, "有效期至 ${effectiveDate.year}-${effectiveDate.monthValue}-${
                        effectiveDate.dayOfMonth
                    }"
                )
                holder.setTextColorRes(R.id.time_tv, R.color.blueC)
            }
        }
        if (item.content.isNotEmpty()) {
            holder.getView<View>(R.id.tag_layout)
                .setClickListener { showPrizeDialog(item, holder) }

            holder.getView<View>(R.id.prize_iv)
                .setClickListener { showPrizeDialog(item, holder) }
        } else {
            // Without content, the image's listener is removed and clickable is cleared, because a
            // recycled row may still carry the listener set for an earlier item.
            holder.getView<View>(R.id.prize_iv).apply { setOnClickListener(null); isClickable = false }
        }
        holder.setGone(R.id.divider, mode == 1)
    }

    fun showPrizeDialog(item: NewUserListItemVo, holder: BaseViewHolder) {
        popupView = XPopup.Builder(context)
            .asConfirm(item.prize.name, item.content,
                "取消", "知道了",
                { dismissPopup() }, null, true, R.layout.dialog_tips)
            .G()
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: NewUserListItemVo, position: Int) {
        // Rows react only in mode 1. Prize type 1 opens the self fragment, and any other type
        // opens the web fragment with exchangeUrl passed under "url".
        if (mode == 1) if (data.prize.type == 1) {
            Navigation.findNavController(holder.itemView).navigate(R.id.action_tab_index_to_selfFragment)
        } else {
            Navigation.findNavController(holder.itemView).navigate(R.id.action_global_webFragment,
                Bundle().apply { putString("url", data.exchangeUrl) })
        }
    }

    private fun dismissPopup(){
        popupView?.o()
    }
}

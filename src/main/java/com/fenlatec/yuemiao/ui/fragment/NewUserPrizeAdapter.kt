/*
 * Binds new-user prize rows. It loads the prize image, fills in the name, activity and expiry
 * text, and shows or hides the state views according to mode. Rows with non-empty content open a
 * confirm popup from the check icon or the image. In mode 1, a row click navigates to a fixed
 * destination for prize type 1 and to a web page with exchangeUrl otherwise. The popup is kept in
 * a field shared by all rows so its confirm button can reach it.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.util.setClickListener
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.NewUserListItemVo
import org.threeten.bp.format.DateTimeFormatter
import com.bumptech.glide.request.RequestOptions
import app.adapter.ItemBinder
import org.threeten.bp.LocalDateTime
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class NewUserPrizeAdapter(private val mode: Int = 0) :
    ItemBinder<NewUserListItemVo>() {
    override fun getLayoutId(): Int {
        return R.layout.item_coupon
    }

    override fun convert(holder: BaseViewHolder, item: NewUserListItemVo) {
        // The out-of-date marker is hidden unless platform is 1.
        holder.setGone(
            R.id.iv_maybe_out_of_date,
            item.platform != 1
        )

        val options = RequestOptions()
            .transform(RoundedCorners(4.dp2px()))
        // The transform list ends as CenterCrop followed by 4dp rounded corners, so the image is
        // cropped to fill its view before the corners are rounded.
        options.transforms(CenterCrop(), RoundedCorners(4.dp2px()))

        Glide.with(holder.itemView)
            .load(item.prize.url)
            .apply(options)
            .placeholder(R.drawable.iv_default_baby)
            .into(holder.getView<ImageView>(R.id.iv))

        // Mode 1 shows the text state and hides the icon. Any other mode shows the icon, checked
        // for mode 2 and unchecked otherwise. The check icon is hidden when there is no content to
        // show.
        holder.setText(R.id.tv_coupon_name, item.prize.name)
            .setText(R.id.tv_heading, item.activityName)
            .setGone(R.id.tvState, mode != 1)
            .setGone(R.id.ivState, mode == 1)
            .setGone(R.id.ivCheck, item.content.isEmpty())
            .setImageResource(R.id.ivState, if (mode == 2) R.mipmap.ic_checked else R.mipmap.ic_uncheck)

        if (item.effectiveDate.isEmpty()) {
            holder.setText(R.id.tv_available_time, "有效期至 永久")
                .setTextColorRes(R.id.tv_available_time, R.color.mainColor)
        } else {
            // Both effectiveDate and now must be in yyyy-MM-dd HH:mm:ss form. The current time
            // comes from the item, not the device clock.
            val effectiveFrom = LocalDateTime.parse(item.effectiveDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val now = LocalDateTime.parse(item.now, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            // Only the date part is compared, so an expiry at 23:59:59 and a now of 08:00:00 on
            // the same day count as today.
            val toDay = effectiveFrom.year == now.year && effectiveFrom.monthValue == now.monthValue && effectiveFrom.dayOfMonth == now.dayOfMonth

            if (toDay) {
                holder.setText(R.id.tv_available_time, "今日到期")
                    .setTextColorRes(R.id.tv_available_time, R.color.color_ff4d4f)
            } else {
                // Month and day are not zero-padded, so month 3, day 5 shows as -3-5.
                holder.setText(
                    R.id.tv_available_time,
                    "有效期至 ${effectiveFrom.year}-${effectiveFrom.monthValue}-${effectiveFrom.dayOfMonth}"
                )
                    .setTextColorRes(R.id.tv_available_time, R.color.mainColor)
            }
        }

        if (item.content.isNotEmpty()) {
            holder.getView<View>(R.id.ivCheck).setClickListener {
                showRedeemPopup(item, holder)
            }
            holder.getView<View>(R.id.iv).setClickListener {
                showRedeemPopup(item, holder)
            }
        } else {
            // Not clickable again, so a tap on the image reaches the row's own click as on a fresh row.
            holder.getView<View>(R.id.ivCheck).apply { setOnClickListener(null); isClickable = false }
            holder.getView<View>(R.id.iv).apply { setOnClickListener(null); isClickable = false }
        }

        // The redeem-now view is hidden in mode 1, where the row click itself navigates.
        holder.setGone(R.id.iv_redeem_now, mode == 1)

    }

    private var popupView: BasePopupView? = null

    /**
     * Does nothing unless mode is 1.
     */
    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: NewUserListItemVo,
        position: Int
    ) {
        if (mode == 1) {
            if (data.prize.type == 1) {
                val activity = holder.itemView
                // The navigation controller is looked up from the row's view hierarchy.
                activity.findNavController()
                    .navigate(R.id.action_to_healthCateManagerFragment)
            } else {
                val activity = holder.itemView
                activity.findNavController()
                    .navigate(R.id.action_to_webFragment, bundleOf("url" to data.exchangeUrl))
            }
        }
    }

    private fun showRedeemPopup(vo: NewUserListItemVo, holder: BaseViewHolder) {
        // The confirm action reads popupView when tapped, by which time the assignment below has
        // run. The null cancel listener followed by true hides the cancel button in asConfirm, so
        // only the confirm button is shown.
        popupView = XPopup.Builder(context).asConfirm(
            vo.prize.name,
            vo.content,
            "取消",
            "知道了",
            { popupView?.n() },
            null,
            true,
            R.layout.layout_dialog_prize
        ).F()
    }
}

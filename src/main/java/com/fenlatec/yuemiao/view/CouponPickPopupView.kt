/*
 * Shows a bottom sheet that lists coupons and reports the one the user picks. onCreate registers
 * CouponAdapter as the binder for CouponDialogPopVo rows on the popup's SelectedAdapter, fills it
 * with the given list and wires row taps. A pick, whether through a row checkbox or a row tap,
 * calls the supplied callback and then dismisses the popup. Each coupon's type decides how its row
 * looks and whether it can be chosen: types 0 and 3 can be selected, type 2 only shows a toast
 * explaining why it is unusable, and type 1 does nothing on tap.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBinder
import app.util.EventLauncher
import app.util.absoluteSize
import app.util.build
import util.concat
import app.util.setClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CouponDialogPopVo
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import app.settings.ClickTracker
import util.parseDateTime

class CouponPickPopupView(
    context: Context,
    datas: List<CouponDialogPopVo>,
    selectCoupon: (CouponDialogPopVo) -> Unit
) : BottomPopupView(context) {
    val popDatas = datas
    val selectCouponFun = selectCoupon

    override fun getImplLayoutId(): Int {
        return R.layout.coupon_picker_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // This local binder shadows the adapter property, so the popup's list adapter is reached
        // through this@CouponPickPopupView below.
        val adapter = CouponAdapter {
            selectCouponFun(it)
            dismiss()
        }
        this@CouponPickPopupView.adapter.addItemBinder(CouponDialogPopVo::class.java, adapter, null)
        findViewById<RecyclerView>(R.id.coupon_recycler).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.coupon_recycler).adapter = this@CouponPickPopupView.adapter

        this@CouponPickPopupView.adapter.setList(popDatas)
        // Row taps act by type: 0 and 3 select and close, 2 shows its uselessTypeDesc as a toast,
        // and 1 or any other value is ignored.
        this@CouponPickPopupView.adapter.setOnItemClickListener { adapter, view, position ->
            when (popDatas[position].type) {
                0, 3 -> {
                    selectCouponFun(popDatas[position])
                    dismiss()
                }
                1 -> {}
                2 -> showCustomToast(popDatas[position].uselessTypeDesc)
            }
        }
        findViewById<View>(R.id.back).setClickListener {
            dismiss()
        }
    }

    /**
     * Created at construction, so it already exists when onCreate registers the binder and the
     * data on it.
     */
    val adapter = SelectedAdapter()

    //定制化交互
    class CouponAdapter(val selectCoupon: (CouponDialogPopVo) -> Unit) : ItemBinder<CouponDialogPopVo>() {
        // Binds one coupon row; the first when chooses which of disablePop, coupon_layout and tips
        // is shown, and types 3, 1 and unknown values return before the price, date and
        // description binding below.
        override fun convert(holder: BaseViewHolder, data: CouponDialogPopVo) {
            when (data.type) {
                0 -> {
                    holder.setGone(R.id.disablePop, false)
                    holder.setGone(R.id.coupon_layout, true)
                    holder.setGone(R.id.tips, true)
                }
                3 -> {
                    // Clearing the listener before setting isChecked keeps a recycled row's old
                    // listener from firing selectCoupon on this programmatic change.
                    holder.getView<CheckBox>(R.id.tips_checker).setOnCheckedChangeListener(null)
                    holder.getView<CheckBox>(R.id.tips_checker).isChecked = data.hasChoosed
                    holder.getView<CheckBox>(R.id.tips_checker).setOnCheckedChangeListener { button, b ->
                        if (b)
                            selectCoupon(data)
                        ClickTracker.track(button);
                    }
                    holder.setGone(R.id.disablePop, true)
                    holder.setGone(R.id.coupon_layout, true)
                    holder.setGone(R.id.tips, false)
                    return
                }
                1 -> {
                    holder.setGone(R.id.disablePop, true)
                    holder.setGone(R.id.coupon_layout, false)
                    holder.setGone(R.id.tips, true)
                    return
                }
                2 -> {
                    holder.setGone(R.id.disablePop, false)
                    holder.setGone(R.id.coupon_layout, true)
                    holder.setGone(R.id.tips, true)
                }
                else -> {
                    return
                }
            }
            // Type 2 rows get the disabled checkbox background at 40% opacity; only type 0 leaves
            // the checkbox enabled.
            if (data.type == 2) {
                holder.getView<CheckBox>(androidx.appcompat.R.id.checkbox).setBackgroundResource(R.drawable.ic_coupon_checkbox_disable)
                holder.getView<CheckBox>(androidx.appcompat.R.id.checkbox).setAlpha(0.4f);
            } else {
                holder.getView<CheckBox>(androidx.appcompat.R.id.checkbox).setBackgroundResource(R.drawable.ic_coupon_checkbox)
                holder.getView<CheckBox>(androidx.appcompat.R.id.checkbox).setAlpha(1f);
            }
            holder.getView<CheckBox>(androidx.appcompat.R.id.checkbox).isEnabled = data.type ==  0
            // The validity-time layer is hidden only for type 0, so among the rows reaching this
            // point it shows just for type 2.
            holder.setGone(R.id.time_effect_layer, data.type == 0)
            // The amount is stored in hundredths, so it is divided by 100 before both formatPrice
            // passes.
            val priceFormat = (data.preferentialAmounts / 100.0).formatPrice(2).toString()
                .formatPrice().toString()
            // The integer part plus its dot is enlarged via absoluteSize 24 and the fraction
            // follows at normal size; e.g. "12.50" gives "¥", a large "12." and "50", while "12"
            // gives "¥" and a large "12" with nothing after.
            val price =
                concat(
                    concat("¥", build {
                        absoluteSize("${priceFormat.split(".")[0]}${if (priceFormat.split(".").size < 2) "" else "."}", 24)
                    }),
                    if (priceFormat.split(".").size >= 2) priceFormat.split(".")[1] else ""
                )
            holder.setText(R.id.price, price)
            holder.setText(R.id.tit1, "指定商品可用")
            holder.setText(R.id.tit2, data.preferentialDesc)
            val start = data.effectiveStartTime.parseDateTime()
            val end = data.effectiveEndTime.parseDateTime()
            // Type 0 shows a no-expiry label, 1 a start-to-end range and 2 only the end; months
            // and days are not zero-padded, and other values leave tit3 unchanged.
            when (data.effectiveTimeType) {
                0 -> {
                    holder.setText(R.id.tit3, "永久")
                }
                1 -> {
                    holder.setText(
                        R.id.tit3, "有效期 ${start.year}-${start.monthValue}-${start.dayOfMonth} 至 ${end.year}-${end.monthValue}-${end.dayOfMonth}"
                    )
                }
                2 -> {
                    holder.setText(R.id.tit3, "有效期至 ${end.year}-${end.monthValue}-${end.dayOfMonth}")
                }
                else -> {}
            }
            // Same listener reset as for the tips checker, so restoring hasChoosed on a recycled
            // row does not trigger a selection.
            holder.getView<CheckBox>(androidx.appcompat.R.id.checkbox).setOnCheckedChangeListener(null)
            holder.getView<CheckBox>(androidx.appcompat.R.id.checkbox).isChecked = data.hasChoosed
            // Decides whether the description overflows by measuring its full text width with the
            // TextView's own paint and comparing that to the view's laid-out width.
            fun updateCouponText(holder: BaseViewHolder, data: CouponDialogPopVo) {
                val maxWidth = holder.getView<TextView>(R.id.coupon_text).paint.run {
                    textSize = holder.getView<TextView>(R.id.coupon_text).textSize
                    measureText(data.couponDesc)
                }
                // tipsShowStatus 0 means expanded (up to 999 lines, up arrow); any other value
                // collapses the text to one line with a down arrow.
                holder.getView<TextView>(R.id.coupon_text).maxLines = if (data.tipsShowStatus==0) 999 else 1
                holder.setText(R.id.coupon_text, data.couponDesc)
                val isEllipsized = if (maxWidth > holder.getView<TextView>(R.id.coupon_text).width) true else false;
                if (isEllipsized) {
                    holder.setGone(R.id.tip, false)
                    holder.setImageResource(
                        R.id.tip, if (data.tipsShowStatus==0) R.drawable.ic_coupon_arrow_up else R.drawable.ic_coupon_arrow_down
                    )
                    // Tapping the arrow flips tipsShowStatus on the data item and calls
                    // notifyDataSetChanged, so convert runs again and applies the new line limit
                    // and arrow.
                    holder.getView<View>(R.id.tip).setClickListener {
                        holder.getView<TextView>(R.id.coupon_text).maxLines = if (data.tipsShowStatus==0) 999 else 1
                        data.tipsShowStatus = if (data.tipsShowStatus==0) 1 else 0
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    holder.setGone(R.id.tip, true)
                }
            }
            // update the coupon text once the view is laid out and its width is known
            holder.getView<TextView>(R.id.coupon_text).doOnLayout {
                updateCouponText(holder, data)
            }
            // Only type 0 gets a checked listener; type 2 checkboxes keep the null listener set
            // above and stay disabled.
            if (data.type == 0)
                holder.getView<CheckBox>(androidx.appcompat.R.id.checkbox).setOnCheckedChangeListener { button, b ->
                    if (b)
                        selectCoupon(data)
                    ClickTracker.track(button);
                }
            // An empty description hides both the text and the arrow, while its background becomes
            // invisible rather than gone and so keeps its space.
            holder.setGone(R.id.coupon_text, data.couponDesc.isEmpty())
            if (data.couponDesc.isEmpty()) holder.setGone(R.id.tip, true)
            holder.setVisible(R.id.coupon_text_background, data.couponDesc.isNotEmpty())

        }

        override fun getLayoutId(): Int = R.layout.item_coupon_dialog
    }
}

/*
 * Binds one DepartmentProductListRow into a list row. It registers an exposure event keyed by the
 * item id, then fills the image, title, prices, intro, distance, department tag and coupon hint.
 * Afterwards it rebuilds a row of label TextViews in layoutFeature. Visibility decisions come from
 * total, activityPrice, distance and hasCoupon. Labels are appended in a fixed order: extLabel
 * entries other than "门诊特惠", weekend, coupon, "门诊特惠", then platform labels. Prices are divided by
 * 100 and distances by 1000 before being formatted to two decimals.
 */
package app.checkup

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.mitavio.EventTracker
import app.mitavio.ItemExposureTracker
import app.ui.fragment.dp2px
import ba.RequestOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.ui.fragment.MoneyFormat
import com.fenlatec.yuemiao.ui.fragment.formatDecimalPrice
import com.fenlatec.yuemiao.ui.fragment.setLargeTextSize
import com.fenlatec.yuemiao.ui.fragment.setSmallTextSize
import dn.z_2
import f9.DensityUtils
import f9.ViewClickUtil
import ja.QuickItemBinder
import org.json.JSONObject
import s9.RoundedCorners
import s9.i_2

/**
 * 科室产品列表项
 */
class DepartmentProductAdapter :
    QuickItemBinder<DepartmentProductListRow>() {

    override fun getLayoutId(): Int = R.layout.item_department_product_list

    /**
     * Views such as text_state, the price views and text_location are set in both branches, so a
     * reused holder does not keep the previous item's state.
     */
    override fun convert(holder: BaseViewHolder, item: DepartmentProductListRow) {

        // 曝光埋点，事件 10090
        ItemExposureTracker.getInstanceLazy().trackExposure(
                item.id.toString()
            ) {
                // Runs in the exposure callback. ext3 is the adapter position at callback time.
                // ext5 is price / 100 to two decimals, e.g. 12990 gives the formatted 129.9.
                val tracker = EventTracker.getInstance()
                val params = JSONObject().apply {
                    put("ext1", item.depaCode)
                    put("ext2", item.distance)
                    put("ext3", adapter.getItemPosition(item))
                    put("ext4", "无")
                    put("ext5", MoneyFormat.formatDouble(item.price / 100.0, 2))
                    put("ext6", item.name)
                }
                tracker.track(10090, params)
            }

        // text_empty is always hidden, so the gap1 check below depends only on text_get.
        holder.setGone(R.id.text_empty, true)
        // A total of zero or less shows text_state; any positive total hides it.
        if (item.total <= 0) {
            holder.setGone(R.id.text_state, false)
        } else {
            holder.setGone(R.id.text_state, true)
        }

        val roundedCorners = RequestOptions()
            .transform(
                RoundedCorners(
                    dp2px(8)
                )
            )
        // The same options object gets a further n0 call with an i_2 and a 4dp RoundedCorners.
        // That object is then applied to both the default-image request and the main request.
        roundedCorners.n0(
            i_2(),
            RoundedCorners(
                dp2px(4)
            )
        )
        // This default-image request is handed to Q0 on the main request. The same drawable is
        // also the error image when listUrl fails.
        val thumbnail = Glide.with(context)
            .load(R.drawable.default_ad_image)
            .apply(roundedCorners)
        Glide.with(context)
            .load(item.listUrl)
            .error(R.drawable.default_ad_image)
            .Q0(thumbnail)
            .apply(roundedCorners)
            .into(holder.getView<ImageView>(R.id.image1))
        holder.setText(R.id.text_title, item.name)
        // Only -1 hides the flag and the struck-through original price. Any other value, including
        // 0, shows activityPrice in text_price. For example, price 15000 and activityPrice 9900
        // show a struck ¥ for 150 and ¥ for 99.
        if (item.activityPrice != -1) {
            holder.setGone(R.id.text_activity_price_flag, false)
            holder.setGone(R.id.text_actualPrice, false)
            ViewClickUtil.with(holder.getView<TextView>(R.id.text_actualPrice))
                .append(
                    "¥" + "${(MoneyFormat.formatDouble(
                        item.price /
                            100.0, 2
                    )).formatDecimalPrice()}"
                ).setStrikethrough()
                .create()
            holder.setText(R.id.text_price, "¥${
                (MoneyFormat.formatDouble(
                    item.activityPrice /
                        100.0, 2
                )).formatDecimalPrice()
            }")
        } else {
            holder.setGone(R.id.text_activity_price_flag, true)
            holder.setGone(R.id.text_actualPrice, true)
            holder.setText(R.id.text_price, "¥${
                (MoneyFormat.formatDouble(
                    item.price /
                        100.0, 2
                )).formatDecimalPrice()
            }")
        }
        holder.setText(R.id.text_intro, item.introduction)
        // A distance of zero or less hides text_location through setVisible, not setGone.
        // Otherwise 2350 becomes 2.35 before formatting and is followed by "km".
        if (item.distance <= 0) {
            holder.setVisible(R.id.text_location, false)
        } else {
            holder.setVisible(R.id.text_location, true)
            holder.setText(
                R.id.text_location,
                "${MoneyFormat.formatDouble((item.distance) / 1000.0, 2)}km"
            )
        }
        holder.setText(R.id.text_tag, item.depaName)
        // text_get shows only when hasCoupon equals 1.
        holder.setGone(R.id.text_get, item.hasCoupon != 1)
        // This must come after text_empty and text_get are set, because it reads their current
        // visibility; gap1 shows if either is visible.
        if (holder.getView<View>(R.id.text_empty).visibility == View.VISIBLE || holder.getView<View>(
                R.id.text_get
            ).visibility == View.VISIBLE
        ) {
            holder.setGone(R.id.gap1, false)
        } else {
            holder.setGone(R.id.gap1, true)
        }

        val layoutFeature = holder.getView<LinearLayout>(R.id.layoutFeature)
        // Cleared on every bind so labels from a previously bound item do not remain.
        layoutFeature.removeAllViews()

        // 除“门诊特惠”外的 extLabel 标签
        item.extLabel?.let { list ->
            val label = list.filter { it != "门诊特惠" }
            // "门诊特惠" entries are left out here and added once further down, after the weekend and
            // coupon labels.
            if (label.isNotEmpty()) {
                val list = list.filter { it != "门诊特惠" }
                list.forEachIndexed { index, s ->
                    val tv1 = TextView(context)
                    tv1.background = context.resources.getDrawable(R.drawable.bg_blue_4dp)
                    tv1.setLargeTextSize(10f)
                    tv1.setTextColor(android.graphics.Color.parseColor("#FF0078F5"))
                    tv1.setPadding(DensityUtils.dpToPx(8f), DensityUtils.dpToPx(3f), DensityUtils.dpToPx(8f), DensityUtils.dpToPx(3f))
                    tv1.text = s
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // 如果 LinearLayout 中已经添加过子 View, 则需要设置 margin
                    if (layoutFeature.childCount > 0) {
                        // The first child gets no margin, whichever label it is; every later one
                        // gets 8dp.
                        layoutParams.leftMargin = DensityUtils.dpToPx(8f)
                    }
                    tv1.layoutParams = layoutParams
                    layoutFeature.addView(tv1)
                }
            }
        }

        // 基础标签处理器
        val addLabel = { text: String, isHighlight: Boolean ->
            TextView(context).apply {
                // isHighlight selects the red background, small size and red text. Otherwise it
                // uses the blue style that matches the extLabel views above.
                background = context.resources.getDrawable(if (isHighlight) R.drawable.bg_order_red_2dp else R.drawable.bg_blue_4dp)
                if (isHighlight) setSmallTextSize(10f) else setLargeTextSize(10f)
                setTextColor(android.graphics.Color.parseColor(if (isHighlight) "#ffff443d" else "#FF0078F5"))
                setPadding(DensityUtils.dpToPx(8f), DensityUtils.dpToPx(3f), DensityUtils.dpToPx(8f), DensityUtils.dpToPx(3f))
                this.text = text
                
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // 如果 LinearLayout 中已经添加过子 View, 则需要设置 margin
                if (layoutFeature.childCount > 0) {
                    // childCount is read when the view is built, before addToLayout adds it, so
                    // each label must be built and added before the next is built.
                    lp.leftMargin = DensityUtils.dpToPx(8f)
                }
                layoutParams = lp
            }
        }

        // 加入 layoutFeature
        fun TextView.addToLayout() {
            layoutFeature.addView(this)
        }

        // 周末营业标签
        if (item.hasWeekend) {
            // The order of these calls sets the left-to-right order of the labels.
            addLabel("周末营业", false).addToLayout()
        }

        // 优惠券标签
        item.couponLabel?.takeIf { it.isNotEmpty() }?.let {
            // The highlighted label text is couponLabel passed through z_2.W.
            addLabel(z_2.W(item.couponLabel), true).addToLayout()
        }

        // Added once if extLabel contains "门诊特惠", however many times it appears.
        item.extLabel?.takeIf { "门诊特惠" in it }?.let {
            addLabel("门诊特惠", false).addToLayout()
        }

        // Every platform label is highlighted and placed last; an empty list adds nothing.
        item.platformLabel.forEach {
            addLabel(it, true).addToLayout()
        }
    }
}

/*
 * Binds department vaccine entries to list rows and handles taps on them. An entry whose
 * displayPosition is not -1 is drawn as an ad banner, and an entry with -1 is drawn as a product
 * card with price, distance, status and label rows. For a product card, convert also builds
 * exposure analytics through VaccineStockApi and AnalyticsReporter. onClick reports an optional
 * search-result click, then either navigates to vaccine detail for product cards or reports the ad
 * click and routes ad cards through mini-program, deep-link or URL handling. Because holders are
 * recycled, every branch sets the visibility of the views it uses.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.SUBSCRIBESTATUS
import com.fenlatec.yuemiao.setTextColorArgb
import app.config.ServerConfig
import nj.a0_2
import org.json.JSONObject
import app.adapter.ItemBinder
import app.navigation.AppNavigator
import router.UrlRouter
import app.util.AnalyticsReporter
import app.util.VaccineStockApi
import util.DensityUtils

/**
 * Binds DepartmentVo items to item_vaccine_product_list. onClick reads the adapter's recyclerView,
 * so it needs the binder to be attached to an adapter.
 */
class DepartmentAdapter : ItemBinder<DepartmentVo>() {
    override fun getLayoutId(): Int = R.layout.item_vaccine_product_list
    /** The row layout the list shows veiled while the first page loads. */
    fun veilLayout(): Int = R.layout.item_vaccine_product_list
    override fun convert(holder: BaseViewHolder, data: DepartmentVo) {
        // displayPosition marks an ad slot, and -1 means a normal product card. The ad branch
        // hides the product layout and shows only the image.
        if(data.displayPosition != -1){
            holder.setGone(R.id.cl_product, true)
            holder.setGone(R.id.iv_ad, false)
            // The ad image is center-cropped and drawn with 8 dp rounded corners.
            val cornerRadius = RequestOptions().transform(RoundedCorners(DensityUtil.dp(8))).transform(CenterCrop(), RoundedCorners(DensityUtil.dp(8)))
            Glide.with(context)
                .load(data.imgUrl)
                .apply(cornerRadius)
                .into(holder.getView<ImageView>(R.id.iv_ad))
            // The group logo is shown only when isGroup is exactly 1, and any other value hides
            // it.
            if(data.isGroup==1){
                holder.setGone(R.id.iv_group_logo, false)
            }else{
                holder.setGone(R.id.iv_group_logo, true)
            }
            // The subscribe-status view is hidden here because a recycled holder may still show it
            // from a product card.
            holder.getView<TextView>(R.id.tv_sub_status).gone()
        }else{
            // 采集触达产品曝光数据.
            VaccineStockApi.instance.getProductExposureData(data.depaVaccId.toString()) {
                var extInfo = JSONObject()
                extInfo.apply {
                    put("ext1", data.code)
                    put("ext2", data.distance)
                    // ext3 is the item's current index in the adapter, looked up from the data
                    // object.
                    put("ext3", adapter.getItemPosition(data))
                    // ext4 maps the label status to its own text, with a fallback for any status
                    // that is neither SUBSCRIBE nor one of the two SUBSCRIBETO values.
                    put(
                        "ext4",
                        when (data.label) {
                            SUBSCRIBESTATUS.SUBSCRIBE.value -> {
                                "可预约"
                            }
                            SUBSCRIBESTATUS.SUBSCRIBETO.value, SUBSCRIBESTATUS.SUBSCRIBETO2.value -> {
                                "可订阅"
                            }
                            else -> {
                                "无"
                            }
                        }
                    )
                    // The price field is divided by 100 before formatting, so 12850 becomes 128.5
                    // and is then formatted to 2 decimals.
                    put("ext5", MoneyFormatter.format(data.price / 100.00, 2))
                    put("ext6", data.vaccineName)
                }
                AnalyticsReporter.getInstance().sendDelayed(
                    10090,
                    extInfo
                )
            }
            // These reset the views an ad row may have changed, so a recycled holder shows the
            // product layout again.
            holder.setGone(R.id.iv_group_logo, true)
            holder.setGone(R.id.cl_product, false)
            holder.setGone(R.id.iv_ad, true)
            holder.setGone(R.id.tb_position, false)


            // Only sourceType 1 and 2 have a text, and any other value hides the tag that was just
            // made visible.
            when (data.sourceType) {
                1 -> {
                    holder.setText(R.id.tb_position, "进口")
                }
                2 -> {
                    holder.setText(R.id.tb_position, "国产")
                }
                else -> {
                    holder.setGone(R.id.tb_position, true)
                }
            }

            holder.setText(R.id.tv_vaccine_name, data.vaccineName)
            // A zero price hides the price view, so no price is shown rather than a zero amount.
            if (data.price == 0L) {
                holder.getView<TextView>(R.id.tv_price).visibility = View.GONE
            }else {
                holder.setVisible(R.id.tv_price, true)
                // The price is divided by 100 as in ext5, formatted, passed through formatPrice
                // and shown after the currency sign.
                holder.setText(R.id.tv_price, "¥ ${formatPrice(MoneyFormatter.format(data.price / 100.00, 2))}")
            }
            holder.setText(R.id.tv_product_name, data.name)
            // A null or empty work-time description is replaced by fixed text, so this row is
            // never blank.
            if (data.worktimeDesc.isNullOrEmpty()) {
                holder.setText(R.id.tv_time, "未填写工作时间")
            } else {
                holder.setText(R.id.tv_time, data.worktimeDesc)
            }
            // The distance is divided by 1000 before formatting, so 2350.0 shows as 2.35 km. An
            // exact 0.00 hides the distance row.
            if(data.distance!=0.00){
                holder.setGone(R.id.tv_distance,false)
                holder.setText(
                    R.id.tv_distance,
                    "${MoneyFormatter.format(data.distance / 1000.00, 2)} km"
                )
            }else{
                holder.setGone(R.id.tv_distance,true)
            }
            // The product image uses 4 dp rounded corners and falls back to default_product if
            // loading fails.
            Glide.with(context).load(data.imgUrl).error(R.drawable.default_product)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            DensityUtil.dp(4)
                        )
                    )
                )
                .into(holder.getView<ImageView>(R.id.iv_product))
            // The medical-insurance badge is shown only when the flag is exactly 1.
            if (data.isMedicalInsurancePayment == 1) {
                holder.getView<View>(R.id.iv_medical_insurance_payment).visible()
            } else {
                holder.getView<View>(R.id.iv_medical_insurance_payment).gone()
            }

            val tvPrice = holder.getView<TextView>(R.id.tv_price)
            val tvCardStatus = holder.getView<TextView>(R.id.tv_card_status)
            // The card-status view is hidden by default, and only the LACK branch below shows it
            // again.
            tvCardStatus.gone()
            val tvSubStatus = holder.getView<TextView>(R.id.tv_sub_status)
            // 处理 预约状态
            if (data?.label == SUBSCRIBESTATUS.SUBSCRIBE.value) {
                // A bookable item gets the blue badge, and its price is drawn at full opacity.
                tvSubStatus.apply {
                    text = "可预约"
                    setBackgroundResource(R.drawable.bg_sub_blue2)
                    setTextColorArgb(0xFF0078F5)
                    tvPrice.alpha = 1f
                    visible()
                }
            } else if (data?.label == SUBSCRIBESTATUS.SUBSCRIBETO.value || data?.label == SUBSCRIBESTATUS.SUBSCRIBETO2.value) {
                // Both SUBSCRIBETO values share the orange subscribable badge and full-opacity
                // price.
                tvSubStatus.apply {
                    text = "可订阅"
                    setBackgroundResource(R.drawable.bg_sub_red)
                    setTextColorArgb( 0xFFFF7E29)
                    tvPrice.alpha = 1f
                    visible()
                }

            } else if (data?.label == SUBSCRIBESTATUS.LACK.value) {
                // For out-of-stock items the badge text and background are set but the badge is
                // then hidden, the price is dimmed to half opacity, and the card-status view is
                // shown in its place.
                tvSubStatus.apply {
                    text = "缺货"
                    setBackgroundResource(R.drawable.bg_sub_gray)
                    tvPrice.alpha = 0.5f
                    gone()
                }
                tvCardStatus.visible()
            } else if (data?.label == SUBSCRIBESTATUS.UNSUBSCRIBE.value) {
                // Unsubscribable items hide the badge and dim the price. A label that matches none
                // of these branches leaves tvPrice.alpha and the badge at their earlier values.
                holder.getView<TextView>(R.id.tv_sub_status).gone()
                tvPrice.alpha = 0.5f
            } else if (data?.label == SUBSCRIBESTATUS.SOMESUBSCRIBETO.value) {
                // This local reads tv_sub_status again and hides it. The card-status view stays
                // hidden from earlier in the bind.
                val tvCardStatus = holder.getView<TextView>(R.id.tv_sub_status)
                tvPrice.alpha = 1f
                tvCardStatus.gone()
            }

            // 处理 优惠券
            holder.setGone(R.id.iv_shop_coupon, data.hasCoupon != 1)

            val rlDepartment = holder.getView<LinearLayout>(R.id.ll_coupon)
            // Each of the three label rows is cleared first. Otherwise a recycled row would keep
            // the labels added on its earlier binds.
            rlDepartment.removeAllViews()
            // Each platform label becomes a 10sp TextView with a coupon background, 8/3 dp padding
            // and an 8 dp left margin.
            data.platformLabel.forEach {
                val textView = TextView(context)
                textView.background = context.resources.getDrawable(R.drawable.bg_coupon)
                textView.setTextSizeSp(10f)
                textView.setTextColor(Color.parseColor("#ffff443d"))
                textView.setPadding(DensityUtils.dp2px(8f), DensityUtils.dp2px(3f), DensityUtils.dp2px(8f), DensityUtils.dp2px(3f))
                textView.text = it
                val layoutParams2 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams2.leftMargin = DensityUtils.dp2px(8f)
                textView.layoutParams = layoutParams2
                rlDepartment.addView(textView)
            }

            // 处理 带状疱疹标签
            val rlHerpes = holder.getView<LinearLayout>(R.id.ll_herpes)
            rlHerpes.removeAllViews()
            // Herpes-zoster labels use the same sizing as the platform labels, with their own
            // background and text color.
            data.herpesZosterLabel.forEach {
                val textView = TextView(context)
                textView.background = context.resources.getDrawable(R.drawable.corner_scan_code_bg)
                textView.setTextSizeSp(10f)
                textView.setTextColor(Color.parseColor("#FF54585C"))
                textView.setPadding(DensityUtils.dp2px(8f), DensityUtils.dp2px(3f), DensityUtils.dp2px(8f), DensityUtils.dp2px(3f))
                textView.text = it
                val layoutParams2 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams2.leftMargin = DensityUtils.dp2px(8f)
                textView.layoutParams = layoutParams2
                rlHerpes.addView(textView)
            }

            val rlMultiLabels = holder.getView<LinearLayout>(R.id.ll_multi_labels)
            rlMultiLabels.removeAllViews()
            // Each product label carries its own background and text color, which are applied to a
            // 4 dp rounded GradientDrawable.
            data.productLabels.forEach {
                val tvLabelBg = TextView(context)
                val drawable = GradientDrawable()
                drawable.cornerRadius = DensityUtil.dp(4).toFloat()
                drawable.setColor(it.backColor)
                tvLabelBg.background = drawable
                tvLabelBg.setTextSizeSp(10f)
                tvLabelBg.setTextColorArgb(it.textColor)
                tvLabelBg.setPadding(DensityUtils.dp2px(8f), DensityUtils.dp2px(3f), DensityUtils.dp2px(8f), DensityUtils.dp2px(3f))
                tvLabelBg.text = it.labelName
                val layoutParams2 = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams2.leftMargin = DensityUtils.dp2px(8f)
                tvLabelBg.layoutParams = layoutParams2
                rlMultiLabels.addView(tvLabelBg)
            }

           // 处理优惠券
            val couponsStr = if (data.couponLabel.isNullOrEmpty()) "" else {
                a0_2.e0(data.couponLabel)
            }
            // The multi-coupon view is hidden when couponLabel is null or empty. Otherwise it
            // shows the converted text, or an empty string if that result is null.
            holder.setGone(R.id.tv_multi_coupon,data.couponLabel.isNullOrEmpty())
            if (!data.couponLabel.isNullOrEmpty()){
                holder.setText(R.id.tv_multi_coupon, couponsStr ?: "")
            }
        }
    }

    /**
     * Handles a tap on a row. It always runs the optional search-click report first, then does the
     * navigation that matches the row type.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: DepartmentVo, position: Int) {
        try {
            // The search-result click is sent only when MoneyFormatter.shouldReport() returns
            // true. Its page name is the vaccine list when getListType() is 0 and the
            // children's-zone list otherwise.
            if (MoneyFormatter.shouldReport()) {
                val regionName = MoneyFormatter.getRegionName()
                val isInLocation = "否"  // 不在选择的地域内
                val pageName = if (MoneyFormatter.getListType() == 0) "疫苗产品列表" else "儿童专区产品列表"
                val itemType = "门诊"

                AnalyticsReporter.getInstance().reportSearchResultClickSimple(
                    regionName,
                    isInLocation,
                    pageName,
                    itemType
                )
            }

            val cardStatusLive = adapter.recyclerView
            // The whole list is made unclickable while the tap is handled. It is made clickable
            // again before each early return and again after the routing.
            cardStatusLive.isClickable = false
            // 没有displayPosition则跳转产品页;有则上报广告位点击
            if(data.displayPosition == -1 ){
                // Product cards go to vaccine detail through the navigation graph, passing
                // depaVaccId and imgUrl as arguments.
                val directions = VaccineProductListDirections.actionProductListToVaccineDetail(
                    data.depaVaccId,
                    data.imgUrl
                )
                view.findNavController().navigate(directions)
            }else {
                // 记录产品的adId
                AnalyticsReporter.getInstance().reportEvent224(
                    "com.fenlatec.yuemiao.ui.fragment.VaccineProductListFragment",
                    "疫苗产品列表",
                    data.name,
                    data.id,
                    if (data.appLinkUrl.isEmpty()) data.linkUrl else data.appLinkUrl,
                    App.prefs().getString(ServerConfig.imagePath,""),
                    position + 1,
                    data.depaCodes
                )
                // Handling is checked in order: mini-program jump, then the app's own scheme, then
                // plain URL routing. The first check that matches returns early.
                if (AppNavigator.isMiniProgramJump(data)) {
                    AppNavigator.showMiniProgramDialog(data)
                    cardStatusLive.isClickable = true
                    return
                }
                if (AppNavigator.isYueMiaoScheme(data.appLinkUrl)) {
                    AppNavigator.openDeepLink(context, data.appLinkUrl)
                    cardStatusLive.isClickable = true
                    return
                }
                // 跳转机制，appLinkUrl 非空 跳转appLinkUrl，appLinkUrl 为空 跳转linkUrl
                if (data.appLinkUrl.isNotEmpty()) {
                    // appLinkUrl takes priority over linkUrl. If both are empty, the tap only
                    // sends its reports.
                    UrlRouter.route(context, data.appLinkUrl)
                } else {
                    if (data.linkUrl.isNotEmpty()) {
                        UrlRouter.route(context, data.linkUrl)
                    }
                }
            }
            cardStatusLive.isClickable = true
        } catch (e: Exception) {
            // Any exception thrown while handling the tap is printed and swallowed, so a failed
            // report or navigation does not crash the list.
            e.printStackTrace()
        }
    }
}

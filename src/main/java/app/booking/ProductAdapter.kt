/*
 * Binds one product row. It hands an exposure report for the product id to ItemExposureTracker and
 * loads the department image. It then fills the name, price, introduction, distance and hospital
 * name. Prices and distances arrive as integers that are divided by 100 and by 1000 before
 * formatting. The label tags are rebuilt from the item's label flags on each bind, and a bubble
 * shows the days left for some product types. Because holders are recycled, every view touched
 * here is set on each branch, either shown with new content or hidden or cleared.
 */
package app.booking

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.util.AnalyticsReporter
import app.mitavio.ItemExposureTracker
import app.util.setRoundedBackground
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ProductHomePageResp
import com.fenlatec.yuemiao.ui.fragment.applyCaptionTextStyle
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.binder.QuickItemBinder
import org.json.JSONObject
import util.DensityUtils
import span.PrivacyTextBuilder

class ProductAdapter : QuickItemBinder<ProductHomePageResp>() {
    /** Skeleton row shown while the list loads. */
    fun veilLayoutId(): Int = R.layout.adapter_department_item_skeletion

    override fun getLayoutId(): Int {
        return R.layout.proudct_home_page_item
    }

    override fun convert(holder: BaseViewHolder, item: ProductHomePageResp) {
        // The report lambda is passed to ItemExposureTracker under the product id, and whether and
        // when it runs is decided there. ext3 is the item's adapter position at that moment, and
        // ext5 is the price divided by 100, so 12900 becomes 129.0 before formatPrice(2).
        ItemExposureTracker.instance.trackExposure(item.id.toString()) {
            AnalyticsReporter.getInstance().report(
                10090,
                JSONObject().apply {
                    put("ext1", item.depaCode)
                    put("ext2", item.distance)
                    put("ext3", adapter.getItemPosition(item))
                    put("ext4", "无")
                    put("ext5", (item.price / 100.0).formatPrice(2))
                    put("ext6", item.name)
                }
            )
        }

        // Both views are hidden on every bind. As a result, the pay-button check below depends
        // only on preSellTextview.
        holder.setGone(R.id.ivVaccineChoice, true)
        holder.setGone(R.id.mbSub, true)
        // The same options go to both the thumbnail and the main load, so the local icon and the
        // remote image are cropped and rounded alike.
        val gameOption2 = RequestOptions()
            .transform(RoundedCorners(8.dp2px()))
        gameOption2.transform(
            CenterCrop(),
            RoundedCorners(8.dp2px())
        )
        // The bundled hospital icon is used as a thumbnail request and as the placeholder, so a
        // row never shows the image of a previously bound item while depaImgUrl loads.
        val gameImg2Thumb = Glide.with(context)
            .load(R.drawable.hospital_icon)
            .apply(gameOption2)
        Glide.with(context)
            .load(item.depaImgUrl)
            .placeholder(R.drawable.hospital_icon)
            .thumbnail(gameImg2Thumb)
            .apply(gameOption2)
            .into(holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.vaccineNameTextView, item.name)

        // An activityPrice of -1 means there is no activity price. Otherwise the original price is
        // shown struck through beside the activity price. For example, price 15000 with
        // activityPrice 9900 shows 150.0 struck through and ¥99.0, each passed through
        // formatPrice(2) and then formatPrice().
        if (item.activityPrice != -1) {
            holder.setGone(R.id.vaccinePriceTextView, false)
            holder.setGone(R.id.originalPriceTextView, false)
            PrivacyTextBuilder.with(holder.getView<TextView>(R.id.originalPriceTextView))
                .append("¥" + item.price.div(100.0).formatPrice(2).formatPrice())
                .setStrikethrough()
                .create()
            holder.setText(
                R.id.priceTextView,
                "¥" + item.activityPrice.div(100.0).formatPrice(2).formatPrice()
            )
        } else {
            holder.setGone(R.id.vaccinePriceTextView, true)
            holder.setGone(R.id.originalPriceTextView, true)
            holder.setText(
                R.id.priceTextView,
                "¥" + item.price.div(100.0).formatPrice(2).formatPrice()
            )
        }

        // Type 3 builds a female eligibility line from ageStart and ageEnd, adding "/regionName"
        // only when the region is non-empty. Ages 35 and 64 with no region give "免费对象：女/35-64岁".
        // Type 2 shows the introduction, and any other type clears the text so recycled rows keep
        // no stale copy.
        when(item.checkupMedicalProductType) {
            3 -> {
                holder.setText(R.id.tvIntroduce, buildString {
                    append("免费对象：")
                    append("女/")
                    append(item.ageStart)
                    append("-")
                    append(item.ageEnd)
                    append("岁")
                    if (item.regionName.isNotEmpty()) {
                        append("/")
                        append(item.regionName)
                    }
                })
            }
            2 -> {
                holder.setText(R.id.tvIntroduce, item.introduction)
            }
            else -> {
                holder.setText(R.id.tvIntroduce, "")
            }
        }
        // A distance of zero or less hides the view with setVisible, which keeps its space in the
        // layout. Otherwise the value is divided by 1000 and suffixed with "km", so 2500 becomes
        // 2.5 before formatPrice(2).
        if (item.distance <= 0) {
            holder.setVisible(R.id.tvDistance, false)
        } else {
            holder.setVisible(R.id.tvDistance, true)
            holder.setText(R.id.tvDistance, item.distance.div(1000.0).formatPrice(2) + "km")
        }

        holder.setText(R.id.tvHospitalName, item.depaName)
        // mbPay is shown only if either indicator is visible. preSellTextview's visibility is not
        // set in this method, so it keeps whatever state the view already had.
        if (!holder.getView<View>(R.id.ivVaccineChoice).isVisible
            && !holder.getView<View>(R.id.preSellTextview).isVisible) {
            holder.setGone(R.id.mbPay, true)
        } else {
            holder.setGone(R.id.mbPay, false)
        }

        val labelTagContainer = holder.getView<LinearLayout>(R.id.labelTagContainer)
        // Tags are removed before they are rebuilt, otherwise a recycled row would keep the tags
        // of its previous item.
        labelTagContainer.removeAllViews()
        // Each true label flag appends one tag, in a fixed order: free public welfare, government
        // subsidy, department offer, can subscribe, can register, then remaining slots. A null
        // label adds none.
        item.label?.takeIf { it.freePublicWelfare }?.let {
            val textView = TextView(context)
            textView.applyCaptionTextStyle(10f)
            textView.setTextColor(Color.parseColor("#FF10CC5B"))
            textView.setPadding(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
            )
            textView.text = "免费公益"
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            // Only tags after the first get the 8dp left margin, so the row starts flush. If only
            // the third flag is set, its tag has no margin.
            if (labelTagContainer.childCount > 0) {
                params.leftMargin = DensityUtils.dp2px(8f)
            }
            textView.layoutParams = params
            textView.setRoundedBackground(4, Color.parseColor("#1410CC5B"), 0.5f, Color.parseColor("#3310CC5B"))
            labelTagContainer.addView(textView)

        }

        item.label?.takeIf { it.governmentSubsidy }?.let {
            val textView = TextView(context)
            textView.applyCaptionTextStyle(10f)
            textView.setTextColor(Color.parseColor("#FF10CC5B"))
            textView.setPadding(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
            )
            textView.text = "政府补贴"
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            if (labelTagContainer.childCount > 0) {
                params.leftMargin = DensityUtils.dp2px(8f)
            }
            textView.layoutParams = params
            textView.setRoundedBackground(4, Color.parseColor("#1410CC5B"), 0.5f, Color.parseColor("#3310CC5B"))
            labelTagContainer.addView(textView)

        }

        item.label?.takeIf { it.depaOffer }?.let {
            val textView = TextView(context)
            textView.applyCaptionTextStyle(10f)
            textView.setTextColor(Color.parseColor("#FFFF443D"))
            textView.setPadding(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
            )
            textView.text = "门诊特惠"
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            if (labelTagContainer.childCount > 0) {
                params.leftMargin = DensityUtils.dp2px(8f)
            }
            textView.layoutParams = params
            textView.setRoundedBackground(4, Color.parseColor("#14FF443D"), 0.5f, Color.parseColor("#33FF443D"))
            labelTagContainer.addView(textView)

        }

        item.label?.takeIf { it.canSubscribe }?.let {
            val textView = TextView(context)
            textView.applyCaptionTextStyle(10f)
            textView.setTextColor(Color.parseColor("#FF0078F5"))
            textView.setPadding(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
            )
            textView.text = "可预约"
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            if (labelTagContainer.childCount > 0) {
                params.leftMargin = DensityUtils.dp2px(8f)
            }
            textView.layoutParams = params
            textView.setRoundedBackground(4, Color.parseColor("#140078F5"), 0.5f, Color.parseColor("#330078F5"))
            labelTagContainer.addView(textView)

        }

        item.label?.takeIf { it.canRegister }?.let {
            val textView = TextView(context)
            textView.applyCaptionTextStyle(10f)
            textView.setTextColor(Color.parseColor("#FFFF7E29"))
            textView.setPadding(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
            )
            textView.text = "可订阅"
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            if (labelTagContainer.childCount > 0) {
                params.leftMargin = DensityUtils.dp2px(8f)
            }
            textView.layoutParams = params
            textView.setRoundedBackground(4, Color.parseColor("#14FF7E29"), 0.5f, Color.parseColor("#33FF7E29"))
            labelTagContainer.addView(textView)

        }

        // Any non-null restSubscribeNum adds this tag, including 0, which reads "仅剩0个名额".
        item.label?.takeIf { it.restSubscribeNum != null }?.let {
            val textView = TextView(context)
            textView.applyCaptionTextStyle(10f)
            textView.setTextColor(Color.parseColor("#FF0078F5"))
            textView.setPadding(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(3f),
            )
            textView.text = "仅剩" + item.label?.restSubscribeNum + "个名额"
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            if (labelTagContainer.childCount > 0) {
                params.leftMargin = DensityUtils.dp2px(8f)
            }
            textView.layoutParams = params
            textView.setRoundedBackground(4, Color.parseColor("#140078F5"), 0.5f, Color.parseColor("#330078F5"))
            labelTagContainer.addView(textView)

        }

        // The bubble needs a non-null activityEndDays and either type 3, or type 2 with an
        // activity price. For example, type 2 with activityPrice -1 hides it even when days are
        // given.
        if ((
            (item.checkupMedicalProductType == 2 && item.activityPrice != -1)
            || item.checkupMedicalProductType == 3)
            && item.label?.activityEndDays != null) {
            holder.setGone(R.id.bubble, false)
            holder.setText(R.id.bubble, "${item.label?.activityEndDays}天后结束")
        } else{
            holder.setGone(R.id.bubble, true)
        }
    }

}

/*
 * Binds one ProductHomePageResp into a product list row and reports the row's exposure under the
 * product id. The bind sets the name, the image, the price, a description chosen by
 * checkupMedicalProductType, the distance and the department name. It then rebuilds a row of
 * coloured label chips from the optional label object and shows an "ends in N days" banner only
 * for some product types. Because rows are reused, each bind writes or hides every dynamic view
 * again rather than relying on the layout's defaults.
 */
package app.vaccine.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ba.a_2
import ba.h_2

import app.mitavio.EventTracker
import app.mitavio.ItemExposureTracker
import util.setShapeBackground

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ProductHomePageResp
import com.fenlatec.yuemiao.ui.fragment.formatDecimalPrice
import com.fenlatec.yuemiao.ui.fragment.formatDouble
import com.fenlatec.yuemiao.ui.fragment.setSmallTextSize

import ja.b_2

import app.ui.fragment.AgreementHelper

import s9.a0_2
import s9.i_2

import org.json.JSONObject

class ProductHomePageProvider : b_2<ProductHomePageResp>() {
    /**
     * Layout resource for the rows that this provider fills in b.
     */
    override fun t(): Int = R.layout.item_product_home_page
    /**
     * 转换方法 ，根据业务情况，重写自定义
     */
    override fun b(helper: BaseViewHolder, data: ProductHomePageResp) {
        // Tracking is keyed by the product id and the block builds the payload; whether it runs on
        // every bind depends on ItemExposureTracker.
        ItemExposureTracker.getInstanceLazy().trackExposure(
            data.id.toString()
        ) {
            //打点
            val tracker = EventTracker.getInstance()
            val jsonObject = JSONObject()
            jsonObject.put("ext1", data.depaCode)
            jsonObject.put("ext2", data.distance)
            jsonObject.put("ext3", d().H(data))
            jsonObject.put("ext4", "无")
            // Prices arrive as integers divided by 100.0, so a price of 12990 becomes 129.9 before
            // formatDouble(2) runs.
            jsonObject.put("ext5", (data.price / 100.0).formatDouble(2))
            jsonObject.put("ext6", data.name)
            tracker.postEvent(10090, jsonObject)
        }
        // Both covers are hidden at the start of each bind so a reused row never keeps one, and
        // the btn_buy check further down relies on this.
        helper.setGone(R.id.cover_ios, true)
        helper.setGone(R.id.cover_vip, true)
        //圆角
        val cornerRadius = 8
        val options: a_2 =
            h_2().j0(a0_2(AgreementHelper.transformId(cornerRadius)))
        (options as h_2).n0(i_2(),
            a0_2(AgreementHelper.transformId(cornerRadius)))
        //图片资源 加载
        Glide.with(context)
            .load(R.drawable.bg_img_empty)
            .apply(options)
            .let {
                Glide.with(context)
                    .load(data.depaImgUrl)
                    .error(R.drawable.bg_img_empty)
                    .Q0(it)
                    .apply(options)
            }.into(helper.getView<ImageView>(R.id.iv_left))
        helper.setText(R.id.tv_name, data!!.name)
        // An activityPrice of -1 means there is no activity price, so only the plain price is
        // shown.
        if (data.activityPrice != -1) {//有活动价
            helper.setGone(R.id.tv_price_preference, false)
            helper.setGone(R.id.tv_price_source, false)
            // With an activity price, the original price goes into tv_price_source through the f9
            // chain and the activity price into tv_price.
            f9.a0_2.w(helper.getView<TextView>(R.id.tv_price_source))
                .a("¥" + (data.price / 100.0).formatDouble(2).formatDecimalPrice())
                .s()
                .j()

            helper.setText(
                R.id.tv_price,
                "¥" + (data.activityPrice / 100.0).formatDouble(2)
                    .formatDecimalPrice()
            )
        } else {
            helper.setGone(R.id.tv_price_preference, true)
            helper.setGone(R.id.tv_price_source, true)
            helper.setText(
                R.id.tv_price,
                "¥" + (data.price / 100.0).formatDouble(2).formatDecimalPrice()
            )
        }


        // Type 2 shows the introduction and type 3 shows an eligibility line; every other type
        // clears the text so a reused row shows no stale description.
        if (data.checkupMedicalProductType == 2) {//列表展示简介
            helper.setText(R.id.tv_depa_des, data.introduction)
        } else if (data.checkupMedicalProductType == 3) {
            // With ageStart 35, ageEnd 64 and an empty regionName this builds "免费对象：女/35-64岁"; a
            // non-empty regionName is appended after another slash.
            helper.setText(R.id.tv_depa_des, buildString {
                append("免费对象：女/")
                append(data.ageStart)
                append('-')
                append(data.ageEnd)
                append('岁')
                append("${if (data.regionName.isNotEmpty()) "/${data.regionName}" else ""}")

            })

        } else {//其他类型不显示
            helper.setText(R.id.tv_depa_des, "")
        }

        // Zero or negative distance hides the view; 1500 is divided to 1.5 and passed to
        // formatDouble(2) before the km suffix is added.
        if (data.distance <= 0) {
            helper.setVisible(R.id.tv_distance, false)
        } else {
            helper.setVisible(R.id.tv_distance, true)
            helper.setText(
                R.id.tv_distance,
                "${(data.distance / 1000.0).formatDouble(2)}km"
            )
        }
        helper.setText(R.id.tv_label, data!!.depaName)
        //两个盖子都不显示，则隐藏按钮，否则显示
        val coverVisible =
            helper.getView<View>(R.id.cover_ios).visibility == View.VISIBLE
                    || helper.getView<View>(R.id.iv_cover).visibility == View.VISIBLE
        // btn_buy is hidden when neither cover is visible.
        helper.setGone(R.id.btn_buy, !coverVisible)


        val llLabelContainer = helper.getView<LinearLayout>(R.id.ll_label_container)
        //清除所有子视图
        llLabelContainer.removeAllViews()
        // A null label leaves the container empty, otherwise chips are added in a fixed order:
        // free welfare, subsidy, offer, subscribe, register, remaining places.
        data.label?.apply {
            if (freePublicWelfare){
                val tvLabel = TextView(context)
                tvLabel.setSmallTextSize(10f)
                tvLabel.setTextColor(Color.parseColor("#10CC5B"))
                tvLabel.setPadding(f9.h_2.e(8f),f9.h_2.e(3f),f9.h_2.e(8f),f9.h_2.e(3f))
                tvLabel.text = "免费公益"
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                // Only chips after the first get a left margin, so the first chip sits flush with
                // the container edge.
                if (llLabelContainer.childCount > 0){
                    layoutParams.leftMargin = f9.h_2.e(8f)
                }
                tvLabel.layoutParams = layoutParams
                // The fill and stroke colours reuse the text colour's RGB with alpha prefixes 14
                // and 33, giving a faint tint of the text colour.
                tvLabel.setShapeBackground(4, Color.parseColor("#1410CC5B"),0.5f,Color.parseColor("#3310CC5B"))
                llLabelContainer.addView(tvLabel)
            }
            if (governmentSubsidy){
                val tvLabel = TextView(context)
                tvLabel.setSmallTextSize(10f)
                tvLabel.setTextColor(Color.parseColor("#10CC5B"))
                tvLabel.setPadding(f9.h_2.e(8f),f9.h_2.e(3f),f9.h_2.e(8f),f9.h_2.e(3f))
                tvLabel.text = "政府补贴"
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                if (llLabelContainer.childCount > 0){
                    layoutParams.leftMargin = f9.h_2.e(8f)
                }
                tvLabel.layoutParams = layoutParams
                tvLabel.setShapeBackground(4, Color.parseColor("#1410CC5B"),0.5f,Color.parseColor("#3310CC5B"))
                llLabelContainer.addView(tvLabel)
            }
            if (depaOffer){
                val tvLabel = TextView(context)
                tvLabel.setSmallTextSize(10f)
                tvLabel.setTextColor(Color.parseColor("#FF443D"))
                tvLabel.setPadding(f9.h_2.e(8f),f9.h_2.e(3f),f9.h_2.e(8f),f9.h_2.e(3f))
                tvLabel.text = "门诊特惠"
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                if (llLabelContainer.childCount > 0){
                    layoutParams.leftMargin = f9.h_2.e(8f)
                }
                tvLabel.layoutParams = layoutParams
                tvLabel.setShapeBackground(4, Color.parseColor("#14FF443D"),0.5f,Color.parseColor("#33FF443D"))
                llLabelContainer.addView(tvLabel)
            }
            if (canSubscribe) {
                val tvLabel = TextView(context)
                tvLabel.setSmallTextSize(10f)
                tvLabel.setTextColor(Color.parseColor("#0078F5"))
                tvLabel.setPadding(f9.h_2.e(8f),f9.h_2.e(3f),f9.h_2.e(8f),f9.h_2.e(3f))
                tvLabel.text = "可预约"
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                if (llLabelContainer.childCount > 0){
                    layoutParams.leftMargin = f9.h_2.e(8f)
                }
                tvLabel.layoutParams = layoutParams
                tvLabel.setShapeBackground(4, Color.parseColor("#140078F5"),0.5f,Color.parseColor("#330078F5"))
                llLabelContainer.addView(tvLabel)
            }
            if (canRegister) {
                val tvLabel = TextView(context)
                tvLabel.setSmallTextSize(10f)
                tvLabel.setTextColor(Color.parseColor("#FF7E29"))
                tvLabel.setPadding(f9.h_2.e(8f),f9.h_2.e(3f),f9.h_2.e(8f),f9.h_2.e(3f))
                tvLabel.text = "可订阅"
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                if (llLabelContainer.childCount > 0){
                    layoutParams.leftMargin = f9.h_2.e(8f)
                }
                tvLabel.layoutParams = layoutParams
                tvLabel.setShapeBackground(4, Color.parseColor("#14FF7E29"),0.5f,Color.parseColor("#33FF7E29"))
                llLabelContainer.addView(tvLabel)
            }
            // Any non-null restSubscribeNum adds a chip, including zero.
            restSubscribeNum?.apply {
                val tvLabel = TextView(context)
                tvLabel.setSmallTextSize(10f)
                tvLabel.setTextColor(Color.parseColor("#0078F5"))
                tvLabel.setPadding(f9.h_2.e(8f),f9.h_2.e(3f),f9.h_2.e(8f),f9.h_2.e(3f))
                // this@apply is the restSubscribeNum value, so 3 renders as "仅剩3个名额".
                tvLabel.text = "仅剩${this@apply}个名额"
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)
                if (llLabelContainer.childCount > 0){
                    layoutParams.leftMargin = f9.h_2.e(8f)
                }
                tvLabel.layoutParams = layoutParams
                tvLabel.setShapeBackground(4, Color.parseColor("#140078F5"),0.5f,Color.parseColor("#330078F5"))
                llLabelContainer.addView(tvLabel)
            }
        }

        // The end-days banner appears only for type 3, or for type 2 when an activity price
        // exists; all other cases hide it.
        if (data.checkupMedicalProductType == 3 || (data.checkupMedicalProductType == 2 && data.activityPrice != -1)){
            // also returns its non-null receiver, so the run branch runs only when label or
            // activityEndDays is null.
            data.label?.activityEndDays?.also {
                helper.setGone(R.id.tv_group_reload_success, false)
                helper.setText(R.id.tv_group_reload_success,"${it}天后结束")
            }?:run {
                helper.setGone(R.id.tv_group_reload_success, true)
            }
        }else{
            helper.setGone(R.id.tv_group_reload_success, true)
        }

    }


}

/*
 * Binds one department row in a RecyclerView list and runs looping avatar animations for rows that
 * have a science outreach id. convert fills the row from a DepartmentVo. It stores the two
 * animators on the item view under the avatarInvest and avatarLayoutInvestRing tag keys, and wires
 * clicks to DoctorClick, ScienceOutreachClick and navigateToService. onViewDetached cancels those
 * animators and onViewAttached restarts them, so they run only while the row is on screen.
 * onViewAttached also reports one tracking event per preferred product each time the row attaches.
 */
package com.fenlatec.yuemiao.ui.fragment

import tracking.ServiceTracker
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ItemDepartlistGoodTagBinding
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Product
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import provider.BaseProvider
import app.util.AnalyticsReporter
import app.util.setClickListener

class DepartmentProvider : BaseProvider<DepartmentVo>() {


    /**
     * Restarts the animators that convert stored in the tags and skips any that are already
     * running; rows bound on the plain branch have null tags, so nothing starts for them.
     */
    override fun onViewAttached(holder: BaseViewHolder) {
        super.onViewAttached(holder)
        (holder.itemView.getTag(R.id.avatarInvest) as? Animator)?.takeUnless { it.isStarted }?.start()
        (holder.itemView.getTag(R.id.avatarLayoutInvestRing) as? Animator)?.takeUnless { it.isStarted }?.start()
        // Position can be NO_POSITION while the adapter is changing. The item is read only when
        // the adapter is a SelectedAdapter and the item is a DepartmentVo; otherwise no event is
        // reported.
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = (holder.bindingAdapter as? SelectedAdapter)?.getItem(position)
        val vo = item as? DepartmentVo ?: return
        // One event per product, sent again each time the row scrolls back into view, carrying the
        // product id, the department code and the business type name.
        vo.preferred?.product?.forEach {
            // 埋点
            ServiceTracker.event(10180).param(it.id).param(vo.code).param(it.businessTypeName).report()
        }

    }

    override fun onViewDetached(holder: BaseViewHolder) {
        super.onViewDetached(holder)
        // The tags stay in place so the same animators can be restarted on the next attach.
        cancelAnimators(holder.itemView)

    }

    private fun cancelAnimators(view: View) {
        (view.getTag(R.id.avatarInvest) as? Animator)?.cancel()
        (view.getTag(R.id.avatarLayoutInvestRing) as? Animator)?.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_department_v2_content
    }

    override fun convert(helper: BaseViewHolder, d: DepartmentVo) {



        // A value other than -1 marks a science outreach account: the label, duty, ring and tip
        // views are shown, and avatarInvest replaces the plain avatar.
        if(d.scienceOutreachId!=-1L){
            //是科普号
            helper.setGone(R.id.labelLayout,false)
            helper.setGone(R.id.dutyLayout,false)
            helper.setGone(R.id.avatarLayoutInvestRing,false)
            helper.setGone(R.id.topTipsInvestLayout,false)
            helper.setGone(R.id.avatar,true)
            helper.setGone(R.id.avatarInvest,false)

            // An empty URL falls back to the bundled avatar resource id, which Glide loads the
            // same way as a URL.
            val imgUrl=if(d.imgUrl.isNotEmpty())d.imgUrl else R.mipmap.list_iv_avatar
            Glide.with(helper.itemView).load(imgUrl).placeholder(R.mipmap.list_iv_avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2px(8)))).into(helper.getView<ImageView>(R.id.avatarInvest))



            /*    指示器动画*/
            val indicatorAnimatorSet = ObjectAnimator.ofFloat(helper.getView<ImageView>(R.id.avatarInvest), "scaleX", 1F,
                0.95f, 1F).apply {
                repeatCount = ObjectAnimator.INFINITE // 无限循环
            }
            val indicatorAnimatorSet1 = ObjectAnimator.ofFloat(helper.getView<ImageView>(R.id.avatarInvest), "scaleY", 1F,
                0.95f, 1F).apply {
                repeatCount = ObjectAnimator.INFINITE // 无限循环
            }
            // The set's duration is applied to both child animators, so each scale cycle of 1 →
            // 0.95 → 1 takes 1000 ms and repeats forever.
            val animatorSet = AnimatorSet().apply {
                playTogether(indicatorAnimatorSet,indicatorAnimatorSet1)
                duration = 1000
            }
            // A recycled holder may still carry animators from an earlier bind. Cancelling them
            // first stops two animators from driving the same views.
            cancelAnimators(helper.itemView)
            animatorSet.start()
            helper.itemView.setTag(R.id.avatarInvest, animatorSet)

            val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f)
            val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f)
            val alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            // The ring grows to 1.15× while fading to transparent over 667 ms, then restarts from
            // full size and repeats, which gives an outward pulse.
            val helpAnim = ObjectAnimator.ofPropertyValuesHolder(helper.getView<View>(R.id.avatarLayoutInvestRing), scaleX, scaleY, alpha)
            helpAnim.duration = 667
            helpAnim.repeatCount = ObjectAnimator.INFINITE
            helpAnim.start()
            helper.itemView.setTag(R.id.avatarLayoutInvestRing, helpAnim)

            Glide.with(helper.itemView).load(R.mipmap.icon_science_invest_small).into(helper.getView<ImageView>(R.id.scienceTagIcon))

            helper.getView<View>(R.id.avatarInvest).setClickListener(ScienceOutreachClick(d,this))
        }else{//不是科普号
            // Both animators are cancelled and both tags cleared, so onViewAttached has nothing to
            // restart for an ordinary row.
            cancelAnimators(helper.itemView)
            helper.itemView.setTag(R.id.avatarInvest, null)
            helper.itemView.setTag(R.id.avatarLayoutInvestRing, null)

            val imgUrl=if(d.imgUrl.isNotEmpty())d.imgUrl else R.mipmap.list_iv_avatar
            Glide.with(helper.itemView).load(imgUrl).placeholder(R.mipmap.list_iv_avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2px(8)))).into(helper.getView<ImageView>(R.id.avatar))

            helper.setGone(R.id.labelLayout,true)
            helper.setGone(R.id.dutyLayout,true)
            helper.setGone(R.id.avatarLayoutInvestRing,true)
            helper.setGone(R.id.topTipsInvestLayout,true)
            helper.setGone(R.id.avatar,false)
            helper.setGone(R.id.avatarInvest,true)
        }


        // Only 1 and 0 select an icon; any other value hides the icon.
        when (d.isPublic) {
            1 -> {
                helper.setGone(R.id.distanceIcon, false)
                helper.setImageResource(R.id.distanceIcon, R.mipmap.department_list_icon_public_small)
            }

            0 -> {
                helper.setGone(R.id.distanceIcon, false)
                helper.setImageResource(R.id.distanceIcon, R.mipmap.department_list_icon_private_small)
            }

            else -> {
                helper.setGone(R.id.distanceIcon, true)
            }
        }



        helper.setText(R.id.name, d.name)
        // The placeholder is written back into the DepartmentVo, so the item keeps it after this
        // bind.
        if (d.address.isNullOrEmpty()) {
            d.address = "未填写地址"
        }
        helper.setText(R.id.address, d.address)

        // A zero or negative distance hides the field. Otherwise the value is divided by 1000,
        // formatted by formatDecimal to two places and given a km suffix.
        helper.setGone(R.id.distance, d.distance <= 0)
        if (d.distance > 0) {
            helper.setText(R.id.distance, formatDecimal(d.distance / 1000, 2) + "km")
        }
        helper.setGone(R.id.departmentGoodAt, d.preferred.labels.isEmpty())
        helper.getView<View>(R.id.departmentGoodAt).setClickListener(DoctorClick(d,helper))

        // Rows are recycled, so the tags from the previous bind are removed before new ones are
        // inflated.
        helper.getView<LinearLayout>(R.id.flexLayout).removeAllViews()
        d.preferred.labels.forEachIndexed { index, tag ->
            val labels = ItemDepartlistGoodTagBinding.inflate(LayoutInflater.from(context))
            // A spacer follows every tag except the last; with three labels, the first two show
            // it.
            if (index == d.preferred.labels.size - 1) {
                labels.space.hide()
            } else {
                labels.space.show()
            }
            labels.tvTag.text = tag
            helper.getView<LinearLayout>(R.id.flexLayout).addView(labels.root)
        }

        // There are three fixed product slots. With two products, slots 1 and 2 show and slot 3
        // hides; products after the third are never shown.
        helper.setGone(R.id.productDetail1, d.preferred.product.isEmpty())
        helper.setGone(R.id.productDetail2, d.preferred.product.size < 2)
        helper.setGone(R.id.productDetail3, d.preferred.product.size < 3)

        d.preferred.product.forEachIndexed { index, product ->
            when (index) {

                0 -> {
                    helper.setText(R.id.serviceNameK1, product.name)
                    // The price is divided by 100.0 before formatting, so 12800 becomes 128.0,
                    // which then goes through formatDecimal at two places and removeTrailingZeros.
                    helper.setText(
                        R.id.serviceCurrentPrice1,
                        "¥" + removeTrailingZeros(formatDecimal(product.price.div(100.0), 2))
                    )
                    // Each click lambda captures this bind's product and department code; a later
                    // bind replaces the listener.
                    helper.getView<View>(R.id.productDetail1).setClickListener {
                            navigateToService(helper,product,d.code)
                    }
                }

                1 -> {
                    helper.setText(R.id.serviceNameK2, product.name)
                    helper.setText(
                        R.id.serviceCurrentPrice2,
                        "¥" + removeTrailingZeros(formatDecimal(product.price.div(100.0), 2))
                    )

                    helper.getView<View>(R.id.productDetail2).setClickListener {
                        navigateToService(helper,product,d.code)
                    }
                }

                2 -> {
                    helper.setText(R.id.serviceNameK3, product.name)
                    helper.setText(
                        R.id.serviceCurrentPrice3,
                        "¥" + removeTrailingZeros(formatDecimal(product.price.div(100.0), 2))
                    )

                    helper.getView<View>(R.id.productDetail3).setClickListener {
                        navigateToService(helper,product,d.code)
                    }
                }

            }
        }

    }

    /**
     * Reports the click first, then navigates with the row's NavController. businessType 1001 uses
     * the vaccine detail action, 2001 uses the check-up detail action, and any other value uses
     * the inspection detail action, each with the product id.
     */
    fun navigateToService(helper: BaseViewHolder, product: Product,departmentCode:String) {
        AnalyticsReporter.getInstance()
            .reportServiceClick("服务列表", departmentCode, product.id)

        if(product.businessType==1001){
            val action =
                DepartmentListFragmentDirections.toVaccineDetailAction(product.id)

            helper.itemView.findNavController().navigate(action)

        }else if(product.businessType==2001){
            val action =
                DepartmentListFragmentDirections.toCheckUpDetailAction(product.id)

            helper.itemView.findNavController().navigate(action)

        }else{
            val action =
                DepartmentListFragmentDirections.toRaldeFenInspectionDetailAction(product.id)
            helper.itemView.findNavController().navigate(action)
        }

    }

}

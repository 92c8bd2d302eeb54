/*
 * Binds a loaded PhysicaldetailsVo onto CheckUpDetailFragment's views when the binder is called as
 * a function with the response. A code other than "0000" leaves the screen at once. Otherwise it
 * sends a tracking event, stores the details in the fragment's viewModel, and fills the title,
 * price, hospital name and Compose content. It then builds the people, publicity and project
 * sections and picks one of three purchase states from the remaining quota and the activity
 * timing. Publicity images and project rows are added with addView and the containers are never
 * cleared first.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.ui.fragment.GlobalSettings
import com.fenlatec.yuemiao.ui.fragment.formatDecimalPrice
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import app.mitavio.onClick
import f9.TextSwitcherUtil
import ba.RequestOptionsUtil
import s9.RoundedCornersTransform
import app.binding.BarrierPanelBinding
import app.settings.AppSession
import com.fenlatec.yuemiao.ui.fragment.dp2px as transformId
import bn.setVisible
import kotlinx.coroutines.launch

/**
 * CheckUpDetailFragment 的视图绑定器
 * 负责将数据绑定到界面上
 */
class DetailBinder(private val fragment: CheckUpDetailFragment) : (PhysicaldetailsVo) -> Unit {
    /**
     * Callback for a details response: the response code decides everything below, and the later
     * steps read the fields of a successful response.
     */
    override fun invoke(physicalDetails: PhysicaldetailsVo) {
        // Any code other than "0000" pops the back stack and returns before any view or the
        // viewModel is touched.
        if (physicalDetails.code != "0000") {
            // 加载详情失败，返回上一页
            fragment.findNavController().popBackStack()
            return
        }

        // 详情浏览埋点
        EventTracker.getInstance().trackEvent228(
            physicalDetails.id,
            physicalDetails.name,
            physicalDetails.trackVo.map { it.name }.joinToString(","),
            GlobalSettings.formatDouble(physicalDetails.price / 100.0, 2),
            physicalDetails.depaCode,
            physicalDetails.depaName,
            AppSession.currentUser().userId(),
            AppSession.currentUser().phone()
        )

        fragment.binding.tracker.stop()

        // 设置分享按钮
        fragment.binding.share.apply {
            show()
            onClick(ShareClickListener(fragment, physicalDetails))
        }

        // 设置聊天按钮
        if (physicalDetails.isCommission == 1) {
            // The chat card is shown only when isCommission is 1. There is no else branch, so for
            // other values the card keeps whatever visibility it already has.
            fragment.binding.cardChat.apply {
                visibility = View.VISIBLE
                onClick(OpenUrlClickListener(fragment))
            }
        }

        // 保存体检详情到ViewModel
        fragment.viewModel.setPhysicalDetails(physicalDetails)

        // 已预约提示
        if (!physicalDetails.subscribedPrompt.isNullOrEmpty() && fragment.isResumed) {
            // Starts only if the fragment is resumed at bind time. launchWhenResumed then holds
            // the dialog until the lifecycle is at least RESUMED, so it does not appear while the
            // fragment is paused.
            fragment.lifecycleScope.launchWhenResumed {
                SubscribeConfirmDialog(fragment, physicalDetails).showSubscribedDialog()
            }
        }

        // 设置标题
        fragment.binding.title.text = physicalDetails.name
        // 周末体检标记
        fragment.binding.isWeekend.setVisible(physicalDetails.hasWeekend)

        // 设置价格显示
        if (physicalDetails.activityPrice != -1L) {
            // 有活动价格
            fragment.binding.originalPrice.visibility = View.VISIBLE
            fragment.binding.tvActivityPriceTip.show()
            // 原价显示删除线
            fragment.binding.originalPrice.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG
            // Prices are stored in hundredths: a price of 12900 becomes 129.0 and is formatted to
            // two decimals before formatDecimalPrice. The original price is animated in through
            // TextSwitcherUtil, while the activity price is set directly.
            TextSwitcherUtil.with(fragment.binding.originalPrice)
                .setText("¥ " + formatDecimalPrice(
                    GlobalSettings.formatDouble(physicalDetails.price / 100.0, 2)
                ))
                .animate()
                .start()
            fragment.binding.price.text = "¥ " + formatDecimalPrice(
                GlobalSettings.formatDouble(physicalDetails.activityPrice / 100.0, 2)
            )
        } else {
            // 无活动价格
            fragment.binding.price.text = "¥ " + formatDecimalPrice(
                GlobalSettings.formatDouble(physicalDetails.price / 100.0, 2)
            )
            // An activityPrice of -1 marks "no activity", so the struck-through original price and
            // its tip are hidden and price shows the regular price.
            fragment.binding.originalPrice.visibility = View.GONE
            fragment.binding.tvActivityPriceTip.hide()
        }

        // 设置医院名称
        fragment.binding.depaName.text = if (physicalDetails.depaName.length > 15)
            // Names longer than 15 characters keep their first 15 plus "...", so a 20-character
            // name shows as 18 characters; a name of exactly 15 is kept whole.
            physicalDetails.depaName.substring(0, 15) + "..."
        else physicalDetails.depaName

        // 设置Compose内容
        fragment.binding.composeView.setContent {
            // PhysicalDetailsContent receives the whole details object and renders the Compose
            // part of the page.
            PhysicalDetailsContent(physicalDetails)
        }

        // 设置人群
        if (physicalDetails.people.isEmpty()) {
            fragment.binding.peopleLayout.visibility = View.GONE
        } else {
            // 该区域始终隐藏
            fragment.binding.peopleLayout.visibility = View.GONE
            fragment.binding.peopleText.text = physicalDetails.people
        }

        // 设置宣传图
        if (physicalDetails.publicityUrl.isEmpty()) {
            fragment.binding.publicityLayout.visibility = View.GONE
        } else {
            // 该区域始终隐藏
            fragment.binding.publicityLayout.visibility = View.GONE
            // publicityUrl is read as a bracketed list: the first and last characters are dropped
            // and the rest is split on commas. For example, ["a", "b"] gives the items "a" and
            // "b" with their quotes and spaces. A non-empty value needs at least two characters
            // for this substring.
            val urlList =
                physicalDetails.publicityUrl.substring(
                    1, physicalDetails.publicityUrl.length - 1
                ).split(",").toMutableList()
            urlList.forEach { url ->
                val imageView = ImageView(fragment.context)
                imageView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 0
                    bottomMargin = 0
                }
                // With full width and WRAP_CONTENT height, adjustViewBounds lets each image keep
                // its aspect ratio.
                imageView.adjustViewBounds = true
                // 去掉首尾空白和引号
                val trimmedUrl = url.trim()
                // Each item is trimmed and then loses its first and last characters (the quotes),
                // so  "b" loads b. Glide loads it asynchronously into the new view, with corners
                // rounded by 8 passed through transformId.
                Glide.with(fragment)
                    .load(trimmedUrl.substring(1, trimmedUrl.length - 1))
                    .apply(RequestOptionsUtil.withTransform(RoundedCornersTransform(8.transformId())))
                    .into(imageView)
                fragment.binding.publicityImages.addView(imageView)
            }
        }

        // 设置项目列表
        if (physicalDetails.projectValues.isEmpty()) {
            fragment.binding.projectLayout.visibility = View.GONE
        } else {
            // 该区域始终隐藏
            fragment.binding.projectLayout.visibility = View.GONE
            // Each project becomes one inflated BarrierPanelBinding row. label3 holds its 1-based
            // number, label4 the name cut to 20 characters plus "...", label1 the content and
            // label2 the detection text.
            physicalDetails.projectValues.forEachIndexed { index, project ->
                val position = index + 1
                val layoutBinding = BarrierPanelBinding.inflate(fragment.layoutInflater).apply {
                    label3.text = position.toString()
                    label4.text = if (project.name.length > 20)
                        project.name.substring(0, 20) + "..."
                    else project.name
                    label1.text = project.content
                    label2.text = project.detection
                }

                layoutBinding.root.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only rows after the first get a top margin of 10 through transformId, so the
                    // first row sits flush with the top of the list.
                    if (index > 0) topMargin = 10.transformId()
                }

                fragment.binding.projectList.addView(layoutBinding.root)
            }
        }

        // The content card is revealed only after every section above has been filled.
        fragment.binding.contentCard.visibility = View.VISIBLE

        // 无剩余名额时显示缺货
        var remainingQuota = physicalDetails.total - physicalDetails.subscribed
        // Remaining quota is total minus subscribed. For example, a total of 50 with 50 subscribed
        // gives 0, so the item is sold out: the countdown is hidden and the buy button is disabled
        // with the sold-out background.
        if (remainingQuota <= 0) {
            fragment.binding.countdownLayout.visibility = View.GONE
            fragment.binding.subscribeButton.setBackgroundResource(R.drawable.ic_buy_btn_none)
            fragment.binding.subscribeButton.text = "缺货"
            fragment.binding.subscribeButton.isEnabled = false
            fragment.binding.youhui.hide()
            fragment.binding.countdown.hide()

            // The layout params are read, edited and assigned back so the view picks up the new
            // margins. cardName loses its margins, and cardYouhui gets a white background with
            // 8-unit side margins; the next branch applies the same reset.
            val layoutParams = fragment.binding.cardName.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            fragment.binding.cardName.layoutParams = layoutParams
            fragment.binding.cardYouhui.setBackgroundResource(R.color.white)
            val layoutParams2 = fragment.binding.cardYouhui.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.leftMargin = 8.transformId()
            layoutParams2.rightMargin = 8.transformId()
            fragment.binding.cardYouhui.layoutParams = layoutParams2
        } else if (
            physicalDetails.activityPrice == -1L || physicalDetails.endTimeMills == 0L ||
            physicalDetails.systemTimeMills < physicalDetails.startTimeMills ||
            physicalDetails.systemTimeMills > physicalDetails.endTimeMills
        ) {
            // This branch is reached with quota left but no running activity: no activity price,
            // an endTimeMills of 0, or a system time before the start or after the end. For
            // example, start 1000, end 2000 and system 2500 land here, which hides the countdown
            // and keeps the button active.
            fragment.binding.countdownLayout.visibility = View.GONE
            fragment.binding.subscribeButton.setBackgroundResource(R.drawable.ic_buy_btn_active)
            fragment.binding.youhui.hide()
            fragment.binding.countdown.hide()

            val layoutParams = fragment.binding.cardName.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            fragment.binding.cardName.layoutParams = layoutParams
            fragment.binding.cardYouhui.setBackgroundResource(R.color.white)
            val layoutParams2 = fragment.binding.cardYouhui.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.leftMargin = 8.transformId()
            layoutParams2.rightMargin = 8.transformId()
            fragment.binding.cardYouhui.layoutParams = layoutParams2
        } else {
            // 活动进行中
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // This runs only with an activity price and a system time inside [startTimeMills,
                // endTimeMills]. The countdown runs in viewLifecycleOwner's scope, so it is
                // cancelled when the fragment's view is destroyed.
                LoadCountdownCoroutine(fragment, physicalDetails)()
            }
        }
    }
}

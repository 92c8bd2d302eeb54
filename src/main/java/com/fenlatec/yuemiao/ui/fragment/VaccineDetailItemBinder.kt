/*
 * Fills the vaccine detail screen of VaccineDetailFragment from one VaccineItem and wires up every
 * click handler on it. The steps run in order: reorder specs, set the basic text, adjust layout
 * for markup items and limits, then load the description HTML into the WebView. It then falls back
 * to the first spec's data when the item has no factory name and hides unused blocks. Finally it
 * starts the detail load and sets up either the appointment button or the observer on the linkman
 * LiveData. Later steps overwrite earlier ones, so the order of steps matters.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import adapter.EncyclopediaAdapter
import analytics.setClick
import analytics.track
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.VaccineItem
import app.messages.DpUtils
import app.messages.VaccineAdapter
import databinding.SheetBinding
import kotlinx.coroutines.launch
import app.settings.ClickTracker
import java.util.Collections

internal fun VaccineDetailFragment.bindItem(
    item: VaccineItem,
    data: LiveData<List<Linkman>>,
    encyclopediaAdapter: EncyclopediaAdapter,
    vaccineAdapter: VaccineAdapter,
    factoryAdapter: EncyclopediaAdapter,
    consultAdapter: EncyclopediaAdapter,
    bottomSheetView: View,
    dialog: BottomSheetDialog,
    sheetBinding: SheetBinding
) {
    // The data has arrived, so the loading indicator is hidden before any view is filled.
    binding.loadingView.hideLoading()

    /* --------------------------------------------------
    * 1. 让用户当前查看的疫苗排在第一位
    * --------------------------------------------------*/
    if (item.items.size > 1) {
        // A swap, not a rotation: with ids [a, b, c] and args.id = c the list becomes [c, b, a].
        // When no id matches, indexOfFirst returns -1 and the order stays the same. The list is
        // changed in place, so the items[0] reads further down see the moved element.
        val swapIndex = item.items.indexOfFirst { it.id == args.id }
        if (swapIndex >= 0) Collections.swap(item.items, swapIndex, 0)
    }

    /* --------------------------------------------------
    * 2. 基础字段
    * --------------------------------------------------*/
    binding.name.text = item.name
    // Price is stored in the smallest unit and divided by 100 before rounding to two places, so
    // 12345 becomes 123.45 before formatting.
    binding.price.text = "¥ ${
        MoneyFormatter.format(
            (item.price / 100.0).roundDown(2)
        )
    }"
    binding.factoryName.text = item.factoryName
    binding.specifications.text = item.specifications
    binding.departmentName.text = item.departmentName

    /* --------------------------------------------------
    * 3. 权限限制（地区 / 年龄）
    * --------------------------------------------------*/
    binding.age.text = item.ageLimitStr
    // When there is no region name, the ID-number prefix rule is shown in its place.
    binding.region.text = item.limitRegionName.ifEmpty { item.idCardRequired }

    binding.share.show()
    binding.share.setClick(
        ShareClickListener(
            fragment = this,
            item = item
        )
    )

    // An empty imgUrl falls back to the image URL passed in the arguments. The placeholder shows
    // until the load finishes, and the corners are rounded by DpUtils.dp(4).
    Glide.with(this).load(item.imgUrl.ifEmpty { args.defaultImageUrl })
        .placeholder(R.drawable.vaccine_list_item)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(DpUtils.dp(4))))
        .into(binding.detailImage)

    /* --------------------------------------------------
    * 4. isMarkup 样式切换
    * --------------------------------------------------*/
    if (item.isMarkup == 1) {
        binding.detailImage.visibility = View.GONE
        binding.departmentName.visibility = View.GONE
        binding.markupLayout.visibility = View.VISIBLE
        binding.tvVaccinationArea.visibility = View.VISIBLE
        binding.tvConsultService.visibility = if (item.isCommission == 1) View.VISIBLE else View.GONE
        binding.tvMarkupInfo.visibility = View.VISIBLE
        binding.tvVaccinationArea.text = "接种地区：" + item.cityName
        binding.textPriceLabel.text = "价格"
        binding.tvConsultService.setClick(
            ConsultClickListener(
                fragment = this,
                item = item
            )
        )
    } else {
        binding.detailImage.visibility = View.VISIBLE
        binding.departmentName.visibility = View.VISIBLE
        binding.markupLayout.visibility = View.GONE
        binding.tvVaccinationArea.visibility = View.GONE
        binding.tvConsultService.visibility = View.GONE
        binding.tvMarkupInfo.visibility = View.GONE
        // In the non-markup layout the chat icon takes the consult entry's place, with the same
        // isCommission check.
        binding.imgChat.visibility = if (item.isCommission == 1) View.VISIBLE else View.GONE
        binding.imgChat.setClick(
            ChatClickListener(
                fragment = this,
                item = item
            )
        )
    }

    // With an age limit only, the region card becomes INVISIBLE and keeps its space. With a region
    // or ID rule but no age limit, the age card is removed. With none of the three, both cards are
    // removed. With both present, no branch runs and both cards stay.
    if (item.ageLimitStr.isNotEmpty() && item.limitRegionName.isEmpty() && item.idCardRequired.isEmpty()) {
        binding.regionCard.visibility = View.INVISIBLE
    } else if (item.ageLimitStr.isEmpty() && (item.limitRegionName.isNotEmpty() || item.idCardRequired.isNotEmpty())) {
        binding.ageCard.gone()
    } else if (item.ageLimitStr.isEmpty() && item.limitRegionName.isEmpty() && item.idCardRequired.isEmpty()) {
        binding.ageCard.gone()
        binding.regionCard.gone()
    }
    binding.regionTitle.text = if (item.limitRegionName.isEmpty()) "地区限制（按身份证号)" else "地区限制"

    binding.regionCard.setOnClickListener {
        // The title and message use the same empty check as the region text. An empty region name
        // means the message lists the required ID-number prefixes.
        XPopup.Builder(context).asConfirm(
            if (item.limitRegionName.isEmpty()) {
                "地区限制（按身份证号)"
            } else {
                "地区限制"
            }, if (item.limitRegionName.isEmpty()) {
                "仅限以下身份证号开头的接种人进行订阅/预约\n${item.idCardRequired}"
            } else {
                "仅限${item.limitRegionName}的接种人进行订阅/预约"
            }, null, "确定", {
            }, {}, true, R.layout.confirm_region_limit
        ).show()
        ClickTracker.trackClick(it)
    }

    // A price of zero or less hides both the price and its label.
    if (item.price > 0L) {
        binding.price.visibility = View.VISIBLE
        binding.textPriceLabel.visibility = View.VISIBLE
    } else {
        binding.price.visibility = View.GONE
        binding.textPriceLabel.visibility = View.GONE
    }

    // A single spec has nothing to choose between, so the spec selector is hidden.
    if (item.items.size < 2) {
        binding.specsLayout.visibility = View.GONE
    }

    /* --------------------------------------------------
    * 5. 各区块点击监听
    * --------------------------------------------------*/
    binding.departmentName.setOnClickListener {
        track(Event.product_details_dp_count)
        // Opens the department page by its code after recording the analytics event.
        findNavController().navigate(
            NavActions.toDepartmentDetail(item.departmentCode)
        )
        ClickTracker.trackClick(it)
    }

    /* --- 富文本 body --- */
    item.describtion = item.describtion.replace("#", "")
    // Replacing the fixed 100% height with auto lets the content take its own height instead of
    // the page's.
    item.describtion = item.describtion.replace("height: 100%", "height: auto")
    item.describtion = item.describtion.replace("padding:24px 16px", "padding:0px 16px")
    // The wrapper sets a fixed viewport. Its script makes every img 100% wide with automatic
    // height once the page loads. ${'$'} puts a literal dollar sign into the raw string.
    val html = """<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'>
                            <meta name='viewport'
                            content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>
                            </head>
                            <body style='width: 100%;height: auto;'>
                            <script
                            type='text/javascript'>window.onload = function () { var ${'$'}img = document.getElementsByTagName('img'); for (var p in ${'$'}img) { ${'$'}img[p].style.width = '100%';${'$'}img[p].style.height = 'auto' } }</script>
                            <div style='width: 100%;height: auto;display: flex;flex-direction: column;justify-content: flex-start; padding: 0px;margin: 0px;align-self:flex-start;'>${item.describtion}</div>
                            
                            </body>
                            </html>""".let {
        // The page is passed as Base64, and loadData below is told the encoding is "base64".
        Base64.encodeToString(it.toByteArray(), Base64.NO_PADDING)
    }
    binding.webView.apply {
        loadData(html, "text/html", "base64")
        ClickTracker.trackWebLoad(this, html, "text/html", "base64")
    }

    // Marks the spec whose id equals the item's own id, or -1 if none does. When args.id equals
    // item.id, the swap above has already moved it to position 0.
    var index = item.items.indexOfFirst { it.id == item.id }
    vaccineAdapter.selectPosition(index)

    // Without description content the WebView shrinks to wrap its content.
    if (item.describtion. isNullOrEmpty()) {
        binding.webView.layoutParams = binding.webView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    // The prompt is used only when the fragment is resumed at bind time. launchWhenStarted then
    // holds the call until the lifecycle is at least STARTED.
    if (!item.prompt.isNullOrEmpty() && isResumed) {
        lifecycleScope.launchWhenStarted {
            showPrompt(
                fragment = this@bindItem,
                vaccineItem = item
            )
        }
    } else {
        showNoPrompt()
    }

    // The notice is only ever shown here, never hidden again.
    if (item.isNoticedUserAllowed == 1) {
        binding.tvNotice.visibility = View.VISIBLE
    }

    /* --------------------------------------------------
    * 6. 默认展示厂商信息
    * --------------------------------------------------*/
    if (TextUtils.isEmpty(item.factoryName)) {
        if (item.items.size > 0) {
            binding.factoryName.text = item.items[0].factoryName
            binding.specifications.text = item.items[0].specifications
            binding.price.text = "¥ ${
                MoneyFormatter.format(
                    (item.items[0].price / 100.0).roundDown(2)
                )
            }"
            // An empty homepage hides the link icon. Otherwise both the factory name and the icon
            // open the link.
            if (item.items[0].factoryHomepage.isEmpty()) {
                binding.imgFactoryName.visibility = View.GONE
            } else {
                binding.imgFactoryName.visibility = View.VISIBLE
                binding.factoryName.setClick(
                    FactoryLinkClickListener(
                        item = item,
                        fragment = this
                    )
                )
                binding.imgFactoryName.setClick(
                    FactoryLinkClickAction(
                        item = item,
                        fragment = this
                    )
                )
            }

            // Price visibility is worked out again from the first spec and overrides the check
            // made on the item's own price.
            if (item.items[0].price > 0L) {
                binding.price.visibility = View.VISIBLE
                binding.textPriceLabel.visibility = View.VISIBLE
            } else {
                binding.price.visibility = View.GONE
                binding.textPriceLabel.visibility = View.GONE
            }

            // A sourceType of 1 tags the name as imported and 2 as domestic. Any other value hides
            // the tag. The name comes from the first spec in every case.
            when (item.items[0].sourceType) {
                1 -> {
                    binding.nameTag.visibility = View.VISIBLE
                    binding.nameTag.text = "进口"
                    binding.name.text = item.items[0].name
                }
                2 -> {
                    binding.nameTag.visibility = View.VISIBLE
                    binding.nameTag.text = "国产"
                    binding.name.text = item.items[0].name
                }
                else -> {
                    binding.nameTag.visibility = View.GONE
                    binding.name.text = item.items[0].name
                }
            }
            // The insurance badge is shown only on this fallback path and only when
            // isMedicalInsurancePayment is 1.
            if (item.isMedicalInsurancePayment == 1) {
                binding.imageView.show()
            }
        }
    }

    /* --------------------------------------------------
    * 7. 隐藏若干不用区块
    * --------------------------------------------------*/
    binding.infoLayout.visibility = View.GONE
    binding.tvDoseInfo.visibility = View.GONE
    binding.priceDivider.visibility = View.GONE
    binding.departmentTips.visibility = View.GONE
    binding.infoTips.visibility = View.GONE
    binding.tvStockInfo.visibility = View.GONE
    binding.priceTips.visibility = View.GONE
    binding.departmentDivider.visibility = View.GONE

    /* --------------------------------------------------
    * 8. WebView 回调
    * --------------------------------------------------*/
    binding.webView.x5WebChromeClient.setWebListener(
        DetailWebListener(
            fragment = this@bindItem,
            item = item,
            factoryAdapter = factoryAdapter,
            consultAdapter = consultAdapter
        )
    )

    /* --------------------------------------------------
    * 9. 详情拉取 & 预约/订阅流程
    * --------------------------------------------------*/
    loadDetail(
        callback = DetailLoadCallback(
            fragment = this@bindItem,
            item = item,
            vaccineItem = item
        )
    )

    // An appointmentProcess of 2 uses the direct appointment button. Any other value relies on the
    // linkman LiveData and the bottom sheet.
    if (item.appointmentProcess == 2) {
        /* ---- 预约流程 ---- */
        binding.registNum.gone()
        binding.tvNotice.textAlignment = View.TEXT_ALIGNMENT_CENTER
        binding.button6.visibility = View.VISIBLE
        binding.cardView.gone()
        binding.noCard.gone()
        // With stock, the state is set to 1 and the daily window is applied. The button starts
        // with the disabled background.
        if (item.hasStock > 0) {
            subscribeState().setState(1)
            binding.button6.text = "立即预约"
            subscribe(
                item.dailySubscribeStartTime,
                item.dailySubscribeEndTime
            )
            binding.button6.setBackgroundResource(R.drawable.bg_round_disabled)
            binding.button6.setOnClickListener { view ->
                // 按钮显示“每日”开放时间时，只提示开放时间段
                if (binding.button6.text.contains("每日")) {
                    subscribe(
                        item.dailySubscribeStartTime,
                        item.dailySubscribeEndTime,
                        "请在开放时间段内预约"
                    )
                    ClickTracker.trackClick(view)
                    return@setOnClickListener
                }
                if (App.currentUser() == null) {
                    App.loginState().post(1)
                    ClickTracker.trackClick(view)
                    return@setOnClickListener
                }
                lifecycleScope.launch {
                    onSubscribeClick(
                        fragment = this@bindItem,
                        item = item,
                        vaccineItem = item,
                        view = view
                    )
                }
                ClickTracker.trackClick(view)
            }
        } else {
            binding.button6.text = "暂时缺货"
            // With no stock, the click listener is removed and the button turns grey.
            binding.button6.setOnClickListener(null)
            binding.button6.setBackgroundResource(R.drawable.bg_round_grey)
        }
    } else {
        /* ---- 订阅/常规流程 ---- */
        data.observe(
            viewLifecycleOwner,
            VaccineDetailObserver(
                fragment = this,
                encyclopediaAdapter = encyclopediaAdapter,
                data = data,
                bottomSheetView = bottomSheetView,
                dialog = dialog,
                sheetBinding = sheetBinding,
                item = item
            )
        )
    }

    /* --------------------------------------------------
    * 10. 列表点击 & Checkbox
    * --------------------------------------------------*/
    encyclopediaAdapter.setOnItemClickListener { adapter, _, position ->
        handleSubscribe(
            adapter,
            position,
            item,
            subscribeItem(),
            dialog
        )
    }

    // Only a checkbox that has just become checked starts a subscription. Unchecking it does
    // nothing here.
    encyclopediaAdapter.setOnItemChildClickListener { adapter, view, position ->
        if (view.id == R.id.ppw_checkBox && (view as CheckBox).isChecked) {
            handleSubscribe(
                adapter,
                position,
                item,
                subscribeItem(),
                dialog
            )
        }
    }
}

/*
 * Fills the vaccine detail screen of VaccineDetailFragment from one VaccineItem: header text,
 * image, price, restriction rows, the subscribe or contact flow, and the detail section. bindItem
 * does all of the work and runs top to bottom. It first reorders the sub-item list, and that order
 * then decides the highlighted spec and which sub-item can overwrite the header. It writes
 * straight into fragment.binding and delegates dialogs, coroutines and navigation to the fragment
 * or to small listener and coroutine objects. The three remaining methods are click targets that
 * bindItem wires to views.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.settings.AppSession
import app.settings.ClickTracker
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.IdPairState
import app.util.setClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutBottomListBinding
import com.fenlatec.yuemiao.databinding.VaccineDetailContentItemsBinding
import com.fenlatec.yuemiao.databinding.VaccineDetailPicItemsBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.VaccineItem
import java.util.Collections
import kotlinx.coroutines.launch

/**
 * A (VaccineItem) -> Unit callback that holds the adapters, bottom sheet dialog and linkman
 * LiveData it needs, so a single bindItem call can wire every view. The same dialog instance is
 * handed to both the linkman observer and the adapter click handler.
 */
class VaccineDetailBinder(
    val fragment: VaccineDetailFragment,
    val linkmanData: LiveData<List<Linkman>>,
    val adapter: BaseBinderAdapter,
    val adapter1: BaseBinderAdapter,
    val imageAdapter: ImageListAdapter,
    val adapter2: BaseBinderAdapter,
    val imageAdapter1: ImageListAdapter,
    val provider: VaccineProvider,
    val view: View,
    val dialog: BottomSheetDialog,
    val binding: LayoutBottomListBinding
) : Function1<VaccineItem, Unit> {
    /**
     * Rebuilds every part of the detail screen from the item, so it is expected to run again
     * whenever a new item arrives. Views it only ever shows (notice text, insurance icon) or only
     * ever hides (spec layout) are not reset on a later call.
     */
    fun bindItem(item: VaccineItem) {
        // The loading overlay is dismissed before any content is written.
        fragment.binding.loadingView.hide()
        fragment.binding.loadingView.setBackgroundColor(
            fragment.resources.getColor(
                R.color.item_select
            )
        )
        // Move the item opened from navigation to the front of the list
        if (item.items.size > 1) {
            // items and items1 are the same list; one is iterated and the other swapped.
            val items = item.items
            val items1 = item.items
            val iterator = items1.iterator()
            var index = 0
            // Finds the first sub-item whose id equals navArgs.vaccineId and swaps it to position
            // 0. For ids [3, 5, 7] with vaccineId 7, index reaches 2 and the list becomes [7, 5,
            // 3]. With no match, index becomes -1 and the list is left as it was.
            while (true) {
                if (iterator.hasNext()) {
                    if (iterator.next().id != fragment.navArgs.vaccineId) {
                        index++
                        continue
                    }
                } else {
                    index = -1
                    break
                }
                Collections.swap(items, index, 0)
                break
            }
        }
        fragment.setVaccineItem(item)
        fragment.binding.vaccineName.setText(item.name)
        // The price is divided by 100.0 before rounding to 2 places, so a price of 12345 is shown
        // as "¥ 123.45".
        fragment.binding.price.setText("¥ ${formatPrice(PriceFormatter.round(item.price / 100.0, 2))}")
        fragment.binding.factoryName.setText(item.factoryName)
        fragment.binding.specifications.setText(item.specifications)
        fragment.binding.departmentName.setText(item.departmentName)
        fragment.binding.age.setText(item.ageLimitStr)
        // When limitRegionName is empty, the region row shows idCardRequired instead; regionTip's
        // label is switched to match further down.
        fragment.binding.region.setText(if (item.limitRegionName.length == 0) item.idCardRequired else item.limitRegionName)
        val shareImage = fragment.binding.share
        show(shareImage)
        val shareImageView = fragment.binding.share
        setClickListener(shareImageView, ShareClickListener(fragment, item))
        // resolveColor(8) supplies the corner radius for RoundedCorners.
        val requestOptions = RequestOptions().transform(RoundedCorners(resolveColor(8)))
        requestOptions.transform(CenterCrop(), RoundedCorners(resolveColor(8)))
        val requestManager = Glide.with(fragment)
        val imgUrl = item.imgUrl
        // An empty imgUrl falls back to the image URL passed in the navigation arguments.
        requestManager.load(if (imgUrl.length == 0) fragment.navArgs.imgUrl else imgUrl)
            .placeholder(R.drawable.vaccine_default)
            .apply(requestOptions)
            .into(fragment.binding.vaccineImage)
        // isMarkup == 1 selects the markup layout and a consult button; any other value selects
        // the normal layout with cardChat. In both layouts, the contact entry is VISIBLE (0) only
        // when onlinePaymentPrice is positive and GONE (8) otherwise.
        if (item.isMarkup == 1) {
            fragment.binding.normalLayout.setVisibility(8)
            fragment.binding.markupLayout.setVisibility(0)
            fragment.binding.tvConsultService.setVisibility(if (item.onlinePaymentPrice > 0L) 0 else 8)
            fragment.binding.vaccinationArea.setText("接种地区：${item.cityName}")
            fragment.binding.priceTip.setText("价格")
            val consultText = fragment.binding.tvConsultService
            setClickListener(consultText, ConsultClickListener(item))
        } else {
            fragment.binding.normalLayout.setVisibility(0)
            fragment.binding.markupLayout.setVisibility(8)
            fragment.binding.cardChat.setVisibility(if (item.onlinePaymentPrice > 0L) 0 else 8)
            val cardChat = fragment.binding.cardChat
            setClickListener(cardChat, VaccineOrderClickListener(item))
        }
        // Picks which restriction rows are visible. Age only: show age and hide region. Region or
        // ID-card only: the reverse. Neither: hide both. When age and a region value are both
        // present, no branch matches and the rows keep whatever visibility they already had.
        if (item.ageLimitStr.length > 0 && item.limitRegionName.length == 0 && item.idCardRequired.length == 0) {
            val ageTip = fragment.binding.ageTip
            show(ageTip)
            val ageText = fragment.binding.age
            show(ageText)
            val regionTip = fragment.binding.regionTip
            hide(regionTip)
            val regionText = fragment.binding.region
            hide(regionText)
        } else if (item.ageLimitStr.length == 0 && (item.limitRegionName.length > 0 || item.idCardRequired.length > 0)) {
            val ageTip = fragment.binding.ageTip
            hide(ageTip)
            val ageText = fragment.binding.age
            hide(ageText)
            val regionTip = fragment.binding.regionTip
            show(regionTip)
            val regionText = fragment.binding.region
            show(regionText)
        } else if (item.ageLimitStr.length == 0 && item.limitRegionName.length == 0 && item.idCardRequired.length == 0) {
            val ageTip = fragment.binding.ageTip
            hide(ageTip)
            val ageText = fragment.binding.age
            hide(ageText)
            val regionTip = fragment.binding.regionTip
            hide(regionTip)
            val regionText = fragment.binding.region
            hide(regionText)
        }
        // The label reflects where the region text came from: the ID-card fallback or
        // limitRegionName.
        if (item.limitRegionName.length == 0) {
            fragment.binding.regionTip.setText("地区限制（按身份证号)")
        } else {
            fragment.binding.regionTip.setText("地区限制")
        }
        // A price of zero or less hides both the price and its label.
        if (item.price > 0L) {
            fragment.binding.price.setVisibility(0)
            fragment.binding.priceTip.setVisibility(0)
        } else {
            fragment.binding.price.setVisibility(8)
            fragment.binding.priceTip.setVisibility(8)
        }
        // With fewer than two sub-items there is nothing to choose between, so the spec selector
        // is removed.
        if (item.items.size < 2) {
            fragment.binding.specLayout.setVisibility(8)
        }
        fragment.binding.departmentName.setOnClickListener { view3 ->
            navigateToDepartment(fragment, item, view3)
        }
        // Select the current item in the spec list
        val iterator = item.items.iterator()
        // Position of the item's own id among its sub-items, or -1 if absent. When item.id equals
        // the navigation id and was swapped to the front above, this is 0.
        var index5 = 0
        while (true) {
            if (!iterator.hasNext()) {
                index5 = -1
                break
            } else if (iterator.next().id == item.id) {
                break
            } else {
                index5++
            }
        }
        provider.setSelectedIndex(index5)
        val prompt = item.prompt
        // The prompt coroutine is started only for a non-empty prompt while the fragment is
        // resumed; otherwise the share tip is shown instead.
        if (!(prompt == null || prompt.length == 0) && fragment.isResumed()) {
            fragment.lifecycleScope.launchWhenResumed(
                PromptDialogCoroutine(fragment, item)
            )
        } else {
            fragment.showShareTip()
        }
        if (item.isNoticedUserAllowed == 1) {
            fragment.binding.noticeText.setVisibility(0)
        }
        // TextUtils.isEmpty also treats null as empty. When the item has no factory name, the
        // first sub-item fills the header. After the swap above, that is the sub-item matching
        // navArgs.vaccineId, if one was found.
        if (TextUtils.isEmpty(item.factoryName) && item.items.size > 0) {
            fragment.binding.factoryName.setText(item.items[0].factoryName)
            fragment.binding.specifications.setText(item.items[0].specifications)
            fragment.binding.price.setText("¥ ${formatPrice(PriceFormatter.round(item.items[0].price / 100.0, 2))}")
            // The factory link icon and click handlers are set up only when that sub-item has a
            // homepage.
            if (item.items[0].factoryHomepage.length == 0) {
                fragment.binding.imgFactoryName.setVisibility(8)
            } else {
                fragment.binding.imgFactoryName.setVisibility(0)
                setClickListener(
                    fragment.binding.factoryName,
                    FactoryHomepageClickListener(item, fragment)
                )
                setClickListener(
                    fragment.binding.imgFactoryName,
                    FactoryImageClickListener(item, fragment)
                )
            }
            if (item.items[0].price > 0L) {
                fragment.binding.price.setVisibility(0)
                fragment.binding.priceTip.setVisibility(0)
            } else {
                fragment.binding.price.setVisibility(8)
                fragment.binding.priceTip.setVisibility(8)
            }
            // sourceType 1 and 2 each show a tag; any other value hides it. The vaccine name is
            // replaced by the sub-item's name in all three cases.
            if (item.items[0].sourceType == 1) {
                fragment.binding.sourceTag.setVisibility(0)
                fragment.binding.sourceTag.setText("进口")
                fragment.binding.vaccineName.setText(item.items[0].name)
            } else if (item.items[0].sourceType == 2) {
                fragment.binding.sourceTag.setVisibility(0)
                fragment.binding.sourceTag.setText("国产")
                fragment.binding.vaccineName.setText(item.items[0].name)
            } else {
                fragment.binding.sourceTag.setVisibility(8)
                fragment.binding.vaccineName.setText(item.items[0].name)
            }
            if (item.isMedicalInsurancePayment == 1) {
                val imageView = fragment.binding.imageView
                show(imageView)
            }
        }
        // item is passed twice to the callback, in the same way onSubscribeClick receives it as
        // both item and item1.
        fragment.setSubStatus(SubStatusCallback(fragment, item, item))
        // appointmentProcess == 2 uses the direct subscribe button. Every other value hands
        // control to the linkman observer and the bottom sheet instead.
        if (item.appointmentProcess == 2) {
            val registNumView = fragment.binding.registNum
            hide(registNumView)
            // 4 is View.TEXT_ALIGNMENT_CENTER.
            fragment.binding.noticeText.setTextAlignment(4)
            fragment.binding.subscribeButton.setVisibility(0)
            val cardView = fragment.binding.cardView
            hide(cardView)
            val noCardLayout = fragment.binding.noCard
            hide(noCardLayout)
            // With stock, shareState is updated to 1 and onSubscribeClickStatic runs immediately
            // during binding, not on tap. The subscribe time window is refreshed before the click
            // handler is attached.
            if (item.hasStock > 0) {
                fragment.shareState.update(1)
                fragment.binding.subscribeButton.setText("立即预约")
                VaccineDetailFragment.onSubscribeClickStatic(fragment, item)
                fragment.refreshSubscribeTime(
                    item.dailySubscribeStartTime,
                    item.dailySubscribeEndTime
                )
                fragment.binding.subscribeButton.setBackgroundResource(R.drawable.bg_5_corner)
                fragment.binding.subscribeButton.setOnClickListener { view3 ->
                    onSubscribeClick(
                        fragment,
                        item,
                        item,
                        view3
                    )
                }
            } else {
                // Out of stock: the listener is cleared, so taps do nothing, and the red
                // background marks the state.
                fragment.binding.subscribeButton.setText("暂时缺货")
                fragment.binding.subscribeButton.setOnClickListener(null)
                fragment.binding.subscribeButton.setBackgroundResource(R.drawable.bg_red_corner)
            }
        } else {
            // The observer is bound to viewLifecycleOwner, so it stops receiving linkman updates
            // once the fragment's view is destroyed.
            linkmanData.observe(
                fragment.viewLifecycleOwner,
                Observer(
                    BottomSheetObserver(
                        fragment,
                        adapter,
                        linkmanData,
                        view,
                        dialog,
                        binding,
                        item
                    )
                )
            )
        }
        // LoadCoroutine is launched on every bind, whichever appointment path was taken.
        fragment.lifecycleScope.launch(block = LoadCoroutine(fragment))
        val dialog1 = dialog
        // Bottom sheet row clicks go to onBottomSheetItemClick with the dialog captured here, so
        // the handler can close that same dialog.
        adapter.setOnItemClickListener { adapter3, view3, i2 ->
            onBottomSheetItemClick(
                fragment,
                item,
                dialog1,
                adapter3,
                view3,
                i2
            )
        }
        // The detail block is hidden only when all four sources are empty: URLs, instructions,
        // content sections and description.
        if (item.urls.isEmpty() && item.instructionsUrls.isEmpty() && item.detailContentArr.isEmpty() && item.describtion.length == 0) {
            fragment.binding.detailLayout.setVisibility(8)
        } else {
            fragment.binding.detailLayout.setVisibility(0)
        }
        // All titles and lists are reset to GONE before either branch runs. Any re-showing is left
        // to the calls that follow.
        fragment.binding.urlsTitle.setVisibility(8)
        fragment.binding.instructionsTitle.setVisibility(8)
        fragment.binding.sectionTitle.setVisibility(8)
        fragment.binding.urlsList.setVisibility(8)
        fragment.binding.instructionsList.setVisibility(8)
        fragment.binding.sectionList.setVisibility(8)
        // An empty description leads to native lists, images and content rows. A non-empty one
        // goes through loadDescriptionHtml instead.
        if (item.describtion.length == 0) {
            VaccineDetailFragment.bindVaccineListsStatic(
                fragment,
                item,
                adapter1,
                imageAdapter,
                adapter2,
                imageAdapter1
            )
            // Old child views are cleared first, so a repeated bind does not stack duplicate
            // images or sections.
            fragment.binding.detailImages.removeAllViews()
            fragment.binding.detailContents.removeAllViews()
            if (!item.detailImagesArr.isEmpty()) {
                fragment.binding.detailImages.setVisibility(0)
                for (imageUrl in item.detailImagesArr) {
                    val imageBinding = VaccineDetailPicItemsBinding.inflate(fragment.layoutInflater)
                    Glide.with(fragment.requireContext())
                        .load(imageUrl)
                        .override(Int.MIN_VALUE)
                        .into(imageBinding.image)
                    fragment.binding.detailImages.addView(imageBinding.root)
                }
            } else {
                fragment.binding.detailImages.setVisibility(8)
            }
            if (!item.detailContentArr.isEmpty()) {
                fragment.binding.detailContents.setVisibility(0)
                for (content in item.detailContentArr) {
                    val contentBinding = VaccineDetailContentItemsBinding.inflate(
                        fragment.layoutInflater
                    )
                    contentBinding.content.setText(content.content)
                    contentBinding.title.setText(content.title)
                    fragment.binding.detailContents.addView(contentBinding.root)
                }
            } else {
                fragment.binding.detailContents.setVisibility(8)
            }
        } else {
            fragment.binding.descriptionView.setVisibility(0)
            fragment.loadDescriptionHtml(
                item,
                adapter1,
                imageAdapter,
                adapter2,
                imageAdapter1
            )
        }
        // Called last, after every view and listener above has been set up.
        fragment.onVaccineBound()
    }

    /**
     * Satisfies Function1, so the binder itself can be passed wherever a (VaccineItem) -> Unit is
     * expected.
     */
    override fun invoke(item: VaccineItem): Unit {
        bindItem(item = item)
    }

    /**
     * Analytics uses fragment.currentVaccine for its catalog name and id, while navigation uses
     * the bound item's departmentCode. The view click is recorded after navigate is called.
     */
    fun navigateToDepartment(fragment: VaccineDetailFragment, item: VaccineItem, view: View) {
        AnalyticsReporter.getInstance().trackClick(
            "\u75ab\u82d7\u8be6\u60c5\u9875",
            AppSession.getInstance().getReferrer(),
            "com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragment",
            "\u95e8\u8bca\u540d\u79f0",
            fragment.currentVaccine.catalogName,
            fragment.currentVaccine.id
        )
        AnalyticsTracker.trackEvent(fragment, Event.product_details_dp_count)
        val directions = VaccineDetailFragmentDirections.actionToDepartment(item.departmentCode)
        fragment.findNavController().navigate(directions)
        ClickTracker.trackViewClick(view)
    }

    /**
     * The branch is chosen by the button's current label, not by item fields, so whatever text was
     * last set on subscribeButton decides the flow. item and item1 are the same object when called
     * from bindItem. Every branch records the view click.
     */
    fun onSubscribeClick(
        fragment: VaccineDetailFragment,
        item: VaccineItem,
        item1: VaccineItem,
        view: View
    ) {
        // A label containing "每日" means the daily window applies; the time range is checked with
        // the given message, and nothing else happens.
        if (fragment.binding.subscribeButton.text.contains("每日")) {
            VaccineDetailFragment.checkTimeRange(
                fragment,
                item.dailySubscribeStartTime,
                item.dailySubscribeEndTime,
                "请在开放时间段内预约"
            )
            ClickTracker.trackViewClick(view)
            return
        } else if (App.state.user == null) {
            IdPairState.resetFirst()
            App.state.loginFlow.trigger(1)
            ClickTracker.trackViewClick(view)
        } else {
            // The subscription runs in SubscribeCoroutine on the fragment's lifecycleScope, so it
            // is cancelled with the fragment.
            fragment.lifecycleScope.launch(
                block = SubscribeCoroutine(
                    fragment,
                    view,
                    item,
                    item1
                )
            )
            ClickTracker.trackViewClick(view)
        }
    }

    fun onBottomSheetItemClick(
        fragment: VaccineDetailFragment,
        item: VaccineItem,
        bottomSheetDialog: BottomSheetDialog,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        index: Int
    ) {
        // fragment.subStatus is read at click time, so it reflects whatever setSubStatus last
        // stored, not its value when bindItem ran.
        VaccineDetailFragment.onPopupItemSelectedStatic(
            fragment,
            adapter,
            index,
            item,
            fragment.subStatus,
            bottomSheetDialog
        )
    }
}

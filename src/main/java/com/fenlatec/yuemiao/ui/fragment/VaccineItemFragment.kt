/*
 * Shows one vaccine catalog as a header card above a list of its sub-categories, each of which
 * either expands in place to list manufacturer products or opens a product list. onViewCreated
 * builds a BaseBinderAdapter whose single CatalogCustomBinder draws each CatalogCustom from its
 * manufacturerShowState, labels and manufacturer list, and the row taps fetch manufacturers lazily
 * and change that state. The header card shows the user's want-to-vaccinate record:
 * checkUserIsWantVaccine runs on every onResume and again after goWantPlayVaccine or
 * cancelUserIsWantVaccineById succeeds. It stores wantoPlayBean and awardRes, which the save and
 * cancel paths then read. headerBinding is created in onViewCreated, and header updates reach it
 * only through safe calls.
 */
package com.fenlatec.yuemiao.ui.fragment

import util.DensityUtils
import span.PrivacyTextBuilder
import com.blankj.utilcode.util.ScreenUtils
import app.navigation2.GlobalDirections
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.settings.PageTitle
import app.ui.util.getFragmentColor
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.setClickListener
import app.util.viewBinding
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.setTextColorArgb
import com.fenlatec.yuemiao.databinding.CatalogHeaderBinding
import com.fenlatec.yuemiao.databinding.ItemManufacturerVaccineBinding
import com.fenlatec.yuemiao.databinding.VaccineListItemBinding
import com.fenlatec.yuemiao.network.bean.CancelUserIsWantVaccineByIdRe
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.CatalogVo
import com.fenlatec.yuemiao.network.bean.CheckUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.GetAwardRes
import com.fenlatec.yuemiao.network.bean.ManufacturerVaccine
import com.fenlatec.yuemiao.network.bean.SaveUserIsWantVaccineRe
import com.fenlatec.yuemiao.network.bean.WantoPlayBean
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import binder.BaseItemProvider
import kotlinx.coroutines.launch
import tracking.FragmentLifecycleHook
import kotlin.math.roundToInt

@PageTitle(title = "疫苗列表")
class VaccineItemFragment() : Fragment(R.layout.vaccine_list_item) {

    /**
     * Draws one CatalogCustom row. fragment supplies the layoutInflater for manufacturer rows.
     * catalogVo supplies the parent catalog name for analytics and the catalog id for every
     * navigation this binder starts.
     */
    class CatalogCustomBinder(
        private val fragment: Fragment,
        private var catalogVo: CatalogVo?
    ) : BaseItemProvider<CatalogCustom>() {

        override val layoutId: Int
            get() = R.layout.simple_catalog_item

        /**
         * Runs on every bind, including the rebinds caused by notifyItemChanged and setData. Each
         * container is therefore cleared before it is refilled, because a recycled holder still
         * holds the views of the row it showed before.
         */
        override fun convert(
            helper: BaseViewHolder,
            data: CatalogCustom
        ) {
            helper.setText(R.id.catalogTitle, data.name)
            helper.setText(R.id.catalogLabel, data.label)

            // The label strip is hidden when there are no default labels, and the chip loop below
            // runs only when there are some.
            helper.setGone(R.id.defaultLabelScroll, data.defaultLabelList.isEmpty())

            if (data.defaultLabelList.isNotEmpty()) {
                // Cleared first because each bind appends one chip per tag, and a rebind would
                // otherwise double them.
                helper.getView<LinearLayout>(R.id.defaultLabelContainer).removeAllViews()
                for (tag in data.defaultLabelList) {
                    // Each chip is built in code with fixed orange colors, 10sp text, 8x3 dp
                    // padding and an 8dp right margin between chips.
                    val textView = TextView(context).apply {
                        background = GradientDrawable().apply {
                            cornerRadius = 4.dp.toFloat()
                            setColor(Color.parseColor("#14FF7E29"))
                        }
                        textSize = 10f
                        setTextColor(Color.parseColor("#FFFF7E29"))
                        setPadding(
                            DensityUtils.dpToPx(8f),
                            DensityUtils.dpToPx(3f),
                            DensityUtils.dpToPx(8f),
                            DensityUtils.dpToPx(3f)
                        )

                        layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                rightMargin = DensityUtils.dpToPx(8f)
                            }
                    }
                    textView.text = tag
                    helper.getView<LinearLayout>(R.id.defaultLabelContainer).addView(textView)
                }
            }

            // manufacturerShowState drives the expansion. 0 is collapsed with a down arrow, 1 is
            // expanded with at most the first three manufacturers, and 2 is expanded with all of
            // them. Other values change neither the arrow nor the manufacturer area.
            if (data.manufacturerShowState == 0) {
                helper.setImageResource(R.id.arrowImage, R.drawable.baseline_keyboard_arrow_down_24)
                helper.setGone(R.id.manufacturerLayout, true)
            } else if (data.manufacturerShowState == 1) {
                helper.setImageResource(R.id.arrowImage, R.drawable.baseline_keyboard_arrow_up_24)
                helper.getView<LinearLayout>(R.id.manufacturerContainer).removeAllViews()
                helper.setGone(R.id.manufacturerLayout, false)
                // index <= 2 keeps indices 0, 1 and 2. With five manufacturers, three rows are
                // shown, and the 更多 button stays visible because 5 > 3.
                data.manufacturerVaccines.forEachIndexed { index, manufacturerVaccine ->
                    if (index <= 2) {
                        addManufacturerItem(manufacturerVaccine, helper, data)
                    }
                }
                helper.setText(R.id.moreText, "更多")
                helper.getView<TextView>(R.id.moreText)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_expand_more_24, 0);
                // With three or fewer manufacturers, state 1 already shows them all, so the toggle
                // button is hidden.
                helper.setGone(R.id.moreText, data.manufacturerVaccines.size <= 3)
            } else if (data.manufacturerShowState == 2) {
                helper.setImageResource(R.id.arrowImage, R.drawable.baseline_keyboard_arrow_up_24)
                helper.getView<LinearLayout>(R.id.manufacturerContainer).removeAllViews()
                helper.setGone(R.id.manufacturerLayout, false)
                data.manufacturerVaccines.forEach {
                    addManufacturerItem(it, helper, data)
                }
                helper.setText(R.id.moreText, "收起")
                helper.getView<TextView>(R.id.moreText)
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.baseline_expand_less_24, 0);
                // The same size rule applies in state 2. A list of three or fewer reaches state 2
                // straight from toggleManufacturerShowState, and it collapses by tapping the row
                // again rather than through this button.
                helper.setGone(R.id.moreText, data.manufacturerVaccines.size <= 3)
            }

            // This listener is reassigned on every bind, so it always captures the CatalogCustom
            // currently bound to this holder.
            helper.getView<TextView>(R.id.viewAll).setOnClickListener { view ->
                // 查看全部
                AnalyticsReporter.getInstance().reportEvent253(
                    "查看全部厂家疫苗",
                    catalogVo?.name,
                    data.name,
                    ""
                )

                // Passes the sub-category name and id and the parent catalog id. No factoryId
                // argument is given here, unlike the manufacturer rows.
                helper.itemView.findNavController().navigate(
                    VaccineListDirections.factory.toVaccineProductList(
                        data.name, data.id, catalogVo!!.id
                    )
                )
                ClickTracker.trackClick(view)
            }
            // Cycles the state 1 to 2 to 0. 更多 reveals the remaining manufacturers, while 收起
            // collapses the whole block instead of going back to the three-row view.
            // notifyItemChanged then rebinds the row so convert redraws it from the new state.
            helper.getView<TextView>(R.id.moreText).setOnClickListener {
                if (data.manufacturerShowState == 1) {
                    AnalyticsReporter.getInstance().reportEvent253(
                        "更多",
                        catalogVo?.name,
                        data.name,
                        ""
                    )
                    data.manufacturerShowState = 2
                    adapter.notifyItemChanged(helper.adapterPosition)
                } else if (data.manufacturerShowState == 2) {
                    AnalyticsReporter.getInstance().reportEvent253(
                        "收起",
                        catalogVo?.name,
                        data.name,
                        ""
                    )
                    data.manufacturerShowState = 0
                    adapter.notifyItemChanged(helper.adapterPosition)
                }
                ClickTracker.trackClick(it)
            }
        }

        /**
         * Inflates one manufacturer row without a parent and appends it to manufacturerContainer.
         * Callers clear that container first, so the rows appear in the order of
         * manufacturerVaccines.
         */
        private fun addManufacturerItem(
            manufacturerVaccine: ManufacturerVaccine,
            helper: BaseViewHolder,
            customData: CatalogCustom
        ) {
            val itemBinding = ItemManufacturerVaccineBinding
                .inflate(fragment.layoutInflater)
            itemBinding.factoryNameText.text = "生产厂家 | ${manufacturerVaccine.factoryName}"
            itemBinding.introductionText.text = manufacturerVaccine.introduction

            // The price is divided by 100 before display, so 12850 becomes 128.5 before format(2)
            // and formatPrice produce the text. A zero or negative price hides both price views.
            if (manufacturerVaccine.price <= 0) {
                itemBinding.priceText.isVisible = false
                itemBinding.priceUnitText.isVisible = false
            } else {
                itemBinding.priceText.isVisible = true
                itemBinding.priceUnitText.isVisible = true
                itemBinding.priceText.text = "¥ ${manufacturerVaccine.price.div(100.0).format(2).formatPrice()}"
            }

            val lab = manufacturerVaccine.productLabels

            // The strip is hidden only when labels is empty and productLabels is null or empty.
            // The chips themselves are built from productLabels alone, at most four of them.
            if (manufacturerVaccine.labels.size <= 0 && (lab == null || lab.isEmpty())) {
                itemBinding.labelScroll.isVisible = false
            } else {
                itemBinding.labelScroll.isVisible = true
                itemBinding.labelContainer.removeAllViews()
                for (item in manufacturerVaccine.productLabels.take(4)) {
                    val tv = TextView(context)
                    tv.background = GradientDrawable().apply {
                        cornerRadius = 4.dp.toFloat()
                        // Each chip takes its background color and text color from its own label
                        // item, not from fixed values.
                        setColor(item.backColor)
                    }
                    tv.applyCaptionTextStyle(10f)
                    tv.setTextColorArgb(item.textColor)
                    tv.setPadding(
                        DensityUtils.dpToPx(8f),
                        DensityUtils.dpToPx(3f),
                        DensityUtils.dpToPx(8f),
                        DensityUtils.dpToPx(3f)
                    )
                    tv.text = item.labelName

                    tv.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = DensityUtils.dpToPx(8f)
                    }
                    itemBinding.labelContainer.addView(tv)
                }
            }

            // Opens the same product list as 查看全部, but with factoryId set to this manufacturer.
            itemBinding.root.setOnClickListener {
                AnalyticsReporter.getInstance().reportEvent253(
                    "立即预约",
                    catalogVo?.name,
                    customData.name,
                    manufacturerVaccine.factoryName
                )
                helper.itemView.findNavController().navigate(
                    VaccineListDirections.factory.toVaccineProductList(
                        customData.name, customData.id, catalogVo!!.id,
                        factoryId = manufacturerVaccine.factoryId
                    )
                )
                ClickTracker.trackClick(it)
            }
            helper.getView<LinearLayout>(R.id.manufacturerContainer).addView(itemBinding.root)
        }

    }

    /**
     * The latest want record stored by checkUserIsWantVaccine. cancelUserIsWantVaccineById reads
     * its id, so a cancel depends on an earlier successful check.
     */
    var wantoPlayBean: WantoPlayBean? = null
    /**
     * Award info fetched only when the record state is 0. goWantPlayVaccine uses taskEntrance,
     * beansCount and taskId from it to decide whether to run the bean task.
     */
    var awardRes: GetAwardRes? = null

    /**
     * Rebuilds the header card from the server's want record. The card is shown only when ok is
     * true, data is non-null and the catalog has a non-empty imgUrl; any other result hides it.
     */
    fun checkUserIsWantVaccine() {
        lifecycleScope.launchWhenCreated {
            val res = viewModel.apiService.checkUserIsWantVaccine(
                CheckUserIsWantVaccineRe(catalogId = catalogVo?.id, type = 0)
            )
            if (res.ok && res.data != null && !catalogVo?.imgUrl.isNullOrEmpty()) {
                wantoPlayBean = res.data!!

                headerBinding?.headerLayout?.show()
                // State 0 gets the 想打 card, with the user count and the award icon. Any other
                // state gets the 已想打 card with thirdImage hidden.
                if (wantoPlayBean!!.state == 0) {
                    headerBinding?.thirdImage?.show()
                    try {
                        // The award lookup runs in its own coroutine, so the subtitle, background
                        // and title below are set before it returns; only thirdImage changes when
                        // it does. The award icon is used only when taskEntrance is 0 and
                        // beansCount is positive, and every other outcome shows the normal icon.
                        lifecycleScope.launch {
                            val res = YueMiaoNetwork.getService().getAward(
                                GetAwardParams(
                                    operate = "8",
                                    wantVaccineRecordId = catalogVo?.id
                                )
                            )
                            if (res.ok && res.data != null) {
                                awardRes = res.data!!
                                if (awardRes!!.taskEntrance == 0 && awardRes!!.beansCount > 0) {
                                    headerBinding?.thirdImage?.setImageResource(R.drawable.ic_want_award)
                                } else {
                                    headerBinding?.thirdImage?.setImageResource(R.drawable.ic_want_normal)
                                }
                            } else {
                                headerBinding?.thirdImage?.setImageResource(R.drawable.ic_want_normal)
                            }
                        }

                    } catch (e: Exception) {}
                    headerBinding?.subtitleText?.text = "想打"
                    headerBinding?.subtitleText?.setTextColor(getFragmentColor(R.color.white))
                    headerBinding?.bodyLayout?.setBackgroundResource(R.drawable.send_card_bg)
                    // Counts of 10000 or more are shown in units of 万: 25300 becomes 2.53 before
                    // format(2) and formatPrice, then gets the 万 suffix. Smaller counts are shown
                    // as plain integers.
                    var num = wantoPlayBean!!.userNum.toString()
                    if (wantoPlayBean!!.userNum >= 10000) {
                        val n = wantoPlayBean!!.userNum.div(10000.0).format(2).formatPrice()
                        num = "${n}万"
                    }
                    // The count is drawn bold in the action color, followed by the fixed 人已想打 text
                    // in the default style.
                    PrivacyTextBuilder.of(headerBinding?.titleText)
                        .append(num)
                        .textColor(getFragmentColor(R.color.action))
                        .bold()
                        .append("人已想打").create()
                } else {
                    headerBinding?.thirdImage?.hide()
                    headerBinding?.subtitleText?.text = "已想打"
                    headerBinding?.subtitleText?.setTextColor(getFragmentColor(R.color.gray_one_0613))
                    headerBinding?.bodyLayout?.setBackgroundResource(R.drawable.already_want_bg)
                    headerBinding?.titleText?.text = "科普资讯 及时送达"
                }

                // The handler branches on the subtitle text set above, so the 想打 card saves a want
                // record and the 已想打 card cancels it. The analytics call reads this check's res
                // and whatever awardRes holds at click time.
                headerBinding?.bodyLayout?.setClickListener {
            if (headerBinding?.subtitleText?.text == "想打") {
                        goWantPlayVaccine()
                    } else {
                        // 已想打 操作
                        AnalyticsReporter.getInstance().reportEvent276Extended(
                            "疫苗列表", headerBinding?.subtitleText?.text,
                            catalogVo?.id,
                            "", "", "", "", "",
                        App.getUserId(),
                            "",
                            "",
                            res.data!!.id,
                            awardRes?.taskId
                        )
                        cancelUserIsWantVaccineById()
                    }
                }

            } else {
                headerBinding?.headerLayout?.hide()
            }
        }
    }

    /**
     * Saves a want record for this catalog. Only when ok is true and data is non-null does it
     * report analytics, show a toast, possibly run the bean task, and refresh the header.
     */
    fun goWantPlayVaccine() {
        lifecycleScope.launchWhenCreated {
            val res = viewModel.apiService.saveUserIsWantVaccine(
                SaveUserIsWantVaccineRe(catalogId = catalogVo?.id, type = 0L)
            )
            if (res.ok && res.data != null) {
                try {
                    // 想打 操作
                    AnalyticsReporter.getInstance().reportEvent276Extended(
                        "疫苗列表", headerBinding?.subtitleText?.text,
                        catalogVo?.id,
                        "", "", "", "", "", App.getUserId(),
                        "",
                        "",
                        res.data,
                        awardRes?.taskId
                    )
                    // Only taskEntrance 0 together with a positive beansCount triggers doTask.
                    // Every other combination, including missing award info, shows the plain added
                    // message.
                    if (awardRes != null) {
                        if (awardRes!!.taskEntrance == 0) {
                            if (awardRes!!.beansCount > 0) {
                                lifecycleScope.launch {
                                    // Inside this initializer, res still names the outer save
                                    // response, because the new val is not in scope until it is
                                    // declared. So doTask receives the saved data, and the toasts
                                    // below read the inner doTask response.
                                    val res = YueMiaoNetwork.getService().doTask(
                                        awardRes!!.taskId,
                                        res.data!!
                                    )
                                    if (res.ok && res.data == true) {
                                        // The reward text embeds beansCount, so a count of 5 shows
                                        // 5 in the message.
                                        showCustomToast("标记成功，奖励${awardRes!!.beansCount}健康豆")
                                    } else {
                                        showCustomToast(res.msg)
                                    }
                                }

                            } else {
                                showCustomToast("添加成功，可在“个人中心-想打”中查看")
                            }
                        } else {
                            showCustomToast("添加成功，可在“个人中心-想打”中查看")
                        }
                    } else {
                        showCustomToast("添加成功，可在“个人中心-想打”中查看")
                    }
                } catch (e: Exception) {

                }
                // Refreshes the header right away. It runs alongside any doTask launched above,
                // not after it finishes.
                checkUserIsWantVaccine()
            }
        }

    }

    /**
     * Cancels by wantoPlayBean's id. Only a true result shows the toast and refreshes the header;
     * false or a failed call leaves the card as it was.
     */
    fun cancelUserIsWantVaccineById() {
        lifecycleScope.launchWhenCreated {
            val res = viewModel.apiService.cancelUserIsWantVaccineById(
                CancelUserIsWantVaccineByIdRe(wantoPlayBean?.id)
            )
            if (res.ok && res.data != null) {
                if (res.data!!) {
                    showCustomToast("取消成功")
                    checkUserIsWantVaccine()
                }
            }
        }
    }


    /**
     * Set from getCatalogCustoms. While it is null, tapping the header image opens the bottom
     * popup instead of the wiki page.
     */
    var encyclopaediaId: Long? = null

    /**
     * The primary constructor leaves catalogVo null; this one sets it so the fragment has a
     * catalog to show.
     */
    constructor(catalogVo: CatalogVo) : this() {
        this.catalogVo = catalogVo
    }

    /**
     * Inflated in onViewCreated and installed as the adapter header. Every method that updates the
     * header goes through safe calls on it.
     */
    var headerBinding: CatalogHeaderBinding? = null

    private val viewModel: HomeViewModel by viewModels()

    private val binding by viewBinding(VaccineListItemBinding::bind)

    /**
     * Its catalogCustoms list is the adapter's data. Row taps and the network refresh change those
     * CatalogCustom objects in place.
     */
    var catalogVo: CatalogVo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflated without a parent; it is attached later through adapter.setHeaderView.
        headerBinding = CatalogHeaderBinding.inflate(layoutInflater)

        val imageView = headerBinding!!.imageView16

        Glide.with(view).load(catalogVo?.imgUrl)
            .into(imageView)

        // moreUrl is only preloaded here, so the later load in VaccineListBottomPopup can be
        // served from Glide's cache.
        Glide.with(imageView).load(catalogVo?.moreUrl)
            .preload()

        binding.list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // 2. 使用 Binder 方式构建 Adapter
        val catalogCustomBinder = CatalogCustomBinder(this, catalogVo)

        binding.list.setHasFixedSize(true)
        (binding.list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.list.itemAnimator = null
        val adapter = BaseBinderAdapter()
        adapter.addItemBinder(CatalogCustom::class.java, catalogCustomBinder)
        // isHisSelect 1 expands the row in place, fetching manufacturers on the first tap.
        // isHisSelect 0 navigates to the product list. Any other value only sends the two
        // analytics events.
        adapter.setOnItemClickListener { _, _, position ->
            val data: CatalogCustom = adapter.getItem(position) as CatalogCustom

            AnalyticsTracker.trackEvent(
                this, Event.classification_item_count, data.name
            )

            AnalyticsReporter.getInstance().reportEvent253(
                "右箭头",
                catalogVo?.name,
                data.name,
                ""
            )

            if (data.isHisSelect == 1) {
                // An empty manufacturer list triggers a fetch by region code and sub-category id.
                // The result is kept on the CatalogCustom, so later taps toggle without a request.
                // An ok response with an empty list navigates instead of expanding, and a response
                // that is not ok does nothing.
                if (data.manufacturerVaccines.size <= 0) {
                    lifecycleScope.launch {
                        val res = viewModel.apiService
                            .getManufacturerProducts(
                                RegionViewModel.getInstance().regionCode,
                                data.id
                            )

                        if (res.ok && res.data != null) {
                            if (res.data!!.size > 0) {
                                data.manufacturerVaccines = res.data!!
                                toggleManufacturerShowState(
                                    data,
                                    adapter,
                                    position
                                )
                            } else {
                                // A navigation error thrown here is caught and only prints the
                                // stack trace.
                                try {
                                    findNavController().navigate(
                                        VaccineListDirections.factory.toVaccineProductList(
                                            data.name, data.id, catalogVo!!.id
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } else {
                    toggleManufacturerShowState(data, adapter, position)
                }
            } else if (data.isHisSelect == 0) {
                try {
                    findNavController().navigate(
                        VaccineListDirections.factory.toVaccineProductList(
                            data.name,
                            data.id,
                            catalogVo!!.id
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.list.adapter = adapter
        // The first fill uses the catalog as it was passed in. The coroutine below refreshes
        // defaultLabelList and sets the list again.
        adapter.setList(catalogVo?.catalogCustoms)

        // Configured with position 1 and a predicate matching 1. With the header at position 0,
        // that is the first sub-category row.
        binding.list.addItemDecoration(
            MarginItemDecoration(
                marginTop = 20,
                fromPosition = 1,
                toPosition = 1, predicate = {
                    it == 1
                })
        )

        // Copies only defaultLabelList from the server copy onto the local catalogCustoms,
        // matching by index, so both lists must be in the same order. Other local fields, such as
        // manufacturerShowState and fetched manufacturers, are kept. encyclopaediaId is stored for
        // the header image tap.
        lifecycleScope.launchWhenCreated {
            catalogVo?.apply {
                val res = YueMiaoNetwork.getService()
                    .getCatalogCustoms(
                        id,
                        RegionViewModel.getInstance().regionCode
                    )
                if (res.ok && res.data != null) {
                    this@VaccineItemFragment.encyclopaediaId = res.data!!.encyclopaediaId
                    res.data!!.catalogCustoms.forEachIndexed { index, vo ->
                        catalogVo!!.catalogCustoms[index].defaultLabelList =
                            vo.defaultLabelList
                    }
                    adapter.setList(catalogVo?.catalogCustoms)

                } else {
                    showCustomToast(res.msg)
                }
            }
        }

        val headerView = headerBinding!!.root
        adapter.setHeaderView(headerView)

        // With no encyclopaediaId, the tap shows the bottom popup with the moreUrl image.
        // Otherwise it reports analytics and opens the wiki detail for that id.
        imageView.setOnClickListener {
            AnalyticsTracker.trackEvent(
                this, Event.classification_more_count, catalogVo?.name ?: ""
            )
            if (encyclopaediaId == null) {
                // The first builder argument is 75% of the screen width, rounded, so a 1080 px
                // screen gives 810.
                XPopup.Builder(context)
                    .u((ScreenUtils.getScreenWidth() * 0.75).roundToInt())
                    .h(16f)
                    .b(VaccineListBottomPopup(requireContext(), catalogVo))
                    .F();
            } else {
                AnalyticsReporter.getInstance().reportEvent253(
                    "查看百科",
                    catalogVo?.name,
                    "",
                    ""
                )
                try {
                    findNavController().navigate(
                        GlobalDirections.wikiDetailAction(encyclopaediaId!!)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ClickTracker.trackClick(it)
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsTracker.onPageEnd(this, "疫苗类目页")
        FragmentLifecycleHook.onPause(this)
    }

    /**
     * checkUserIsWantVaccine runs on every resume, so the header card is fetched again each time
     * the page comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        checkUserIsWantVaccine()
        AnalyticsTracker.onPageStart(this, "疫苗类目页")
        FragmentLifecycleHook.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * A bottom popup that shows the catalog's moreUrl image and a close button.
     */
    class VaccineListBottomPopup(
        context: Context,
        val catalogVo: CatalogVo?
    ) : BottomPopupView(context) {
        override fun getImplLayoutId(): Int {
            return R.layout.vaccine_bottom_popup
        }

        /**
         * After the superclass call, this forces closeView visible and wires its tap to n() plus
         * click tracking. It then loads moreUrl into popupImage at the image's original pixel size
         * rather than the view's size.
         */
        override fun z() {
            super.z()

            findViewById<ImageView>(R.id.closeView).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    n()
                    ClickTracker.trackClick(it)
                }
            }

            val imageView = findViewById<ImageView>(R.id.popupImage)
            Glide.with(imageView).load(catalogVo?.moreUrl)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(imageView)
        }
    }

    /**
     * From any expanded state the row goes to 0. From 0 it goes to 1 when there are more than
     * three manufacturers, otherwise to 2. With five manufacturers, 0 becomes 1 (three rows plus
     * 更多); with two, 0 becomes 2 (all rows, no button). setData replaces the item at position,
     * which rebinds it through convert.
     */
    private fun toggleManufacturerShowState(
        data: CatalogCustom,
        adapter: BaseBinderAdapter,
        position: Int
    ) {
        if (data.manufacturerShowState != 0) {
            data.manufacturerShowState = 0
        } else if (data.manufacturerVaccines.size > 3) {
            data.manufacturerShowState = 1
        } else {
            data.manufacturerShowState = 2
        }
        adapter.setData(position, data)
    }
}

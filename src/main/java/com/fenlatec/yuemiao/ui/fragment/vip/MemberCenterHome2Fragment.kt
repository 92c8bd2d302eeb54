/*
 * Runs a membership-center screen that shows one of two layouts, one for members and one for
 * non-members, filled from several network calls. onCreateView caches one root view, and
 * onViewCreated binds it and wires listeners only once. Each onResume, and each pull-to-refresh,
 * calls initData. initData launches coroutines that load privileges, member info, ads and reviews,
 * and each row is rebuilt by inflating item bindings into LinearLayouts. selectedPricingIndex and
 * pricingListDatas are shared by the pricing cards, the buy-button label and the pay popup.
 * expanded drives both the toggle label and the top margin of privilegeCard, while toolbarState
 * keeps the header from being restyled on every scroll event.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.Extensions.shimmer
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVipHome2Binding
import com.fenlatec.yuemiao.databinding.ItemPriGetMemberCenterBottomBinding
import com.fenlatec.yuemiao.databinding.ItemVipCenterVipBuyOneBinding
import com.fenlatec.yuemiao.databinding.ItemVipCenterVipBuyTwoBinding
import com.fenlatec.yuemiao.databinding.ItemVipTalksBinding
import com.fenlatec.yuemiao.databinding.PrivilegeTypeListItem2Binding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.ui.activity.HomeChromeConfig
import com.fenlatec.yuemiao.ui.fragment.ShareTipHelper
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.utils.SimpleImmersionVBFragment
import com.fenlatec.yuemiao.view.VipPayCouponPopupView
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.util.AnalyticsReporter
import app.util.buildText
import util.concat
import app.util.foregroundColor
import app.util.setClickListener
import app.util.size
import app.settings.ClickTracker
import app.settings.PageTitle
import app.network.YueMiaoNetwork
import app.flags.ProductListState
import app.config.ServerConfig
import app.ads.AdPlacement
import state.ResultCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * The page title comes from this annotation, and the layout id passed to the superclass is the
 * same one onCreateView inflates by hand.
 */
@PageTitle(title = "会员中心")
class MemberCenterHome2Fragment : SimpleImmersionVBFragment(R.layout.fragment_vip_home2) {

    /**
     * Assigned only on the first onViewCreated. Because the root view is cached, later view
     * creations get the same tree, so this binding still matches it.
     */
    internal lateinit var binding: FragmentVipHome2Binding

    /**
     * 0 means a transparent header with a white title and 1 means a white header with a dark
     * title. onScrollChanged changes it only when the scroll position crosses the threshold.
     */
    private var toolbarState = 0
    /**
     * Flipped by the tvUpDownMore toggle. updateExpandToggle reads it for the label and icon, and
     * adjustExpandedConstraint reads it to choose the privilegeCard margin.
     */
    private var expanded = false

    /**
     * Index into pricingListDatas that marks the highlighted card. It is reset to 0 in initViews
     * and changed by card clicks. It must be a valid index whenever the buy-button text is built
     * or the pay popup opens.
     */
    internal var selectedPricingIndex = 0

    /**
     * Survives view destruction, so onCreateView hands back the same view hierarchy each time
     * instead of inflating a new one.
     */
    private var rootView: View? = null

    //会员状态 0未开通 1开通
    private var memberStatus = 0

    internal var cardId = 0
    /**
     * Set in setVipCardBuy only when the pricing request succeeds with non-null data.
     * updatePricingCards and showVipPayPopup read it, so they depend on that request having
     * completed.
     */
    internal lateinit var pricingListDatas: List<PricingStrategyItem>

    /**
     * Holds the popup created by the latest showVipPayPopup call.
     */
    lateinit var showSurePay: BasePopupView //底部支付弹框

    //会员相关的vm
    internal val memberCenterViewModel: MemberCenterHome2Viewmodel by viewModels()
    /**
     * Scoped to the activity, so drawerOpen, lastStatusTime, isRefreshing and vipLiveData are
     * shared with other screens hosted by the same activity.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()
    //用户可用券
    var couponList: BaseResp<List<CouponAbleVo>> = BaseResp(data = ArrayList())


    /**
     * Asks the repository whether the payment tied to homeViewModel.lastStatusTime succeeded. On
     * success it marks the drawer open and leaves this screen. Otherwise it shows a notice that
     * the payment platform may be delayed.
     */
    internal fun checkPayResult() {
        lifecycleScope.launch {
            val payResult = memberCenterViewModel.repository.memberPayResult(homeViewModel.lastStatusTime)
            // A null result counts as failure, the same as false.
            if (payResult.data != null && payResult.data!!) {
                homeViewModel.drawerOpen = true
                // With inclusive set to false, everything above mineFragment is popped and
                // mineFragment stays on top.
                findNavController().popBackStack(R.id.mineFragment, false)
            } else {
                // Both dialog callbacks are empty, so the dialog only informs the user and can be
                // dismissed.
                XPopup.Builder(context)
                        .asConfirm("温馨提示", "若您已完成购买支付，第三方支付平台可能存在数据同步延迟，请耐心等待3-5分钟，或凭支付信息联系客服查询服务状态",
                                "", "确认",
                                { }, {}, true, R.layout.dialog_right_confirm_ui).show()
            }
        }
    }

    /**
     * 初始化请求
     */
    private fun initData() {
        // Each call to initData launches new coroutines. This block suspends until the fragment is
        // resumed, then loads privileges first and member info second.
        lifecycleScope.launchWhenResumed {
            val prilData = memberCenterViewModel.repository.getMemberPrivilege()
            // The refresh indicator stops as soon as the privilege call returns, whether or not it
            // succeeded.
            binding.swipeRefresh.finishRefresh()
            // On failure, member info is not requested, so the views keep their previous state and
            // the skeleton stays veiled.
            if (!prilData.ok || prilData.data == null) {
                showCustomToast(prilData.msg)
                return@launchWhenResumed
            }
            (homeViewModel.vipLiveData as MutableLiveData<VipHomeDataBeen>).value = prilData.data

            val memberData = memberCenterViewModel.repository.getMemberInfo()
            // The type check also rejects a null payload, and in that case the block returns
            // without any message.
            if (memberData.data !is VipInfo) {
                return@launchWhenResumed
            }
            memberCenterViewModel.vipInfo = memberData.data as VipInfo
            //骨架图还在转的状态
            if (binding.skeletonLayout.isVeiled) {
                binding.skeletonLayout.setLayout(binding.constraintContent)
                binding.skeletonLayout.unVeil()
            }
            // The raw server value is stored in the field. updatePricingCards reads this field,
            // not its parameter, to decide whether to show the first-recharge price.
            memberStatus = memberData.data!!.memberStatus
            //会员状态  0未开通 1开通
            if (memberData.data!!.memberStatus == 1) {
                binding.linkText.setText(
                        "将于" + memberData.data!!.expireDate.take(10) + "到期")
                val ui = App.userInfo
                ui?.let {
                    Glide.with(this@MemberCenterHome2Fragment).load(it.headerImg)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.drawable.img_placeholder).into(binding.badgeImage)
                    val name = ui.nickName
                    if (name.isEmpty()) {
                        // When there is no nickname, characters 3 to 6 of the mobile number are
                        // masked, for example "abcdefghijk" becomes "abc****hijk".
                        binding.tipText.text = ui.mobile.replaceRange(3..6, "****").toString()
                    } else {
                        binding.tipText.text = name
                    }
                }
                binding.tipLayout.setBackgroundResource(R.drawable.bg_vip_center_bottom_lay)
                binding.benefitLayout.visibility = View.VISIBLE
                binding.rightsLayer.visibility = View.VISIBLE
                binding.cardLayer.visibility = View.GONE
            } else {
                binding.tipLayout.setBackgroundResource(R.drawable.bg_vip_center_bottom_none_lay)
                binding.benefitLayout.visibility = View.GONE
                binding.rightsLayer.visibility = View.GONE //权益
                binding.cardLayer.visibility = View.VISIBLE //会员卡
            }

            // Any status other than 1 is treated as 0 (not a member) for the three row builders
            // below.
            val status = if (memberData.data!!.memberStatus == 1) 1 else 0
            // The privilege rows and the member state are built right away. setVipCardBuy launches
            // its own coroutines, so the pricing cards and coupons appear later.
            updatePrivileges(status, prilData.data!!)
            setVipCardBuy(status, prilData.data!!)
            updateMemberState(
                if (memberData.data!!.memberStatus == 1) 1 else 0, prilData.data!!)

            // isRefreshing is set elsewhere and is cleared here, so this scroll happens once per
            // request. The 200 ms delay lets the rebuilt rows finish layout before scrolling to
            // the bottom.
            if (homeViewModel.isRefreshing) {
                homeViewModel.isRefreshing = false
                binding.contentScroll.postDelayed({
                    binding.contentScroll.fullScroll(
                            View.FOCUS_DOWN)
                }, 200)
            }
        }
        // Ads need a region code of at least four characters, and only the first four are sent,
        // for example "110105" is sent as "1101". With a shorter code the banner is hidden.
        val cityCode: String = RegionViewModel.instance.regionCode
        if (cityCode.isNotEmpty() && cityCode.length >= 4) {
            lifecycleScope.launchWhenStarted {
                val adData = memberCenterViewModel.repository.getAds(
                        AdPlacement.VIP_INDEX.code,
                        RegionViewModel.instance.regionCode.substring(0, 4))
                // If the ad request fails, the banner's visibility is left as it was.
                if (adData.ok) {
                    val list = adData.data
                    if (list == null || list.isEmpty()) {
                        binding.banner.setVisibility(View.GONE)
                    } else {
                        binding.banner.setVisibility(View.VISIBLE)
                        useBanner(list)
                    }
                }
            }
        } else {
            binding.banner.setVisibility(View.GONE)
        }
        // Loads member reviews. An empty or null list hides orderLayout, and a failed request
        // leaves the section unchanged.
        lifecycleScope.launchWhenStarted {
            val memberAppraiseList = memberCenterViewModel.repository.appraiseList()
            memberAppraiseList.run {
                if (memberAppraiseList.ok) {
                    if (memberAppraiseList.data.isNullOrEmpty()) {
                        binding.orderLayout.visibility = View.GONE //会员列表为空，无数据
                    } else {
                        binding.orderLayout.visibility = View.VISIBLE
                        // Clears old rows first so that repeated loads do not append duplicate
                        // reviews.
                        binding.footLayout.removeAllViews()
                        memberAppraiseList.data!!.forEachIndexed { index, itemV ->
                            val binding = ItemVipTalksBinding.inflate(layoutInflater)
                            Glide.with(this@MemberCenterHome2Fragment)
                                    .load(itemV.userHead)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .placeholder(R.drawable.defult_privilege_icon)
                                    .into(binding.iconImage)
                            binding.nameText.text = itemV.userName
                            binding.contentText.text = itemV.content
                            // With WRAP_CONTENT, the first row gets 16 left, middle rows 12
                            // left, and the last 12 left and 16 right. A single row takes the
                            // index-0 branch and gets no right margin.
                            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                            if (index == 0) {
                                params.leftMargin = 16.dp2px()
                            } else if (index == memberAppraiseList.data!!.size - 1) {
                                params.leftMargin = 12.dp2px()
                                params.rightMargin = 16.dp2px()
                            } else {
                                params.leftMargin = 12.dp2px()
                            }
                            binding.root.layoutParams = params
                            this@MemberCenterHome2Fragment.binding.footLayout.addView(binding.root)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once per cached root view, guarded by viewsInitialized, so each listener is attached
     * only once.
     */
    private fun bindListeners() {
        //监听scrollview 头部
        binding.contentScroll.setOnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int -> onScrollChanged(scrollY) }

        // Back pops this fragment from the navigation stack.
        binding.ivBack.setClickListener {
            findNavController().popBackStack()
        }
        // Pull-to-refresh reruns the whole initData load. The privilege coroutine then stops the
        // refresh indicator.
        binding.swipeRefresh.setOnRefreshListener { onRefresh(it) }
            // Navigates through the generated MemberCenterHomeDirections action, not a destination
            // id.
            binding.constraintLayoutMore.setClickListener {
            findNavController().navigate(MemberCenterHomeDirections.actionToPrivilegeCenter())
        } //更多
        // Hides the guide panel that updateMemberState shows to members who have no notice
        // configuration.
        binding.tvKnow.setClickListener { binding.guideLayout.visibility = View.GONE } //知道了
        binding.tvNowGovip.setClickListener {
        AnalyticsReporter.getInstance().reportEvent262("会员中心")
        // Posting the scroll lets any pending layout finish first, so fullScroll reaches the real
        // bottom.
        binding.contentScroll.post { scrollToBottom() }
        }
        // Flips expanded, updates the label and icon, then recomputes the privilegeCard margin
        // from the new state.
        binding.tvUpDownMore.setClickListener { //展开
            expanded = !expanded
            updateExpandToggle()
            adjustExpandedConstraint()
        }
        binding.constraintLayoutContent.setClickListener { }
        // Opens the purchase history destination.
        binding.tvBugHistory.setClickListener {
        findNavController().navigate(R.id.orderForVipFragment) } //购买历史
        // Opens the notice configuration destination.
        binding.tvSubscribButton.setClickListener { //订阅配置
        findNavController().navigate(R.id.NoticeConfigFragment) }
        // The protocol coroutine is launched and the event is reported with the button's current
        // label before the checkbox is checked, so both happen even when the agreement is
        // unchecked. Only a checked box leads to the confirm dialog, whose confirm button opens
        // the pay popup.
        binding.tvGoBuyVip.setClickListener {
            lifecycleScope.launch {
                protocolLogCoroutine()
            }
            val label: CharSequence = binding.tvGoBuyVip.text
            AnalyticsReporter.getInstance().reportEvent263(label)
            if (!binding.checkBox.isChecked) {
                showCustomToast("请先阅读并勾选协议")
            } else {
                XPopup.Builder(context)
                        .asConfirm("温馨提示", "若您完成支付后会员服务时长未生效，请联系客服处理，避免重复支付",
                                "取消", "支付购买",
                                { showVipPayPopup() }, null, false, R.layout.dialog_vip_pay_confirm).show()
            }
        }
        // Opens the web view with the URL built by ServerConfig and a fixed title, both passed as
        // bundle arguments.
        binding.tvServiceAgreement.setClickListener { //协议
            val bundle = Bundle()
            bundle.putString("url", ServerConfig.instance.buildUserUrl())
            bundle.putString("title", "会员服务协议")
            findNavController().navigate(R.id.webViewFragment2, bundle)
        }
    }

    //底部支付弹框
    private fun showVipPayPopup() {
        // Disables the buy button and resets lastStatusTime to -1 before building the popup.
        // checkPayResult later sends lastStatusTime to the pay-result query.
        binding.tvGoBuyVip.setEnabled(false)
        homeViewModel.lastStatusTime = -1
        // The popup receives the selected pricing item, the member status from vipInfo, two zero
        // arguments and a CouponSelectionHandler bound to this fragment. PopupLifecycleListener
        // receives the popup's lifecycle callbacks.
        showSurePay = XPopup.Builder(context)
                .n(true)
                .m(true)
                .k(false)
                .s(false).l(false)
                .setPopupCallback(PopupLifecycleListener(this))//监听Popup的创建、销毁生命周期
                .asCustom(VipPayCouponPopupView(requireContext(),pricingListDatas[selectedPricingIndex],memberCenterViewModel.vipInfo.memberStatus, 0, 0, CouponSelectionHandler(this))
                    ).show()
    }



    /**
     * 顶部滚动变色
     */
    private fun onScrollChanged(scrollY: Int) {
        // Switches to the white header once scrollY passes 30, and back to transparent below 30.
        // At exactly 30 nothing changes: 31 makes it white, 30 keeps it white, and 29 makes it
        // transparent.
        if (scrollY > 30 && toolbarState == 0) {
            toolbarState = 1
            binding.toolbar.setBackgroundResource(R.color.white)
            binding.ivBack.setImageResource(R.drawable.back_drak)
            binding.titleText.setTextColor(resources.getColor(R.color.color_333333))
            // A white header is paired with light status-bar content, and a transparent one with
            // dark content, through the activity callback.
            setLightStatusBar(true)
        } else if (scrollY < 30 && toolbarState == 1) {
            toolbarState = 0
            binding.toolbar.setBackgroundResource(android.R.color.transparent)
            binding.ivBack.setImageResource(R.drawable.back)
            binding.titleText.setTextColor(resources.getColor(R.color.white))
            setLightStatusBar(false)
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh(it: RefreshLayout) {

        //刷新后数据
        initData()
    }

    private fun scrollToBottom() {
        binding.contentScroll.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Resets the selected plan, pads both top bars for the status bar and veils the content with a
     * placeholder layout. The skeleton stays up until initData unveils it.
     */
    private fun initViews() {
        selectedPricingIndex = 0
        ProductListState.fitsStatusBar(binding.toolbar)
        ProductListState.fitsStatusBar(binding.topview)
        binding.skeletonLayout.layout = R.layout.view_vip_center_layout
        binding.skeletonLayout.shimmer = shimmer
        binding.skeletonLayout.veil()
        setLightStatusBar(false)
    }

    //不同的状态 特权权益不同
    //  i 会员状态 0未开通 1开通
    //  itemData 特权权益
    private fun updateMemberState(i: Int, itemData: VipHomeDataBeen) {
        // A notice configuration counts as present when either the region list or the vaccine list
        // is non-empty. Each subtitle is shown only for the list that has items.
        if (itemData.registerNoticeSettingVo.regionList.isNotEmpty() || itemData.registerNoticeSettingVo.optionalVaccineList
                .isNotEmpty()) {
            binding.tvSubscribButton.text = "修改配置"
            binding.buttonText.visibility = View.GONE
            binding.subtitleText.visibility =
                if (itemData.registerNoticeSettingVo.regionList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.noticeText.visibility =
                if (itemData.registerNoticeSettingVo.optionalVaccineList.isNotEmpty()) View.VISIBLE else View.GONE
            // Joins region names with "、" and no trailing separator, so ["A","B","C"] becomes
            // "A、B、C".
            var city = ""
            for ((index1, itemV) in itemData.registerNoticeSettingVo.regionList.withIndex()) {
                city += if (index1 == itemData.registerNoticeSettingVo.regionList.size - 1) {
                    itemV.name
                } else {
                    "${itemV.name}、"
                }
            }

            // Builds the vaccine names the same way, adding the separator after every item except
            // the last.
            var mCatalogCustomName = ""
            for ((index1, itemV) in itemData.registerNoticeSettingVo.optionalVaccineList.withIndex()) {
                mCatalogCustomName += "${
                    itemV.catalogCustomName
                }${if (index1 != itemData.registerNoticeSettingVo.optionalVaccineList.size - 1) "、" else ""}"
            }
            // The plain prefix is followed by the joined names, tinted gray through buildText.
            binding.subtitleText.text =
                "已选城市：".concat(
                        buildText {
                            foregroundColor(
                                    resources.getColor(R.color.color_666666),
                                    city)
                        })
            binding.noticeText.text =
                "已选疫苗：".concat(
                        buildText {
                            foregroundColor(
                                    resources.getColor(R.color.color_666666),
                                    mCatalogCustomName)
                        })
        } else {
            binding.tvSubscribButton.text = "订阅配置"
            binding.buttonText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.GONE
            binding.noticeText.visibility = View.GONE
            // The guide panel is shown only to members with no configuration. Nothing here hides
            // it again; the tvKnow listener does that.
            if (i == 1) {
                binding.guideLayout.visibility = View.VISIBLE
            }
        }

        // Privilege entry images are rebuilt from scratch on each call.
        binding.privilegeEntryLayout.removeAllViews()
        itemData.privilegeEntryList.forEachIndexed { index, entry ->
            val icBinding: ItemPriGetMemberCenterBottomBinding =
                ItemPriGetMemberCenterBottomBinding.inflate(layoutInflater)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Every entry gets a 12dp left margin, and the last one also gets a 12dp right margin
            // so the scrolled row ends with padding.
            if (index == 0) {
                params.leftMargin = 12.dp2px()
            } else if (index == itemData.privilegeEntryList.size - 1) {
                params.leftMargin = 12.dp2px()
                params.rightMargin = 12.dp2px()
            } else {
                params.leftMargin = 12.dp2px()
            }
            // The second transform call replaces the first, so the image is center-cropped and
            // then rounded by 12dp.
            val rectOptions = RequestOptions()
                    .transform(RoundedCorners(12.dp2px()))
            rectOptions.transform(CenterCrop(),
                    RoundedCorners(12.dp2px()))
            Glide.with(this).load(entry.imgUrl)
                    .apply(
                            rectOptions)
                    .into(icBinding.img)
            // Tapping an entry image runs PrivilegeClickCoroutine for that entry in the fragment's
            // lifecycle scope.
            icBinding.img.setClickListener {
                lifecycleScope.launch {
                    PrivilegeClickCoroutine(this@MemberCenterHome2Fragment, entry).invokeSuspend()
                }
            }
            icBinding.root.layoutParams = params
            binding.privilegeEntryLayout.addView(icBinding.root)
        }
    }

    /**
     * 设置卡片价格
     * @param memstatus //会员状态 0未开通 1开通
     */
    private fun setVipCardBuy(memstatus: Int, itemData: VipHomeDataBeen) {
        // Pricing cards and coupons load in two independent coroutines, each waiting until the
        // fragment is resumed.
        lifecycleScope.launchWhenResumed {
            val vipCardList = YueMiaoNetwork.service.getPricingStrategies()
            // A failed response or null data leaves the old pricingListDatas and cards in place.
            if(vipCardList.ok&&vipCardList.data!=null){
                pricingListDatas = vipCardList.data!!
                updatePricingCards(memstatus)
            }
        }
        lifecycleScope.launchWhenResumed {
            val response: BaseResp<List<CouponAbleVo>> = YueMiaoNetwork.service.myMemberCoupon()
            if(response.ok){
                if(!response.data.isNullOrEmpty()){
                    binding.composeContainer.visibility = View.VISIBLE
                    // Stored only when the list is non-empty, so an empty or failed response keeps
                    // the previous value.
                    couponList = response
                    // Each coupon is wrapped in its own MutableState inside a snapshot state list.
                    // The list is handed to CouponListComposable together with this fragment.
                    val coupons = mutableStateListOf<MutableState<CouponAbleVo>>()
                    response.data!!.forEach { coupon ->
                        coupons.add(mutableStateOf(coupon))
                    }
                    binding.composeContainer.setContent {
                        CouponListComposable(coupons,this@MemberCenterHome2Fragment)()
                    }
                }else{
                    // A successful but empty coupon response hides the coupon area, and a failed
                    // response leaves it unchanged.
                    binding.composeContainer.visibility = View.GONE
                }
            }
         }
    }

    /**
     * Rebuilds every pricing card from pricingListDatas. The card clicks call this method again
     * after changing selectedPricingIndex, so a selection change redraws all cards.
     */
    private fun updatePricingCards(memstatus: Int){
        binding.pricingCardLayout.removeAllViews() // 清除所有卡片

        // 处理卡片约束
        val cardsParams = ConstraintSet()
        cardsParams.clone(binding.vipBuyLayout)
        cardsParams.connect(R.id.pricingCardLayout, ConstraintSet.TOP, R.id.guideline30, ConstraintSet.BOTTOM)
        // Non-members get a 16dp gap between the guideline and the cards, members 8dp.
        cardsParams.setMargin(R.id.pricingCardLayout, ConstraintSet.TOP, if (memstatus == 0) 16.dp2px() else 8.dp2px())
        cardsParams.applyTo(binding.vipBuyLayout)

        pricingListDatas.forEachIndexed { index, item ->
            if (memstatus == 0) { // 未开通会员
                val binding: ItemVipCenterVipBuyOneBinding = ItemVipCenterVipBuyOneBinding.inflate(layoutInflater)
                val cardParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)

                // 设置卡片边距
                if (index == 0) {
                    cardParams.leftMargin = 12.dp2px()
                } else if (index == pricingListDatas.size - 1) {
                    cardParams.leftMargin = 12.dp2px()
                    cardParams.rightMargin = 12.dp2px() // 最后一个卡片设置右边距
                } else {
                    cardParams.leftMargin = 12.dp2px()
                }

                // 设置标签文本
                binding.tvName.text = item.name
                // Assigning flags replaces the whole paint flag set with strike-through, and the
                // next line turns anti-aliasing back on.
                binding.tvScribingPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvScribingPrice.paint.isAntiAlias = true //去锯齿

                // 根据选中状态设置样式
                if (selectedPricingIndex == index) {
                    // 被选中的样式
                    binding.parentLayout.setBackgroundResource(R.drawable.vip_div_vip_create_detail_pay_def)
                    ShareTipHelper.setTextColorRes(
                        binding.tvName,
                        R.color.color_FF9E05
                    )
                    ShareTipHelper.setTextColorRes(
                        binding.tvScribingPrice,
                        R.color.color_999999
                    )
                    binding.titleText.setBackgroundResource(R.drawable.vip_div_pricee_def)
                } else {
                    // 未被选中的样式
                    binding.parentLayout.setBackgroundResource(R.drawable.vip_div_vip_create_detail_pay_dade_def)
                    ShareTipHelper.setTextColorRes(
                        binding.tvName,
                        R.color.color_666666
                    )
                    ShareTipHelper.setTextColorRes(binding.tvScribingPrice, R.color.color_444444)
                    binding.titleText.setBackgroundResource(R.drawable.vip_div_pricee_dade_def)
                }

                // 设置价格显示
                val originalPrice = item.firstPrice
                // Reads the memberStatus field, not memstatus. With firstPrice 9.9 and status 0,
                // the text is "¥" plus a 12dp "首充" and an 18dp "9.9". Otherwise sellingPrice is
                // shown at 18dp.
                if (originalPrice != null && memberStatus == 0) {
                    binding.oldPriceText.text = "¥".concat(buildText {
                        size(12.dp2px(), "首充") // 首充优惠
                        size(18.dp2px(), "${item.firstPrice}") // 首充价格
                    })
                } else {
                    binding.oldPriceText.text = "¥".concat(buildText {
                        size(12.dp2px(), "")
                        size(18.dp2px(), "${item.sellingPrice}") // 正常购买价格
                    })
                }

                // 处理原价显示
                val scribingPrice = item.scribingPrice
                // The crossed-out original price is shown only when scribingPrice exists.
                if (scribingPrice != null) {
                    binding.tvScribingPrice.visibility = View.VISIBLE // 显示原价
                    binding.tvScribingPrice.text = "¥".concat(buildText {
                        size(12.dp2px(), "")
                        size(12.dp2px(), "$scribingPrice") // 划线价
                    })
                } else {
                    binding.tvScribingPrice.visibility = View.GONE // 隐藏原价
                }

                // 处理首充优惠或折扣显示
                if (item.scribingPrice == null && (item.firstPrice == null || memberStatus != 0)) {
                    binding.titleText.visibility = View.INVISIBLE
                } else {
                    if (item.firstPrice != null && memberStatus == 0) {
                        binding.titleText.text = "首充优惠"
                    } else {
                        // With sellingPrice 68 and scribingPrice 98, discountOf gives 6.9, so the
                        // badge reads "限时6.9折".
                        val discount = discountOf(item)
                        binding.titleText.text="限时"+"$discount"+"折"
                        binding.titleText.text = "限时".concat(buildText {
                            size(12.dp2px(),"")
                            size(
                                12.dp2px(), "$discount"
                            )
                        }).concat("折")
                    }
                    binding.titleText.visibility = View.VISIBLE // 显示首充优惠信息
                }

                // 设置点击监听器
                binding.parentLayout.setOnClickListener { view ->
                    onBuyCardClickedAlt(index,memstatus,view)
                }

                // 将卡片添加到父布局中
                binding.root.layoutParams = cardParams
                this.binding.pricingCardLayout.addView(binding.root)
            } else { // 已开通会员的样式
                // Member cards follow the same steps with the "Two" layout. Selection here changes
                // only the card background and text colors.
                val binding: ItemVipCenterVipBuyTwoBinding =
                    ItemVipCenterVipBuyTwoBinding.inflate(layoutInflater)
                val cardParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

                // 设置卡片边距
                if (index == 0) {
                    cardParams.leftMargin = 12.dp2px()
                } else if (index == pricingListDatas.size - 1) {
                    cardParams.leftMargin = 12.dp2px()
                    cardParams.rightMargin = 12.dp2px() // 最后一个卡片设置右边距
                } else {
                    cardParams.leftMargin = 12.dp2px()
                }

                // 设置标签文
                binding.tvName.text = item.name
                binding.tvScribingPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

                binding.tvScribingPrice.paint.isAntiAlias = true //去锯齿

                // 根据选中状态设置样式
                if (selectedPricingIndex == index) {
                    // 被选中的样式
                    binding.parentLayout.setBackgroundResource(R.drawable.vip_div_vip_create_detail_pay_def)
                    ShareTipHelper.setTextColorRes(
                        binding.tvName,
                        R.color.color_FF9E05
                    )
                    ShareTipHelper.setTextColorRes(
                        binding.tvScribingPrice,
                        R.color.color_999999
                    )
                } else {
                    // 未被选中的样式
                    binding.parentLayout.setBackgroundResource(R.drawable.vip_div_vip_create_detail_pay_dade_def)
                    ShareTipHelper.setTextColorRes(
                        binding.tvName,
                        R.color.color_666666
                    )
                    ShareTipHelper.setTextColorRes(binding.tvScribingPrice, R.color.color_444444)
                }

                // 设置价格显示
                val originalPrice = item.firstPrice
                // The same first-recharge check reads the memberStatus field, so it can differ
                // from the branch chosen by memstatus.
                if (originalPrice != null && memberStatus == 0) {
                    binding.oldPriceText.text = "¥".concat(buildText {
                        size(12.dp2px(), "首充") // 首充优惠
                        size(18.dp2px(), "${item.firstPrice}") // 首充价格
                    })
                } else {
                    binding.oldPriceText.text = "¥".concat(buildText {
                        size(12.dp2px(), "")
                        size(18.dp2px(), "${item.sellingPrice}") // 正常购买价格
                    })
                }

                // 处理原价显示
                val scribingPrice = item.scribingPrice
                if (scribingPrice != null) {
                    binding.tvScribingPrice.visibility = View.VISIBLE // 显示原价
                    binding.tvScribingPrice.text = "¥".concat(buildText {
                        size(12.dp2px(), "")
                        size(12.dp2px(), "$scribingPrice") // 划线价
                    })
                } else {
                    binding.tvScribingPrice.visibility = View.GONE // 隐藏原价
                }

                // 处理首充优惠或折扣显示
                if (item.scribingPrice == null && (item.firstPrice == null || memberStatus != 0)) {
                    binding.titleText.visibility = View.INVISIBLE
                } else {
                    if (item.firstPrice != null && memberStatus == 0) {
                        binding.titleText.text = "首充优惠"
                    } else {
                        val discount = discountOf(item)
                        binding.titleText.text=("限时"+"$discount"+"折")
                        binding.titleText.text = ("限时".concat(buildText {
                            size(12.dp2px(),"")
                            size(
                                12.dp2px(), "$discount"
                            )
                        })).concat("折")
                    }
                    binding.titleText.visibility = View.VISIBLE //显示 首充优惠信息
                }

                // 设置点击监听器
                binding.parentLayout.setOnClickListener { view ->
                    onBuyCardClicked(index, memstatus, view)
                }
                // 将卡片添加到父布局中
                binding.root.layoutParams = cardParams
                this.binding.pricingCardLayout.addView(binding.root)
            }
        }


        // 更新立即购买按钮的文本
        binding.tvGoBuyVip.text = if (memberCenterViewModel.vipInfo.memberStatus == 1) {
            "立即续费".concat(buildText {
                // 根据选中状态更新按钮文本
                foregroundColor(resources.getColor(R.color.color_FF9E05), pricingListDatas[selectedPricingIndex].name)


            })
        } else {
            "立即开通".concat(buildText {
                foregroundColor(resources.getColor(R.color.color_FF9E05), pricingListDatas[selectedPricingIndex].name)
            })
        }
    }


    // 计算折扣的辅助函数
    private fun discountOf(item: PricingStrategyItem): Double? {
        // Returns null when either price is missing. Otherwise it is selling/scribing times 10,
        // rounded to one decimal: 68/98 gives 0.6939, times 100 gives 69.39, which rounds to 69,
        // and 69/10.0 gives 6.9.
        val scribing = item.scribingPrice ?: return null // 处理空值
        val selling = item.sellingPrice ?: return null // 处理空值
        return Math.round((selling / scribing.toDouble()) * 100) / 10.0
    }

    // 处理卡片点击事件
    private fun onBuyCardClicked(index: Int, memstatus: Int, view: View) {
        // Updates the selection before rebuilding, so the redraw highlights the clicked card, then
        // records the click.
        selectedPricingIndex = index
        updatePricingCards(memstatus)
        ClickTracker.trackViewClick(view)
    }

     // 处理卡片点击事件
     private fun onBuyCardClickedAlt(index: Int,memstatus: Int, view: View) {
         // Same steps as onBuyCardClicked: store the index, rebuild the cards, record the click.
         selectedPricingIndex = index
         updatePricingCards(memstatus)
         ClickTracker.trackViewClick(view)
     }

    /**
     * 更新权益状态 开通会员和未开通会员
     * @param memstatus 会员状态 0未开通 1开通
     */
    private fun updatePrivileges(memstatus: Int, itemData: VipHomeDataBeen) {
        // Both containers are cleared, and each privilege is then added to exactly one of them
        // according to memstatus.
        binding.privilegeLayout.removeAllViews() //无状态下的权益显示
        binding.memberPrivilegeLayout.removeAllViews() //有状态下的权益显示

        itemData.privilegeList.forEachIndexed { index, bean ->
            val binding = PrivilegeTypeListItem2Binding.inflate(layoutInflater)
            Glide.with(this).load(bean.iconUrl)
                    .placeholder(R.drawable.defult_privilege_icon).into(
                            binding.iconImage)
            binding.titleText.text = bean.name
            binding.subtitleText.text = bean.introduction
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (index == 0) {
                // Every privilege gets a 16dp left margin, and the last one also gets a 16dp right
                // margin.
                params.leftMargin = 16.dp2px()
            } else if (index == itemData.privilegeList.size - 1) {
                params.leftMargin = 16.dp2px()
                params.rightMargin = 16.dp2px()
            } else {
                params.leftMargin = 16.dp2px()
            }
            binding.root.layoutParams = params
            // Each row gets a PrivilegeClickListener holding its own bean and this fragment.
            binding.root.setClickListener(PrivilegeClickListener(bean, this)) //处理权益点击事件
            updateExpandToggle()
            if (memstatus == 0) {
                binding.titleText.setTextColor(resources.getColor(R.color.color_FFE9D8))
                binding.subtitleText.setTextColor(resources.getColor(R.color.text_999999))
                this.binding.privilegeLayout.addView(binding.root)
                // Posted so that privilegeCard has been measured before adjustBannerConstraint
                // reads measuredHeight.
                this.binding.privilegeCard.post { adjustBannerConstraint() }
            } else {
                // Posted for the same reason, so adjustExpandedConstraint reads the measured
                // height of memberPrivilegeCard.
                this.binding.memberPrivilegeCard.post { adjustExpandedConstraint() }
                binding.titleText.setTextColor(resources.getColor(R.color.white))
                binding.subtitleText.setTextColor(resources.getColor(R.color.text_999999))
                this.binding.memberPrivilegeLayout.addView(binding.root)
            }
        }
    }


    /**
     * Pins privilegeCard's top to the skeleton's top with a margin of 29.4% of the card's own
     * measured height, for example a 500px card gets a 147px margin.
     */
    private fun adjustBannerConstraint() {
        val params = ConstraintSet()
        params.clone(binding.vipContentLayout)
        params.connect(R.id.privilegeCard, ConstraintSet.TOP, R.id.skeletonLayout, ConstraintSet.TOP)
        params.setMargin(R.id.privilegeCard,
                ConstraintSet.TOP,
                (binding.privilegeCard.measuredHeight * 0.294).toInt()
        )
        params.applyTo(binding.vipContentLayout)
    }

    /**
     * Pins privilegeCard below the toggle. When expanded it sits 16dp below. When collapsed it
     * gets a negative margin of 71% of memberPrivilegeCard's height, so a 400px card gives -284px
     * and the card is pulled up over it.
     */
    private fun adjustExpandedConstraint() {

        val params = ConstraintSet()
        params.clone(binding.vipContentLayout)
        params.connect(R.id.privilegeCard, ConstraintSet.TOP, R.id.tvUpDownMore, ConstraintSet.BOTTOM)
        val margin: Int
        margin = if (expanded) {
            16.dp2px()
        } else {
            -(binding.memberPrivilegeCard.measuredHeight * 0.71).toInt()
        }
        params.setMargin(R.id.privilegeCard, ConstraintSet.TOP, margin)
        params.applyTo(binding.vipContentLayout)

    }

    private fun updateExpandToggle() {
        // Shows "展开" when collapsed and "收起" when expanded.
        binding.tvUpDownMore.text = if (!expanded) "展开" else "收起"

        val drawable = if (!expanded) resources.getDrawable(R.drawable.icon_arraw_up) else resources.getDrawable(
                R.drawable.icon_arraw_drop)
        // setCompoundDrawables draws with the bounds already set on the drawable, so the 14dp
        // square bounds must be set first.
        drawable.setBounds(0, 0, 14.dp2px(), 14.dp2px())
        binding.tvUpDownMore.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Does nothing when the host activity is not a ResultCallback.
     */
    private fun setLightStatusBar(lightStatusBar: Boolean) {
        (activity as? ResultCallback)?.onResult(HomeChromeConfig.transparentConfig(lightStatusBar))
    }


    /**
     * Disposes any earlier composition before setting new content, then renders BannerComposable
     * with the ads inside MdcTheme.
     */
    fun useBanner(advertisements: List<AdVo>) {
        binding.banner.disposeComposition()
        binding.banner.setContent {
            MdcTheme {
                BannerComposable(this@MemberCenterHome2Fragment,advertisements)()
            }
        }
    }

    /**
     * repeatOnLifecycle restarts ObserveLoadingFlowCoroutine each time the fragment reaches
     * STARTED and cancels it when the fragment drops below STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ObserveLoadingFlowCoroutine(this@MemberCenterHome2Fragment).invokeSuspend()
            }
        }

    }

    /**
     * Inflates only on the first call. endViewTransition ends any transition still holding the
     * cached view, so removeView can detach it from its old parent before it is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_vip_home2, container, false)
        }
        //缓存的rootView需要判断是否已经被加过parent 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        val parent = rootView?.parent as ViewGroup?
        parent?.endViewTransition(rootView)
        parent?.removeView(rootView)
        return rootView
    }

    override  fun onResume()  {
        super.onResume()
        //通过onResume调用initData 每次进去fragment都会刷新
        initData()
    }

    /**
     * Set after the first onViewCreated, so later calls with the cached view skip binding,
     * initViews and bindListeners.
     */
    private var viewsInitialized =false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!viewsInitialized) {
            binding = FragmentVipHome2Binding.bind(view)
            initViews()  //初始化控件
            bindListeners() //初始化监听器
        }
        viewsInitialized = true
    }

    /**
     * Left empty, and the status bar in this class is driven through setLightStatusBar.
     */
    override fun initImmersionBar() {

    }
}

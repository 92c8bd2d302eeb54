/*
 * Shows the membership purchase screen: the user's current membership state, a selectable list of
 * pricing strategies, claimable coupons, and the purchase flow. initData asks VipBuyListViewModel
 * to load, and the two flows collected in initListener feed renderVipInfo and setShopListView.
 * memberStatus is shared state: renderVipInfo sets it, while price rows and the payment popup read
 * whatever value it holds when they run. A purchase goes from a confirm dialog to
 * VipPayCouponPopupView and then to PayBottomFragment. The outcome comes back through
 * App.payResultFlow, collected in onCreate, and leads either to checkPayResult or to a
 * cancellation call keyed by homeViewModel.subscribeId.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import api.ApiClient
import state.ResultCallback
import com.lxj.xpopup.interfaces.SimpleCallback
import app.flags.ProductListState
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.Extensions.defaultShimmer
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVipBuylistBinding
import com.fenlatec.yuemiao.databinding.ItemPricingStractegyBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.ui.activity.HomeChromeConfig
import com.fenlatec.yuemiao.ui.fragment.PayBottomFragment
import com.fenlatec.yuemiao.ui.fragment.dpToPx
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.setTextColorRes
import com.fenlatec.yuemiao.ui.fragment.showAbleCoupon
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.utils.SimpleImmersionVBFragment
import com.fenlatec.yuemiao.view.VipPayCouponPopupView
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.config.ServerConfig
import com.fenlatec.yuemiao.ui.fragment.ShareTipHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.setClickListener
import app.util.viewBinding
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The single layout holds a toolbar that changes style on scroll, a veiled header with user and
 * membership details, and a LinearLayout that is rebuilt with one row per pricing strategy plus a
 * coupon panel at its end.
 */
@PageTitle(title = "会员购买")
class VipBuyListFragment : SimpleImmersionVBFragment(R.layout.fragment_vip_buylist) {
    /**
     * Bound through FragmentVipBuylistBinding::bind, so it is only usable while the fragment's
     * view exists.
     */
    val binding: FragmentVipBuylistBinding by viewBinding(FragmentVipBuylistBinding::bind)

    /**
     * The position in pricingListDatas of the highlighted row. It is not reset when a new list
     * arrives, which is why the buy click checks it against the list's indices.
     */
    private var selectedIndex = 0

    /**
     * Assigned only by the pricingFlow collector, so code that can run earlier must check
     * isInitialized first.
     */
    private lateinit var pricingListDatas: List<PricingStrategyItem>

    /**
     * 0 means the toolbar is transparent and 1 means it is white; the flag lets onScrollChanged
     * restyle only when the scroll position crosses the threshold.
     */
    private var toolbarState = 0
    /**
     * Set by renderVipInfo; setShopListView reads it to decide whether first-purchase prices
     * apply, and the payment popup also receives it.
     */
    private var memberStatus: Int = 0 // 0 未开通 1 会员有效期 2 会员过期
    /**
     * The coupon list is fetched once per fragment instance; later row rebuilds reuse couponResp.
     */
    private var couponsLoaded = false
    /**
     * A single instance is created in initViews and moved to the end of llPricing on every
     * rebuild.
     */
    private lateinit var couponView: ComposeView
    /**
     * Assigned when the user confirms the purchase dialog, and used again inside the popup's
     * commitOrder callback.
     */
    lateinit var showSurePay: BasePopupView

    /**
     * Starts as an empty response and is replaced by the first fetch. A claimed coupon is also
     * marked in place here, so later rebuilds show it as claimed.
     */
    var couponResp: BaseResp<List<CouponAbleVo>> = BaseResp(data = ArrayList())

    val vipBuyListViewModel: VipBuyListViewModel by viewModels()

    /**
     * This model is scoped to the activity; its subscribeId links the current payment to the
     * result handler, and -1L means there is no order.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    override fun a() {}

    override fun b(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collects for the fragment's lifetime while it is STARTED, not the view's.
                // Clearing the replay cache first stops the same result from being handled again
                // when collection restarts after a stop and start.
                App.payResultFlow.collectLatest { result ->
                    App.payResultFlow.resetReplayCache()
                    // Turns the buy button back on after the click handler turned it off.
                    binding.tvGoVip.isEnabled = true
                    // Success needs both the flag and a known order; a success with subscribeId -1
                    // goes to the cancel branch, which shows the toast but skips the cancel
                    // request.
                    if (result.second && homeViewModel.subscribeId != -1L) {
                        checkPayResult()
                    } else {
                        showToast("支付已取消，请重新支付")
                        if (homeViewModel.subscribeId != -1L) {
                            val api = ApiClient.apiService()
                            // The request body has a single key, subscribeId.
                            val map = LinkedHashMap<String, Long>()
                            map["subscribeId"] = homeViewModel.subscribeId
                            api.memberCancelPay(map)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloads on every resume; initData also repeats the load each time the view lifecycle reaches
     * RESUMED.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * initViews must run before initListener, because the flow collectors call setShopListView,
     * which uses the lateinit couponView that initViews creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        initListener()

        initData()
    }

    fun initListener() {
        // Only the vertical position is passed on; the other scroll values are ignored.
        binding.scrollView.setOnScrollChangeListener { scrollView: View?, x: Int, y: Int, oldX: Int, oldY: Int ->
            onScrollChanged(scrollView, y)
        }

        binding.ivBack.setClickListener {
            findNavController().popBackStack()
        }

        binding.textView194.setClickListener {
            findNavController().navigate(R.id.action_buy_list_to_buy_records)
        }

        binding.tvServiceAgreement.setClickListener {
            // The web view destination reads its page address and title from these bundle keys.
            val bundle = bundleOf("url" to ServerConfig.instance.buildUserUrl(), "title" to "会员服务协议")
            findNavController().navigate(R.id.action_buy_list_to_webview, bundle)
        }

        // The buy button first requires the agreement checkbox. It then requires a loaded list and
        // an in-range selection; if either is missing, the tap does nothing.
        binding.tvGoVip.setClickListener {
            if (!binding.checkBox.isChecked) {
                showToast("请先阅读并勾选协议")
            } else if (::pricingListDatas.isInitialized && selectedIndex in pricingListDatas.indices) {
                // XPopup confirm dialog with cancel and pay buttons; the cancel listener is null,
                // the cancel button is not hidden, and it uses a custom layout.
                XPopup.Builder(context)
                    .asConfirm(
                        "温馨提示",
                        "若您完成支付后会员服务时长未生效，请联系客服处理，避免重复支付",
                        "取消",
                        "支付购买",
                        {
                            // Disabling the button blocks repeat orders. It is turned back on when
                            // the popup is dismissed, in the online branch, or when a pay result
                            // arrives.
                            binding.tvGoVip.isEnabled = false
                            // Clears any earlier order id, so the result handler treats the
                            // outcome as cancelled until something sets a new id.
                            homeViewModel.subscribeId = -1L
                            // The popup gets the selected strategy and memberStatus. commitOrder
                            // returns the chosen coupon, an online flag, and the total price.
                            showSurePay = XPopup.Builder(context)
                                .n(true)
                                .m(true)
                                .k(false)
                                .s(false)
                                .l(false)
                                .setPopupCallback(object : SimpleCallback() {
                                    override fun onDismiss(basePopupView: BasePopupView) {
                                        binding.tvGoVip.isEnabled = true
                                    }
                                })
                                .asCustom(
                                    VipPayCouponPopupView(
                                        requireContext(),
                                        pricingListDatas[selectedIndex],
                                        memberStatus,
                                        commitOrder = { it, online, totalPrice ->
                                            if (online) {
                                                showSurePay.n()
                                                binding.tvGoVip.isEnabled = true
                                            } else {
                                                // Outside the online case, a payment sheet is opened
                                                // for the selected strategy with the popup's total
                                                // price and businessType 2.
                                                showSurePay.n()
                                                val id = pricingListDatas[selectedIndex].id
                                                val fragment = PayBottomFragment.newInstance(
                                                    id,
                                                    pricingListDatas[selectedIndex].name,
                                                    totalPrice,
                                                    1,
                                                    false,
                                                    true,
                                                    businessType = 2,
                                                    couponId = if (it.type == 0 && it.id != -1L) it.id else -1L
                                                )
                                                // The "oder" tag check means a second tap cannot
                                                // stack another payment sheet while one is already
                                                // in the fragment manager; a repeat tap is only
                                                // logged.
                                                if (parentFragmentManager.findFragmentByTag("oder") == null) {
                                                    fragment.show(parentFragmentManager, "oder")
                                                } else {
                                                    Log.w("Dialog", "Dialog is already shown or added.")
                                                }
                                            }
                                        }
                                    )
                                )
                                .show()
                        },
                        null,
                        false,
                        R.layout.add_item
                    )
                    .show()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // filterNotNull skips the flow's empty state, and the empty onEach has no effect.
                // Collection stops when the view stops and restarts when it starts again.
                vipBuyListViewModel.vipInfoFlow.filterNotNull().onEach { }.collect { info ->
                    renderVipInfo(info)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Storing the list before rebuilding matters, because setShopListView iterates
                // pricingListDatas. selectedIndex carries over unchanged.
                vipBuyListViewModel.pricingFlow.filterNotNull().onEach { }.collect { list ->
                    pricingListDatas = list
                    setShopListView()
                }
            }
        }
    }

    /**
     * Completes the pull-to-refresh, removes the loading veil, and records memberStatus even when
     * App.userInfo is null. Avatar, colours, labels and the name are updated only when a user is
     * present. A status other than 0, 1 or 2 leaves the earlier styling in place.
     */
    private fun renderVipInfo(info: VipInfo) {
        // Update UI with vip info
        binding.refreshLayout.finishRefresh()
        // The veil is lifted only once: setLayout replaces the shimmer placeholder with the real
        // content, and later calls find it already unveiled.
        if (binding.veilLayout.isVeiled) {
            binding.veilLayout.setLayout(binding.constraintContent)
            binding.veilLayout.unVeil()
        }
        memberStatus = info.memberStatus

        val user = App.userInfo
        user?.let { userInfo ->
            Glide.with(this@VipBuyListFragment)
                .load(userInfo.headerImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.head_default_icon)
                .into(binding.ivHead)

            when (info.memberStatus) {
                0 -> {
                    binding.tvName.setTextColorRes(R.color.white)
                    binding.tvTime.setTextColorRes(R.color.vip_time_text)
                    binding.ivTag.setImageResource(R.drawable.com_img_vip)
                    binding.tagCrown.setImageResource(R.drawable.com_img_open_vip)
                    binding.tvTime.text = "暂未开通会员！"
                }
                1 -> {
                    binding.tvName.setTextColorRes(R.color.vip_name_text)
                    binding.tvTime.setTextColorRes(R.color.white)
                    binding.ivTag.setImageResource(R.drawable.com_img_vipopen)
                    binding.tagCrown.setImageResource(R.drawable.icon_vip_youxiao)
                    // take(10) keeps at most the first ten characters of expireDate, and a shorter
                    // string is used whole.
                    binding.tvTime.text = "将于${info.expireDate.take(10)} 到期"
                }
                2 -> {
                    binding.tvName.setTextColorRes(R.color.white)
                    binding.tvTime.setTextColorRes(R.color.vip_time_text)
                    binding.ivTag.setImageResource(R.drawable.com_img_vip)
                    binding.tagCrown.setImageResource(R.drawable.com_img_open_vip)
                    binding.tvTime.text = "会员已过期！"
                }
            }
            // With no nickname, characters at indices 3 to 6 of the mobile number become "****".
            // An eleven-digit number keeps its first three and last four digits. replaceRange
            // throws if the string has fewer than seven characters.
            binding.tvName.text = userInfo.nickName.ifEmpty {
                userInfo.mobile.replaceRange(3..6, "****")
            }

            // A member who never opened a membership or whose membership expired gets the open
            // label; an active member gets the renew label.
            when(info.memberStatus) {
                0, 2 -> {
                    binding.tvGoVip.text = "支付开通会员"
                }
                1 -> {
                    binding.tvGoVip.text = "支付立即续费"
                }
            }
        }
    }

    // 处理滚动逻辑
    private fun onScrollChanged(scrollView: View?, scrollY: Int) {
        // Scrolling from 0 to 31 switches to white. Returning to 30 changes nothing, since neither
        // comparison holds there, and 29 switches back to transparent.
        if (scrollY > 30 && toolbarState == 0) {
            toolbarState = 1
            binding.toolbar.setBackgroundResource(R.color.white)
            binding.ivBack.setImageResource(R.drawable.left_arrow)
            binding.tvTitle.setTextColor(resources.getColor(R.color.appColorPrimary))
            setStatusBarStyle(true)
        } else if (scrollY < 30 && toolbarState == 1) {
            toolbarState = 0
            binding.toolbar.setBackgroundResource(android.R.color.transparent)
            binding.ivBack.setImageResource(R.drawable.back_arrow)
            binding.tvTitle.setTextColor(resources.getColor(R.color.white))
            setStatusBarStyle(false)
        }
    }


    /**
     * Pushes the toolbar and the header views below the status bar and covers the content with a
     * shimmer veil until vip info arrives. It also sets the unscrolled status bar style to match
     * toolbarState 0.
     */
    fun initViews() {
        ProductListState.marginStatusBar(binding.toolbar)
        ProductListState.marginStatusBar(binding.ivHead)
        ProductListState.marginStatusBar(binding.tagCrown)
        ProductListState.marginStatusBar(binding.tvName)
        ProductListState.marginStatusBar(binding.ivTag)


        binding.veilLayout.apply {
            layout = R.layout.fragment_vip_buy_list_shimmor

            shimmer = defaultShimmer() // shimmer 动画参数

            veil()
        }

        setStatusBarStyle(false)
        couponView = ComposeView(requireContext())
    }

    /**
     * Rebuilds every row from scratch from pricingListDatas, selectedIndex and memberStatus. A row
     * tap changes the selection and calls this method again to restyle all rows. Afterwards a
     * coroutine loads coupons or reuses cached ones and appends couponView.
     */
    private fun setShopListView() {
        binding.llPricing.apply {
            removeAllViews()
            pricingListDatas.forEachIndexed { index, item ->
                val binding = ItemPricingStractegyBinding.inflate(layoutInflater).apply {
                    root.apply {
                        val lp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        lp.bottomMargin = dpToPx(16)
                        layoutParams = lp
                    }

                    // Assigning flags replaces every paint flag, so anti-aliasing has to be
                    // switched on again afterwards.
                    tvScribingPrice.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG //设置中划线并加清晰
                    tvScribingPrice.paint.isAntiAlias = true

                    if (selectedIndex == index) {
                        clContainer.setBackgroundResource(R.drawable.bg_pricing_strategy_item_primary)
                        tvName.setTextColorRes(R.color.vip)
                        tvSellingPrice.setTextColorRes(R.color.vip)
                        tvScribingPrice.setTextColorRes(R.color.vipSecondary)
                    } else {
                        clContainer.setBackgroundResource(R.drawable.bg_pricing_strategy_item_normal)
                        tvName.setTextColorRes(R.color.textDescColor)
                        tvSellingPrice.setTextColorRes(R.color.textDescColor)
                        tvScribingPrice.setTextColorRes(R.color.textHintColor)
                    }

                    tvName.text = item.name
                    // The first-purchase price applies only when it exists and memberStatus is 0;
                    // an expired member (2) sees sellingPrice.
                    if (item.firstPrice != null && memberStatus == 0) {
                        tvSellingPrice.text = "¥${
                            item.firstPrice.toDouble().formatPrice(2).formatPrice()
                        }"
                    } else {
                        tvSellingPrice.text = "¥${
                            item.sellingPrice?.toDouble()?.formatPrice(2)?.formatPrice()
                        }"
                    }
                    tvScribingPrice.apply {
                        if (item.scribingPrice != null) {
                            visibility = View.VISIBLE
                            text =
                                "原价¥${item.scribingPrice.toDouble().formatPrice(2).formatPrice()}"
                        } else {
                            visibility = View.GONE
                        }
                    }
                    // The badge shows "first purchase" when that price applies, otherwise a
                    // discount rounded to one decimal. For example, scribing 100 and selling 68
                    // gives 68 / 100 * 100 = 68, rounded 68, then 6.8. Selling 59.9 gives 59.9,
                    // rounded to 60, then 6.0.
                    if (item.scribingPrice != null || (item.firstPrice != null && memberStatus == 0)) {
                        if (item.firstPrice != null && memberStatus == 0) {
                            tvDiscount.text = "首充优惠"
                        } else {
                            tvDiscount.text = "限时" + (item.scribingPrice?.toDouble()?.let {
                                item.sellingPrice?.let { selling ->
                                    Math.round(selling.toDouble() / it * 100) / 10.0
                                }
                            }) + "折"
                        }
                        tvDiscount.visibility = View.VISIBLE
                    } else {
                        tvDiscount.visibility = View.GONE
                    }
                    clContainer.setOnClickListener {
                        selectedIndex = index
                        setShopListView()
                        ClickTracker.trackViewClick(it)
                    }
                }
                addView(binding.root)
            }

            // 优惠
            viewLifecycleOwner.lifecycleScope.launch {
                // The first response is cached whether or not it was ok, so later rebuilds never
                // fetch again during this fragment's life.
                val resp = if (couponsLoaded) {
                    couponResp
                } else {
                    vipBuyListViewModel.apiService.getCouponAbleList()
                }
                if (!couponsLoaded) {
                    couponsLoaded = true
                    couponResp = resp
                }
                if (resp.ok) {
                    if ((resp.data?.count() ?: 0) > 0) {
                        // Each coupon gets its own MutableState, so replacing one element makes
                        // Compose redraw that entry.
                        val couponList = mutableStateListOf<MutableState<CouponAbleVo>>()
                        resp.data!!.forEach {
                            couponList.add(mutableStateOf(it))
                        }
                        couponView.setContent {
                            showAbleCoupon(couponList, true) { index, list ->
                                lifecycleScope.launch {
                                    val map = mutableMapOf<String, String>()
                                    // The claim request sends the selected coupon's cop and cp
                                    // values.
                                    map["cop"] = list[index].value.cop
                                    map["cp"] = list[index].value.cp
                                    val response = vipBuyListViewModel.apiService.receiveCoupon(map)
                                    if (response.ok) {
                                        showToast("领取成功")
                                        // The index matches in both lists because couponList was
                                        // built in order from the same response data. Marking the
                                        // cache keeps the claimed status after the rows are
                                        // rebuilt.
                                        couponResp.data!![index].status = 2
                                        list[index].value.status = 2
                                        // Replacing the element with a copy gives Compose a new
                                        // state object; changing status on the same object would
                                        // not be observed.
                                        list[index] =
                                            mutableStateOf(list[index].value.copy())
                                    } else {
                                        showToast(response.msg)
                                    }
                                }
                            }
                        }
                        // Removing before adding moves the view to the end and avoids adding a
                        // view that already has a parent.
                        binding.llPricing.run { removeView(couponView) }
                        binding.llPricing.run { addView(couponView) }
                    }
                }
            }
        }
    }

    /**
     * Sends the transparent chrome config for the given scroll state to the host activity, but
     * only when that activity implements ResultCallback; otherwise nothing happens.
     */
    fun setStatusBarStyle(isScrolled: Boolean) {
        when (activity) {
            is ResultCallback -> {
                val cfg = HomeChromeConfig.transparentConfig(isScrolled)
                (activity as ResultCallback).onResult(cfg)
            }
        }
    }

    private fun checkPayResult() {
        lifecycleScope.launch {
            // Asks the server about the order recorded in homeViewModel.subscribeId.
            val resp = vipBuyListViewModel.apiService.queryPayResult(homeViewModel.subscribeId)
            // Only a non-null true counts as paid. In that case it flags the drawer to open and
            // pops back to myFragment, keeping that destination.
            if (null != resp.data && resp.data!!) {
                homeViewModel.drawerOpen = true
                findNavController().popBackStack(R.id.myFragment, false)
            } else {
                // A null or false result shows a notice that payment data may sync late. The
                // cancel text is empty and hidden, leaving only the confirm button.
                XPopup.Builder(context)
                    .asConfirm(
                        "温馨提示",
                        "若您已完成购买支付，第三方支付平台可能存在数据同步延迟，请耐心等待3-5分钟，或凭支付信息联系客服查询服务状态",
                        "",
                        "确认",
                        {},
                        {},
                        true,
                        R.layout.pay_confirm_dialog
                    )
                    .show()
            }
        }
    }

    /**
     * The load coroutine is tied to the view lifecycle and calls getVipBuyListHomeData each time
     * the view becomes RESUMED.
     */
    fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                vipBuyListViewModel.getVipBuyListHomeData()
            }
        }
    }
}

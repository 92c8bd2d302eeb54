/*
 * Shows the detail page of one check-up booking, picked by the navigation argument id, as a
 * Compose body inside a view-binding layout that also holds a member badge, a chat card and a
 * header image. Loading starts from onViewCreated and onResume, which request the booking detail
 * and the member info in parallel. A detail result passes through updateSubscribeVo into
 * subscribeState, the info-section flag, the chat card, the shared HomeViewModel, the
 * recommendations and the ads. Each time the view reaches STARTED, the WeChat payment result is
 * checked, and a paid result either reloads this page or replaces it with the reserved-detail
 * page.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.YueMiaoNetwork
import com.bumptech.glide.Glide
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import app.util.AnalyticsTracker
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubDetailBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.network.bean.VipInfo
import com.fenlatec.yuemiao.network.bean.req.SubRecommendReq
import com.fenlatec.yuemiao.ui.fragment.toast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.OrderSyncViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.ui.fragment.BannerPage
import app.status.StatusCode as Status
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.util.lastKnownLocation
import app.settings.PageTitle
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import tracking.PageTracker
import app.util.setClickListener
import navigation.WebPageLauncher
import app.util.viewBinding

@PageTitle(title = "体检预约详情")
class CheckUpSubDetailFragment : Fragment(R.layout.fragment_checkup_sub_detail) {

    /**
     * id is the booking id sent with every request here and is also used as the payment order id.
     * multipleStatus is passed to the detail request and, when it is 2, decides the navigation
     * after payment.
     */
    internal val args: CheckUpSubDetailFragmentArgs by navArgs()
    internal val binding by viewBinding(FragmentCheckupSubDetailBinding::bind)

    /**
     * Holds the booking on display. It starts as a default CheckUpSubscribeVo and
     * updateSubscribeVo replaces it as a whole, so Compose sees each new booking.
     */
    internal val subscribeState = mutableStateOf(CheckUpSubscribeVo())

    /** Runs what the user does on the page (CheckUpSubDetailContent dispatches each action here). */
    internal val viewModel = SubDetailDispatcher(this)

    // 页面背景渐变
    val topGradient =
        Brush.verticalGradient(listOf(Color(0xFFC2E8FF), Color(0xFFF7F8F9)),0f, Float.POSITIVE_INFINITY)
    /**
     * Both stops share one colour, so this brush paints a flat fill rather than a visible
     * gradient.
     */
    val bottomGradient =
        Brush.verticalGradient(listOf(Color(0xFFF7F8F9), Color(0xFFF7F8F9)),0f, Float.POSITIVE_INFINITY)

    internal val homeViewModel: HomeViewModel by activityViewModels()
    internal val orderSyncViewModel: OrderSyncViewModel by activityViewModels()

    /**
     * Maps memberStatus to the badge image: 0 and 2 share the normal icon, 1 shows the expired
     * one, and any other value leaves the image unchanged. It then picks the chat card, the member
     * link for members and the plain link only when the booking's isCommission is 1. isCommission
     * comes from the booking detail, which may not have arrived yet, so the info is kept in
     * lastVipInfo and applied again by updateSubscribeVo.
     */
    private fun updateMemberStatus(vipInfo: VipInfo) {
        lastVipInfo = vipInfo
        when (vipInfo.memberStatus) {
            0 -> binding.ivMemberStatus.setImageResource(R.drawable.ic_vip_normal)
            1 -> binding.ivMemberStatus.setImageResource(R.drawable.ic_vip_expired)
            2 -> binding.ivMemberStatus.setImageResource(R.drawable.ic_vip_normal)
        }
        if (vipInfo.isMember) {
            showMemberChatCard()
        } else if (subscribeState.value.isCommission == 1) {
            showChatCard()
        }

    }

    /**
     * Stays null until loadMemberInfo succeeds; while it is null, updateSubscribeVo skips the
     * badge and chat-card step.
     */
    private var lastVipInfo: VipInfo? = null

    /**
     * A snapshot state list, so clearing and refilling it in loadAds redraws the banner without
     * replacing the list object.
     */
    private val adList = mutableStateListOf<AdVo>()

    /**
     * Called once from onViewCreated. The composition owns the scroll, countdown and expand state,
     * while fragment-level states are passed in so network callbacks can update what is shown.
     */
    fun setupComposeContent() {
        run {
            binding.composeView.setContent {
                val scope = rememberCoroutineScope()
                val scrollState = rememberScrollState()
                // The back-to-top card is a view outside Compose, so its listener is bound here
                // where the composition's scope and scrollState can be reached. It is bound again
                // on every recomposition.
                binding.cardForUp.setClickListener {
                    scope.launch { scrollState.animateScrollTo(0) }
                }
                val subscribeVo by remember { subscribeState }
                val ads = remember { adList }
                // Keyed on subscribeVo, so these values are rebuilt from the epoch-millisecond
                // fields in the device time zone whenever a new booking object is set.
                val endTime = remember(subscribeVo) {
                    mutableStateOf(LocalDateTime.ofInstant(Instant.ofEpochMilli(subscribeVo.endTime), ZoneId.systemDefault()))
                }
                val nowTime = remember(subscribeVo) {
                    mutableStateOf(LocalDateTime.ofInstant(Instant.ofEpochMilli(subscribeVo.nowTime), ZoneId.systemDefault()))
                }
                // Starting value of the countdown. For example, endTime 1_000_090_000 and nowTime
                // 1_000_000_000 give 90 seconds. The value is negative once the deadline has
                // passed.
                val countDownRemaining = remember(subscribeVo) {
                    mutableStateOf(Duration.ofMillis(subscribeVo.endTime - subscribeVo.nowTime))
                }
                val backgroundBrush = remember { mutableStateOf(topGradient) }
                val orderInfoExpanded = remember { mutableStateOf(false) }
                // Height of the scrolling body, which decides when the back-to-top card shows.
                val contentHeight = remember { Ref.IntRef() }

                LaunchedEffect(scrollState.value) {
                    // Past 32 px the background becomes the flat bottom gradient; at the end of a
                    // long page the back-to-top card replaces the more-info arrow.
                    updateGradient(scrollState, this@CheckUpSubDetailFragment, contentHeight, backgroundBrush)
                }

                // A new booking object restarts this effect and cancels the previous loop. Each
                // tick subtracts 1000 ms, so from 90_000 the display goes 89 s, 88 s and so on,
                // and the loop ends after writing 0. A start of 0 or less runs no ticks. The
                // countdown follows the server's nowTime, not the device clock.
                LaunchedEffect(subscribeVo) {
                    var remainingMillis = subscribeState.value.endTime - subscribeState.value.nowTime
                    while (remainingMillis > 0) {
                        delay(1000)
                        remainingMillis -= 1000
                        countDownRemaining.value = Duration.ofMillis(remainingMillis)
                    }
                }

                MdcTheme {
                    // The recommendation tab starts on the tip, the first tab that has results.
                    CheckUpSubDetailContent(
                        backgroundBrushState = backgroundBrush,
                        scrollState = scrollState,
                        fragment = this@CheckUpSubDetailFragment,
                        onContentSizeChanged = { contentHeight.element = it.height },
                        adList = ads,
                        selectedTabState = tipState,
                        subscribeState = subscribeState,
                        timeRangeState = countDownRemaining,
                        orderInfoExpandedState = orderInfoExpanded,
                        showOrderInfoExpandedViewState = allChecksPassed,
                        payStartState = nowTime,
                        payEndState = endTime,
                        coroutineScope = scope,
                    )
                }
            }
        }
    }

    /**
     * Whether the order-info section may be expanded; only updateButtonState writes it.
     */
    private var allChecksPassed = mutableStateOf(false)

    /**
     * Stays empty while recommendations load or when none come back; loadRecommend sets it.
     */
    private var tipState = mutableStateOf("")

    /**
     * Combines a status check with a check that at least one info row has content. Valid statuses
     * are refunding, reserved, finished, waiting for payment, and canceled with isPay 1. For
     * example, a RESERVED booking with only depaName set gives true, while a canceled booking with
     * isPay 0 gives false whatever its fields hold.
     */
    fun updateButtonState(subscribeVo: CheckUpSubscribeVo) {
        val status = subscribeVo.status
        val valid =
            status == Status.REFUNDING.code || status == Status.RESERVED.code
                    || status == Status.FINISHED.code
                    || (status == Status.CANCELED.code &&
                    subscribeVo.isPay == 1) || status == Status.WAIT_PAY.code

        // The date row joins the first 10 characters of subscribeDate with the range text, or with
        // start-end times when the range text is empty. It then trims commas, spaces and dashes,
        // so with all parts empty ", -" becomes "" and the row counts as absent.
        val depaList =
            listOf(
                subscribeVo.userRealName.isNotEmpty(),
                "${subscribeVo.subscribeDate.take(10)}, ${subscribeVo.subscirbeTimeRangeStr.ifEmpty {
                    "${subscribeVo.subscirbeTimeStart}-${subscribeVo.subscirbeTimeEnd}"
                }}".trim(',', ' ', '-').isNotEmpty(),
                subscribeVo.depaName.isNotEmpty(),
                subscribeVo.depaAddress.isNotEmpty(),
                subscribeVo.depaTel.isNotEmpty(),
                subscribeVo.createTime.isNotEmpty(),
                subscribeVo.groupReservationChannelName.isNotEmpty(),
                subscribeVo.checkupPrice > 0,
                subscribeVo.isOnline == 1 && subscribeVo.originalPrice > 0, //原价
                subscribeVo.checkupPrice > subscribeVo.originalPrice
            )
        // 状态有效且至少有一项信息时为 true
        allChecksPassed.value = valid && depaList.any { it }
    }

    /**
     * Requests ads for this page's banner position, using the current region, the booking id and
     * the given department code; vaccineCode is sent empty.
     */
    fun loadAds(deptCode: String) {
        lifecycleScope.launchWhenCreated {

            val ret = YueMiaoNetwork.service.getAds(
                adPosition = BannerPage.APP_CHECKUP_SUBSRCIBE_DETAIL.bannerId,
                cityCode = RegionViewModel.getInstance().regionCode,
                vaccineCode = "",
                subscribeId = args.id,
                depaCode = deptCode
            )

            // A failed request keeps the previous ads. A successful one with null data leaves the
            // list empty.
            if (ret.ok) {
                adList.clear()
                ret.data?.let { list ->
                    adList.addAll(list)
                }
            }
        }
    }

    fun loadHeaderImage() {
        Glide.with(this)
            .asDrawable()
            .load(R.drawable.bitmap_checkup_sub_detail_header)
            .into(binding.ivHeader)
    }

    /**
     * The state is set first because updateButtonState and updateMemberStatus both read the new
     * booking; updateMemberStatus reads it through subscribeState.value.isCommission. After that,
     * the booking is shared through the activity-scoped HomeViewModel, and the recommendations and
     * ads that depend on its department are requested.
     */
    private fun updateSubscribeVo(subscribeVo: CheckUpSubscribeVo) {
        this.subscribeState.value = subscribeVo

        updateButtonState(subscribeState.value)

        lastVipInfo?.let { updateMemberStatus(it) }

        homeViewModel.checkUpSubscribe = subscribeVo

        loadRecommend(subscribeVo)

        loadAds(subscribeVo.depaCode)
    }

    /**
     * With ok and non-null data the booking goes through updateSubscribeVo; in any other case the
     * server message is shown as a toast. launchWhenCreated suspends the block while the fragment
     * is below CREATED.
     */
    fun loadCheckUpDetail() {
        lifecycleScope.launchWhenCreated {
            val result =
                YueMiaoNetwork.service.getCheckUpDetail(
                    subscribeId = args.id,
                    multipleStatus = args.multipleStatus,
                )

            if (result.ok && result.data != null) {
                updateSubscribeVo(result.data)
            } else {
                toast(result.msg)
            }
        }
    }

    /**
     * A failed request is ignored, and the badge and chat card stay as they were.
     */
    fun loadMemberInfo() {
        lifecycleScope.launchWhenCreated {
            val result = YueMiaoNetwork.service.getMemberInfo()

            if (result.ok) {
                updateMemberStatus(result.data)
            }
        }
    }

    /**
     * Runs the same pipeline as a fresh detail load for a booking given by the caller, on the
     * fragment's lifecycle scope.
     */
    fun onSubscribeChanged(subVo: CheckUpSubscribeVo) {
        lifecycleScope.launch {
            updateSubscribeVo(subVo)
        }
    }

    /**
     * Makes the chat card visible and binds it to open the consultation web page.
     * showMemberChatCard differs only in the id inside the link.
     */
    fun showChatCard() {
        binding.cardChat.visibility = View.VISIBLE
        binding.cardChat.run {
            setClickListener {
                WebPageLauncher.open(
                    it.context, "https://visit.baidequan.com/visitor/code/index.shtml?id=YOUR_CHAT_ID&ts=YOUR_CHAT_TS",
                    it.context.getString(R.string.online_consult)
                )
            }
        }
    }
    fun showMemberChatCard() {
        binding.cardChat.visibility = View.VISIBLE
        binding.cardChat.run {
            setClickListener {
                WebPageLauncher.open(
                    it.context,
                    "https://visit.baidequan.com/visitor/code/index.shtml?id=YOUR_MEMBER_CHAT_ID&ts=YOUR_CHAT_TS",
                    it.context.getString(R.string.online_consult)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle runs runPayResultCheck again each time the view returns to STARTED,
        // for example after another screen or app covered it. runPayResultCheck launches its own
        // coroutine, so this block returns at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                runPayResultCheck()
            }
        }
        setupComposeContent()
        loadHeaderImage()
        // onResume requests both again through loadAllData, and it runs right after this on first
        // display.
        loadCheckUpDetail()
        loadMemberInfo()
        PageTracker.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Builds one request and reuses it for three recommendation calls, changing only
     * recommendBusinessType ("1", "2", "3") between them; businessType is always "2". Latitude and
     * longitude are set only when lastKnownLocation returns a location. The calls run one after
     * another.
     */
    fun loadRecommend(subscribeVo: CheckUpSubscribeVo) {
        lifecycleScope.launch {
            val req = SubRecommendReq().apply {
                depaCode = subscribeVo.depaCode
                vcodeCcata = subscribeVo.productId.toString()
                this.regionCode = RegionViewModel.getInstance().regionCode
                this.linkmanId = subscribeVo.linkmanId.toInt()
                businessType = "2"
                recommendBusinessType = "1"
                lastKnownLocation()?.let {
                    latitude = it.latitude
                    longitude = it.longitude
                }
            }

            // Clearing the tip first hides the old one while the calls run.
            tipState.value = ""
            // 提示语取第一个有推荐结果的分类
            var tip = ""

            val ret1 = YueMiaoNetwork.service.getRecommendDV(req)
            if (ret1.ok && ret1.data.isNotEmpty()) {
                tip = "建议接种疫苗"
                // Results are stored as fields of the current booking object; departVoList1 to
                // departVoList3 follow the call order.
                subscribeState.value.departVoList1 = ret1.data.toMutableList()
            }

            req.recommendBusinessType = "2"

            val ret2 = YueMiaoNetwork.service.getRecommendCU(req)
            if (ret2.ok && ret2.data.isNotEmpty()) {
                if (tip.isEmpty()) tip =
                    "精选健康服务"
                subscribeState.value.departVoList2 = ret2.data.toMutableList()
            }

            req.recommendBusinessType = "3"
            val ret3 = YueMiaoNetwork.service.getRecommendISP(req)
            if (ret3.ok && ret3.data.isNotEmpty()) {
                if (tip.isEmpty()) tip =
                    "免费两癌筛查"
                subscribeState.value.departVoList3 = ret3.data.toMutableList()
            }
            // The tip is the label of the first call that returned a non-empty list. If all three
            // calls fail or come back empty, it stays empty.
            tipState.value = tip

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        PageTracker.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        PageTracker.onPause(this)
    }

    /**
     * Every resume reloads the detail and member info, so returning to this page refreshes it.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageStart(this, "reservationDetail")
        loadAllData()
        PageTracker.onResume(this)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        PageTracker.setUserVisibleHint(this, isVisibleToUser)
    }


    /**
     * 核对支付结果
     */
    internal fun runPayResultCheck() {

        // Asks the server whether payment for this booking id succeeded. A failed request or null
        // data does nothing.
        lifecycleScope.launch {
            val service = homeViewModel.apiService
            val orderId = args.id
            val ret = service.checkWeChatPayResult(orderId)
            if (ret.ok && ret.data != null) {
                // With multipleStatus 2, a paid result calls increment on the activity-scoped
                // OrderSyncViewModel, pops this page and opens the reserved-detail page. Its
                // bundle is filled from the booking in subscribeState, with vaccineCode carrying
                // the booking's id as a string and reserveType fixed at 1. Otherwise a paid result
                // calls increment and reloads this page in place.
                if (args.multipleStatus == 2) {
                    if (ret.data) {
                        orderSyncViewModel.increment()
                        findNavController().popBackStack()
                        findNavController().navigate(
                            R.id.checkUpReservedDetailFragment,
                            Bundle().apply {
                                putLong("subid", args.id)
                                putString("vaccineName", subscribeState.value.productName)
                                putString("departname", subscribeState.value.depaName)
                                putString(
                                    "vaccineCode", subscribeState.value.id.toString()
                                )
                                putString(
                                    "depaCode", subscribeState.value.depaCode
                                )
                                putInt(
                                    "reserveType", 1
                                )
                                putBoolean(
                                    "multipleSubscribeFlag",
                                    args.multipleStatus == 2
                                )
                            },
                        )
                    }
                } else {
                    if (ret.data) {
                        orderSyncViewModel.increment()
                        loadAllData()
                    }
                }
            }

        }
    }



    /**
     * Both requests run concurrently and can finish in either order; lastVipInfo lets the member
     * step run again once the detail arrives.
     */
    fun loadAllData() {
        loadCheckUpDetail()
        loadMemberInfo()
    }
}

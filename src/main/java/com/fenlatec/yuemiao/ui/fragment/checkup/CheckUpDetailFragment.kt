/*
 * Shows one checkup package's details, fetched by the navigation argument id, as a Compose screen
 * inside a view-based fragment with a header, share and chat entries. The view model's detailFlow
 * drives two consumers: the Compose content (skeleton, error view or detail list) and a
 * lifecycle-bound collector that updates the non-Compose views on each success. The detail
 * composable then starts the comment, coupon and department loads and, while a discount window is
 * open, a countdown, whose results come back through further view-model flows. `initView` must run
 * before `loadPageData` so the detail request is issued before collection starts.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentCheckupDetailBinding
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.PriceFormatter as MoneyFormatter
import com.fenlatec.yuemiao.ui.fragment.ShareTipHelper
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.util.AnalyticsReporter
import app.checkup.ui.CheckupDetailHeaderCard
import androidx.compose.foundation.layout.Column
import app.util.setClickListener
import app.util.viewBinding
import app.config.ServerConfig
import app.settings.AppSession
import app.settings.PageTitle
import kotlinx.coroutines.launch
import com.fenlatec.yuemiao.ui.fragment.dialPhone
import com.lxj.xpopup.enums.PopupAnimation
import app.skeleton.FeedSkeleton
import app.ui.empty.EmptyStateBindingView as EmptyStateView
import app.ui.empty.UiState
import tracking.FragmentLifecycleHook
import com.fenlatec.yuemiao.ui.fragment.hide

@PageTitle(title = "项目详情")
class CheckUpDetailFragment : Fragment(R.layout.fragment_checkup_detail) {

    /**
     * Generated arguments for this destination; only `id` is read, for the detail, comment and
     * coupon requests.
     */
    private val navArgs: CheckUpDetailFragmentArgs by navArgs()
    /**
     * Keeps the last subscription-prompt dialog shown by `initDetailData`; it is replaced each
     * time a new prompt is shown.
     */
    var popupView: BasePopupView? = null
    internal val binding by viewBinding(FragmentCheckupDetailBinding::bind)
    /**
     * Activity-scoped, so `physicalDetails` written here is shared with other screens of the same
     * activity.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    internal val checkupViewModel by viewModels<CheckupDetailViewModel>()

    /**
     * Runs on every success emission seen by `loadPageData`, so analytics, listeners and the
     * prompt can run more than once for the same detail when the view returns to STARTED.
     */
    private fun initDetailData(detailVo: PhysicaldetailsVo) {
        homeViewModel.physicalDetails = detailVo

        // 上报体检项目详情浏览
        AnalyticsReporter.getInstance().reportEvent276(
            detailVo.id,
            detailVo.name,
            detailVo.trackVo.map { it.name }.joinToString(","),
            MoneyFormatter.format(detailVo.price / 100.0, 2),
            detailVo.depaCode,
            detailVo.depaName,
            AppSession.getInstance().getCurrentUserId(),
            AppSession.getInstance().getLoginStatus()
        )

        // The share button stays hidden from `initView` until a detail has loaded, because the
        // share link needs its id and name.
        binding.share.show()
        binding.share.setClickListener {
            val hostActivity = activity as Activity
            // The share link points at the web detail page for this id, tagged with a `uFrom`
            // value.
            val params = createShareParams(
                requireContext(),
                "${detailVo.name}",
                "${detailVo.name}，含${detailVo.projectValues.size}个项目",
                ServerConfig.instance.basePath + "examination/index.html#/examDetail?id=${detailVo.id}&uFrom=sharetjxq"
            )
            // The popup is destroyed on dismiss, so each tap builds a fresh share sheet.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(ShareUnifyBottom(hostActivity, null, false, false, params, "项目详情"))
                .show()
        }
        // 支持在线支付时显示聊天入口
        val display = detailVo.onlinePaymentPrice
        // There is no else branch, so when the online payment price is zero or less the chat card
        // keeps its layout visibility.
        if (display > 0) {
            binding.cardChat.visibility = View.VISIBLE
            binding.cardChat.setClickListener {
                ChatLinkClickListener.invoke(it)
            }
        }
        // The prompt is skipped entirely if the fragment is not resumed at the moment the detail
        // arrives; it is not deferred to a later resume.
        if (!detailVo.subscribedPrompt.isNullOrEmpty() && isResumed) {
            lifecycleScope.launchWhenResumed {
                popupView = XPopup.Builder(context).asConfirm(
                    "温馨提示",
                    detailVo.subscribedPrompt,
                    null,
                    "确定",
                    {},
                    {},
                    true,
                    R.layout.layout_popup_confirm,
                ).show()
            }
        }
    }

    /**
     * Sets up the static header views, requests the detail, and installs the Compose content that
     * follows the detail state.
     */
    private fun initView() {
        binding.toolbar.hide()
        binding.back.setClickListener { findNavController().popBackStack() }
        binding.share.hide()
        checkupViewModel.getDetail(navArgs.id)
        // Initial shows a six-row skeleton, Error an empty-state view with the server message,
        // Success the full detail; any other state shows nothing.
        binding.composeView.setContent {
            when (val s = checkupViewModel.detailFlow.collectAsState().value) {
                is UiState.Success -> DetailView(s.data!!)
                is UiState.Initial -> {
                    FeedSkeleton(6)
                }
                is UiState.Error -> {
                    EmptyStateView(message = s.message)
                }

                else -> Unit
            }
        }
    }

    /**
     * Clears the shared details first so other screens do not see the previous package's values
     * before this one loads.
     */
    private fun loadPageData() {
        homeViewModel.physicalDetails = PhysicaldetailsVo()
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted above it, so the current success
            // value is handled again on each return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkupViewModel.detailFlow.collect { state ->
                    if (state is UiState.Success) {
                        state.data?.let { initDetailData(it) }
                    }
                }
            }
        }
    }

    @Composable
    private fun DepartmentSection(detailVo: PhysicaldetailsVo, departmentVo: DepartmentVo?) {
        val name = if (detailVo.depaName.length > 15) {
            detailVo.depaName.take(15) + "..."
        } else {
            detailVo.depaName
        }
        // Address and phone fall back to empty strings until the department detail has loaded.
        val address = departmentVo?.address.orEmpty()
        DepartmentInfoCard(
            departmentName = name,
            address = address,
            openMapClick = { openDepartmentMap(detailVo) },
            consultClick = { dialPhone(requireContext(), departmentVo?.tel.orEmpty()) }
        )
    }

    @Composable
    private fun DetailEffects(detailVo: PhysicaldetailsVo) {
        // Keyed on Unit, so the three follow-up requests run once each time this effect enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            checkupViewModel.getComments(navArgs.id)
            checkupViewModel.getCoupons(navArgs.id)
            checkupViewModel.getDepartmentDetail(detailVo.depaCode)
        }
        // The discount is live only when an activity price other than -1 exists, an end time is
        // set, and the server time lies inside the inclusive window; e.g. start 1000, system 1500,
        // end 2000 is live, system 2001 is not.
        val isDiscounted = detailVo.activityPrice != -1L &&
            detailVo.endTimeMills != 0L &&
            detailVo.startTimeMills <= detailVo.systemTimeMills &&
            detailVo.systemTimeMills <= detailVo.endTimeMills
        if (isDiscounted) {
            // Keyed on the end time, so the countdown restarts only if a different end time
            // arrives.
            LaunchedEffect(detailVo.endTimeMills) {
                checkupViewModel.startCountDownUntil(detailVo.endTimeMills)
            }
        }
    }

    @Composable
    private fun DetailState(): Triple<Pagination<Review>?, List<CouponAbleVo>, DepartmentVo?> {
        val comments = checkupViewModel.commentsFlow.collectAsState().value
        val coupons = checkupViewModel.couponsFlow.collectAsState().value
        val departmentVo = checkupViewModel.departmentFlow.collectAsState().value
        return Triple(comments, coupons, departmentVo)
    }

    @Composable
    fun HorizontalTagList(tags: List<String>, modifier: Modifier = Modifier) {
        // Each tag becomes its own lazy item, spaced 8dp apart inside a 16dp horizontal inset.
        LazyRow(
            modifier = modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            tags.forEach { tag -> item { TagItem(tag) } }
        }
    }

    @Composable
    private fun StickyTabs(tabs: List<String>, selectedIndex: Int, onTabSelected: (Int) -> Unit) {
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            backgroundColor = Color.Transparent,
            edgePadding = 20.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedIndex]))
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, it ->
                    Tab(
                        text = { Text(it, fontSize = 15.sp) },
                        selected = selectedIndex == index,
                        onClick = { onTabSelected(index) }
                    )
                }
            }
        )
    }

    @Composable
    private fun SectionBlock(
        roundedBottom: Boolean,
        content: @Composable () -> Unit
    ) {
        // Only the last section passes true, so the stacked white sections read as one card with
        // rounded corners at its bottom.
        val block = if (!roundedBottom) {
            RoundedCornerShape(0.dp)
        } else RoundedCornerShape(
            bottomStart = 16.dp,
            bottomEnd = 16.dp
        )
        // The same shape is used for clipping and background so content cannot draw outside the
        // rounded corners.
        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .clip(block)
                .background(Color.White, block)
        ) {
            content()
        }
    }

    @Composable
    private fun TagItem(it: String) {
        // Fixed 20dp height with a single line, so long tags do not wrap and change the strip's
        // height.
        Box(
            Modifier
                .height(20.dp)
                .background(
                    Color(0x1AB76801),
                    RoundedCornerShape(4.dp),
                )
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                it,
                color = Color(0xFFB76801),
                fontSize = 13.sp,
                maxLines = 1
            )
        }
    }

    @Composable
    private fun DetailContent(
        detailVo: PhysicaldetailsVo,
        coupons: List<CouponAbleVo>,
        comments: Pagination<Review>?,
        departmentVo: DepartmentVo?,
        isDiscounted: Boolean,
        countdownTime: Long,
    ) {
        // Only sections with content become tabs, in a fixed order; e.g. empty people but
        // non-empty projects and detail give two tabs, and the second one scrolls to list index 4.
        val defs = remember(detailVo) {
            listOf(
                "适用人群" to detailVo.people.isNotEmpty(),// 适用人群
                "套餐内容" to detailVo.projectValues.isNotEmpty(),// 套餐内容
                "项目详情" to (detailVo.publicityUrl.isNotEmpty() || detailVo.detail.isNotEmpty())// 项目详情
            ).filter { it.second }
        }
        // Changes only on tab taps; scrolling the list by hand does not move the selected tab.
        var selectedTabIndex by remember { mutableStateOf(0) }
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // 滚动到分区时需要避开的标题栏与标签栏高度
        val toolbarHeight = with(LocalDensity.current) { 56.dp.toPx() }.toInt()
        val density = LocalDensity.current
        // The tag strip height is included only when the package has features; otherwise the
        // scroll offset covers just the toolbar.
        val tagListHeight = if (!detailVo.features.isNullOrEmpty()) {
            with(density) { 44.dp.toPx() }.toInt()
        } else {
            0
        }

        // The 72dp bottom padding leaves room beneath the last section for the action bar laid
        // over the bottom of the screen.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 72.dp)
        ) {
            item {
                // Price, discount countdown and the coupons that can be claimed.
                CheckupDetailHeaderCard(detailVo, coupons, isDiscounted, countdownTime, CouponSelectHandler(coupons, this@CheckUpDetailFragment))
            }
            item {
                DepartmentSection(detailVo, departmentVo)
            }
            // With no sections the tab row is omitted, and the index arithmetic in its callback is
            // never used.
            if (defs.isNotEmpty()) {
                item {
                    StickyTabs(defs.map { it.first }, selectedTabIndex) { index ->
                        selectedTabIndex = index
                        coroutineScope.launch {
                            // Item 0 is the price card, item 1 the department card and item 2 the
                            // tab row, so section i sits at list index i + 3. The negative offset stops the section
                            // below the toolbar and tag strip. For example, at density 3 that is
                            // 56dp (168px) plus 44dp (132px), giving an offset of -300.
                            listState.animateScrollToItem(index + 3, -(toolbarHeight + tagListHeight))
                        }
                    }
                }
            }
            itemsIndexed(defs) { index, def ->
                SectionBlock(index == defs.lastIndex) {
                    Column {
                        Text(def.first, modifier = Modifier.padding(16.dp))
                        // `TabContentComposable` is called with the section definition and the
                        // detail, and its result is invoked at once as composable content.
                        TabContentComposable(def, detailVo)()
                    }
                }
            }
        }
    }

    /**
     * Each lifecycle override calls super first and then forwards the same event to the tracking
     * hook.
     */
    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The detail request is issued here before `loadPageData` starts collecting its results.
        initView()
        loadPageData()
        /** 新手引导 */
        showShareTip(
            this,
            "ShareTipofCheckUpDetail",
            binding.shareTip,
            binding.share
        )
        // The tracking hook is notified last, after the view, its collectors and the share tip are
        // set up.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    @Composable
    private fun DetailView(detailVo: PhysicaldetailsVo) {
        DetailEffects(detailVo)
        val (comments, coupons, departmentVo) = DetailState()
        // Repeats the window check from `DetailEffects`; both must stay identical, or the header
        // could show a discount without a running countdown.
        val activityPrice = remember(detailVo) {
            detailVo.activityPrice != -1L &&
                detailVo.endTimeMills != 0L &&
                detailVo.startTimeMills <= detailVo.systemTimeMills &&
                detailVo.systemTimeMills <= detailVo.endTimeMills
        }
        val countdownTimeState = checkupViewModel.countDownFlow.collectAsState()
        // Sold out when no places remain, e.g. total 10 with 10 subscribed gives 0 and counts as
        // out of stock.
        val outofstock = (detailVo.total - detailVo.subscribed) <= 0

        MdcTheme {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                DetailContent(
                    detailVo,
                    coupons,
                    comments,
                    departmentVo,
                    activityPrice,
                    countdownTimeState.value,
                )
                // 底部操作栏
                CheckUpShareBar(
                    outofstock,
                    countdownTimeState.value,
                    AppointmentNavigation(detailVo, this@CheckUpDetailFragment),
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth()
                )
            }
        }
    }
}

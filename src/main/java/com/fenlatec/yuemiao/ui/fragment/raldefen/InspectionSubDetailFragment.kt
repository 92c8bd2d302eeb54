/*
 * Shows the details of one booking, chosen by the navigation id, as Compose content hosted inside
 * a view-binding layout. loadData fetches the booking, then ads, then member info in one
 * coroutine, writing the fragment-level Compose state (subscribeState, ads) that initCompose reads
 * and setting some binding views directly. loadData runs when the view is created, on every
 * resume, and after checkPayResultInSubDetail confirms a payment. That check fires on each
 * emission of the activity-scoped order-sync count flow while the view is started. Package code
 * reaches the private state through the companion accessors, and syncSubscribe opens the share
 * sheet built by ShareOtherTask.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.showToast
import network.ApiClient
import org.json.JSONObject
import app.util.AnalyticsReporter
import adtype.AdPlacement
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubDetailBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.showPendingDialog
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.OrderSyncViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import app.util.setClickListener
import app.util.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.settings.PageTitle
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import tracking.FragmentLifecycleHook
import org.threeten.bp.Duration
import widget.stateContentItem



@PageTitle(title = "两癌预约详情")
class InspectionSubDetailFragment : Fragment(R.layout.fragment_checkup_sub_detail) {

    /**
     * Fetches the share detail for the booking's id and, on an ok response, opens a bottom share
     * sheet over the fragment's activity. The fragment is held only to reach its activity and
     * context, so it must still be attached when shareOther runs.
     */
    class ShareOtherTask(
        private val it: CheckUpSubscribeVo,
        private val inspectionSubDetailFragment: InspectionSubDetailFragment
    ) {
        // Reports the chosen share channel: 1 is WeChat, anything else is saving the image
        private var reportShare: (Int) -> Unit =
            { s ->

                AnalyticsReporter.getInstance().sendDelayed(
                    10106,
                    JSONObject().apply {
                        put("ext1", "两癌筛查")
                        put("ext2", if (s == 1) "微信" else "下载图片")
                    }
                )
            }

        /**
         * Suspends for the network call, so it runs in the caller's coroutine. syncSubscribe
         * launches it on the fragment's lifecycleScope, which cancels it together with the
         * fragment.
         */
        suspend fun shareOther() {
            val resp =
                ApiClient.getService().linkmanShardDetailById(it.id)
            // The share URL, QR code encoding and jump id all come from this one response, and the
            // booking itself is the card. reportShare is handed to the sheet as shareClickType.
            if (resp.ok) {
                (inspectionSubDetailFragment.activity as Activity).let { activity ->
                    ShareUnifyBottom(
                        context = activity,
                        shareCard = it,
                        showWeibo = false,
                        showPicture = true,
                        share = createShareParams(
                            context = inspectionSubDetailFragment.requireContext(),
                            title = "我在康宁平台为你预约了免费两癌筛查服务，记得准时去检查哦！",
                            url = resp.data!!.sharedUrl,
                            image = Bitmap.createScaledBitmap(
                                BitmapFactory.decodeResource(
                                    inspectionSubDetailFragment.requireContext().resources,
                                    R.drawable.cs_shards,
                                    BitmapFactory.Options().apply {
                                        // The decoded drawable is then scaled by
                                        // createScaledBitmap to exactly 211 by 169 pixels with
                                        // filtering, whatever its source size.
                                        outWidth = 211
                                        outHeight = 169
                                    }
                                ),
                                211, 169, true
                            ),
                            type = 10,
                        ),
                        title = "两癌预约详情他人分享",
                        needShareCard = true,
                        two = true,
                        shareQrcode = resp.data!!.sharedQRCodeEncoding,
                        shareSubId = resp.data!!.minaJumpEncryptId,
                        shareClickType = reportShare
                    ).let {
                        // Wrapped in an XPopup with animation turned off, so the sheet appears at
                        // once when show is called.
                        XPopup.Builder(inspectionSubDetailFragment.context)
                            .autoOpenSoftInput(true)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asCustom(it)
                            .show()
                    }
                }
            } else {
                // A failed share-detail lookup only toasts resp.msg: no sheet is built and no
                // share is reported.
                showToast(resp.msg)
            }
        }
    }

    // Store, extras and factory of the activity for the first activity-scoped view model
    class FirstActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
        /**
         * Resolves the activity on each call through requireActivity, which throws if the fragment
         * is not attached at that moment.
         */
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class FirstActivityCreationExtras(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {
        /**
         * A supplied producer wins; with a null producer the activity's default extras are used,
         * because null?.invoke() yields null and the elvis falls through.
         */
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

    class FirstActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

    // Store, extras and factory of the activity for the second activity-scoped view model
    class SecondActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class SecondActivityCreationExtras(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {
        /**
         * Falls back the same way as FirstActivityCreationExtras: a null producer means the
         * activity's default extras.
         */
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

    class SecondActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory =
            fragment.requireActivity().defaultViewModelProviderFactory
    }

    // Supplies the fragment's navigation arguments
    class ArgumentsProducer(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            val fragment = this.fragment
            // Throws IllegalStateException naming the fragment instead of returning an empty
            // Bundle when no arguments were set.
            return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }

    /**
     * initCompose hosts the Compose content in binding.content, and loadData writes
     * couponCenterImg, vipFreeDetail and cardChat directly.
     */
    internal val binding by viewBinding(FragmentCheckupSubDetailBinding::bind)

    /**
     * Activity-scoped, so apiService, lastSyncTime and checkUpPending are shared with other
     * fragments of the same activity. loadData stores the latest booking in checkUpPending.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Activity-scoped as well: onViewCreated reacts to its count flow, and
     * checkPayResultInSubDetail increments it after a confirmed payment.
     */
    internal val orderSyncViewModel: OrderSyncViewModel by activityViewModels()

    /**
     * Builds its id from the fragment arguments through
     * InspectionSubDetailFragmentArgs.fromBundle, which gives -1 when the key is absent.
     */
    private val navArgs: InspectionSubDetailFragmentArgs by navArgs()

    /**
     * Starts as a default CheckUpSubscribeVo, so the first composition renders default fields
     * until subscribeDetail succeeds. Each success replaces the whole object, which resets every
     * remember keyed on it.
     */
    private val subscribeState = mutableStateOf(CheckUpSubscribeVo())

    /**
     * A snapshot list, so clear and addAll in loadData recompose Card without reassigning the
     * reference.
     */
    private val ads = mutableStateListOf<AdVo>()

    /**
     * Read as the header text under the title; exposed to the package through statusTextOf.
     */
    private var statusText = mutableStateOf("")
    // The section tip over the recommendations ("建议接种疫苗", "精选体检服务", "免费两癌筛查"), set by LoadRecommendCoroutine
    private val tipState = mutableStateOf("")
    /**
     * Gives package code access to private members. subscribeStateOf and getSubscribeState return
     * the same state object, checkPayResultFor runs the payment check, and onLoginStateChanged
     * reloads through loadData.
     */
    companion object { internal fun subscribeStateOf(f: InspectionSubDetailFragment) = f.subscribeState; internal fun statusTextOf(f: InspectionSubDetailFragment) = f.statusText
        internal fun getSubscribeState(f: InspectionSubDetailFragment) = f.subscribeState
        internal fun getTipState(f: InspectionSubDetailFragment) = f.tipState
        internal fun checkPayResultFor(f: InspectionSubDetailFragment) = f.checkPayResultInSubDetail()
        internal fun onLoginStateChanged(f: InspectionSubDetailFragment) = f.loadData()
    }

    // Status value paired with an ARGB colour
    private val statusBackgroundColors = listOf(
        0 to 336381829L,
        -1 to 352277059L,
        5 to 352277059L,
        10 to 4292796384L,
        9 to 337256745L
    )

    private val statusColors = listOf(
        0 to 4279027589L,
        -1 to 4294922819L,
        5 to 4294922819L,
        10 to 4294967295L,
        9 to 4279902505L
    )

    /**
     * Fades between its two stops over the full height of the area it paints, because an infinite
     * endY is taken as the bottom of that area. It is used while the list is at the top.
     */
    val upBrush: Brush = Brush.verticalGradient(
        colors = listOf(Color(0xFFC2E8FF), Color(0xFFF7F8F9)),
        startY = 0f,
        endY = Float.POSITIVE_INFINITY
    )

    /**
     * Both stops are equal, so it paints a flat fill. It is swapped in as soon as the list is
     * scrolled.
     */
    val chatBrush: Brush = Brush.verticalGradient(
        colors = listOf(Color(0xFFF7F8F9), Color(0xFFF7F8F9)),
        startY = 0f,
        endY = Float.POSITIVE_INFINITY
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    /**
     * Runs on every resume, so returning to the screen reloads the booking. The pending dialog is
     * shown first and the hook is told last, after the reload has started.
     */
    override fun onResume() {
        super.onResume()
        showPendingDialog(this)
        loadData()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected on the view's lifecycle: repeatOnLifecycle(STARTED) starts collection each
        // time the view reaches STARTED and cancels it when the view drops below. Emissions while
        // stopped therefore trigger no check, and collection ends for good when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                orderSyncViewModel.getCountFlow().collect {
                    // Every emission launches its own server check.
                    checkPayResultInSubDetail()
                }
            }
        }

        initCompose()

        // loadData also runs from onResume, which follows view creation, so a first display starts
        // it from both places.
        loadData()
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    private fun checkPayResultInSubDetail() {
        lifecycleScope.launch {
            // Asks the server whether a payment went through since homeViewModel.lastSyncTime.
            // Only an ok response whose data is exactly true counts; false or null leave the
            // screen as it is.
            val response = homeViewModel.apiService.checkWeChatPayResult(homeViewModel.lastSyncTime)
            if (response.ok && response.data == true) {
                // Bumps the activity-wide counter first, then refreshes this screen through
                // loadData.
                orderSyncViewModel.increment()
                loadData()
            }
        }
    }

    private fun initCompose() {
        // The content lambda closes over the fragment's own state objects, so changes made by
        // loadData and the package helpers show up here without being passed in.
        binding.content.setContent {
            val scope = rememberCoroutineScope()
            val scrollState = rememberScrollState()

            // This runs during composition, not in an effect, so the listener is set again on each
            // recomposition. scope and scrollState are remembered, so every new listener drives
            // the same scroll state.
            binding.cardForUp.setClickListener {
                scope.launch {
                    scrollState.scrollTo(0)
                }
            }

            // The fragment-level state objects are wrapped rather than copied. Writes from
            // loadData lands in the same objects this composable reads, and each
            // read of .value triggers recomposition.
            val subscribeState = remember {
                this@InspectionSubDetailFragment.subscribeState
            }

            val ads = remember { this@InspectionSubDetailFragment.ads }

            // The times and the countdown are keyed on the whole value, so they are recomputed
            // every time loadData assigns a new CheckUpSubscribeVo.
            val endTime = remember(subscribeState.value) {
                // Converts the server's epoch-millisecond endTime to a local date-time in the
                // device's zone; for example, 3,600,000 is one hour after the epoch, shifted by
                // the zone offset.
                mutableStateOf(LocalDateTime.ofInstant(Instant.ofEpochMilli(subscribeState.value.endTime), ZoneId.systemDefault()))
            }

            val nowTime = remember(subscribeState.value) {
                mutableStateOf(LocalDateTime.ofInstant(Instant.ofEpochMilli(subscribeState.value.nowTime), ZoneId.systemDefault()))
            }

            val countDown = remember(subscribeState.value) {
                // The initial remaining time comes from the server's own pair of timestamps, so
                // the device clock plays no part. For example, endTime 1,000,000 and nowTime
                // 940,000 give 60,000 ms, one minute.
                mutableStateOf(Duration.ofMillis(subscribeState.value.endTime - subscribeState.value.nowTime))
            }

            val brush = remember {
                // Header brush, switched by the scroll-position effect below.
                mutableStateOf(upBrush)
            }

            val statusTextState = remember { statusText }

            // This is a plain local, not Compose state. It is written only by the effect below.
            var maxScroll = 0

            // Re-runs when the scroll range changes, for example when loaded content makes the
            // list taller. With a range of 0 the up card stays hidden whatever the position.
            LaunchedEffect(scrollState.maxValue) {
                maxScroll = scrollState.maxValue
                binding.cardForUp.isVisible = maxScroll > 0 && scrollState.value > 0
            }

            // Re-runs on every position change. At 0 the header goes back to upBrush and the card
            // hides; any positive position switches to chatBrush and shows the card if there is a
            // range.
            LaunchedEffect(scrollState.value) {
                brush.value = if (scrollState.value > 0) chatBrush else upBrush
                binding.cardForUp.isVisible = scrollState.maxValue > 0 && scrollState.value > 0
            }

            // Keyed on the whole booking, so a new value from loadData cancels this loop and
            // starts another from fresh server times. Leaving the composition cancels it too.
            LaunchedEffect(subscribeState.value) {
                var remaining = subscribeState.value.endTime - subscribeState.value.nowTime
                while (remaining > 0) {
                    // Counts down in whole seconds from the initial difference. For example, 3,000
                    // ms left gives 2,000, 1,000 and 0, and the loop ends once remaining is no
                    // longer positive.
                    delay(1000L)
                    remaining -= 1000L
                    countDown.value = Duration.ofMillis(remaining)
                }
            }


            MdcTheme {
                Box {
                    // The header, status text, state item and bottom bar stay fixed; only the
                    // weighted middle box scrolls.
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // background comes before statusBarsPadding, so the brush also fills the
                        // status-bar inset behind the title.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(brush = brush.value)
                                .statusBarsPadding()
                        ) {
                            Text(
                                text = "两癌筛查",
                                color = Color(0xFF575F3F),
                                fontSize = 18.sp,
                                fontWeight = FontWeight(600),
                                modifier = Modifier
                                    .padding(top = 16.dp, start = 16.dp)
                            )
                        }
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = statusTextState.value,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(top = 8.dp, bottom = 16.dp),
                                fontSize = 20.sp,
                                color = Color(0xFF575F3F),
                                fontWeight = FontWeight(500)
                            )
                        }
                        // Receives the booking's status and person type. SubscribeTrackAction gets
                        // the fragment and the live state object rather than a copy of its value.
                        stateContentItem(subscribeState.value.status, Duration.ZERO, subscribeState.value.subscribePersonType, SubscribeTrackAction(this@InspectionSubDetailFragment, subscribeState))

                        // weight(1f) gives this box whatever height the fixed rows leave, which
                        // keeps the bottom bar pinned below the scrolling area.
                        Box(
                            modifier = Modifier
                                .weight(1f).fillMaxWidth()
                                .padding()
                        ) {
                            // Uses the same scrollState that the up card and the two scroll
                            // effects read.
                            Column(
                                modifier = Modifier
                                    .verticalScroll(scrollState)
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = 36.dp,
                                            end = 36.dp,
                                            top = 24.dp
                                        )
                                        .wrapContentHeight()
                                ) {
                                    Text(
                                        text = "预约通知",
                                        color = Color(0xFF515151),
                                        fontWeight = FontWeight(600),
                                        fontSize = 18.sp
                                    )

                                    Spacer(modifier = Modifier.height(16.dp))

                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .background(
                                                shape = RoundedCornerShape(10.dp),
                                                color = Color(0xFFFFF0DE)
                                            )
                                    ) {
                                        Column(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(13.dp)
                                        ) {
                                            // Reading subscribeState.value here subscribes this
                                            // text to every replacement of the booking.
                                            Text(
                                                text = subscribeState.value.title,
                                                color = Color(0xFF505050),
                                                fontWeight = FontWeight(600)
                                            )

                                            Spacer(modifier = Modifier.height(14.dp))

                                            Row(
                                                modifier = Modifier.wrapContentSize()
                                            ) {
                                                Image(
                                                    painter =
                                                    painterResource(id = subscribeState.value.statusImageId().imageId),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .width(72.dp)
                                                        .height(72.dp)
                                                )

                                                Column(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .wrapContentHeight()
                                                ) {
                                                    Text(
                                                        text = subscribeState.value!!.statusText,
                                                        color = Color(0xFF666666),
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight(500),
                                                        lineHeight = 20.sp
                                                    )

                                                    Spacer(modifier = Modifier.height(6.dp))

                                                    Text(
                                                        text = buildAnnotatedString {
                                                            append(
                                                                "还剩 "
                                                            )

                                                            withStyle(
                                                                SpanStyle(
                                                                    color = Color(0xFFE43F74),
                                                                    fontSize = 18.sp,
                                                                    fontWeight = FontWeight(500)
                                                                )
                                                            ) {
                                                                // Reading countDown.value here is what makes this
                                                                // text recompose on each one-second tick.
                                                                append(countDown.value.toString())
                                                            }

                                                            append(" 分钟发送检查单")
                                                        },
                                                        color = Color(0xFF515151)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }

                                Spacer(modifier = Modifier.height(16.dp))

                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(
                                            start = 36.dp,
                                            end = 36.dp
                                        )
                                ) {
                                    Text(
                                        modifier = Modifier.fillMaxWidth(),
                                        text = "预约单详情",
                                        color = Color(0xFF515151),
                                        fontWeight = FontWeight(600),
                                        fontSize = 18.sp
                                    )
                                    Spacer(modifier = Modifier.height(12.dp))
                                    // Card gets the current booking value and the live ads list,
                                    // so it recomposes when either changes.
                                    Card(
                                        subscribeState.value,
                                        ads
                                    )
                                }


                                Spacer(modifier = Modifier.height(13.dp))

                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(
                                            start = 18.dp,
                                            end = 18.dp
                                        )
                                        .background(
                                            shape = RoundedCornerShape(10.dp),
                                            color = Color(0xFFFCF2E5)
                                        )
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(
                                                top = 10.dp,
                                                bottom = 10.dp
                                            ),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Image(
                                            painter = painterResource(id = R.drawable.ic_comment_circle),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .width(18.dp)
                                                .height(18.dp)
                                        )

                                        Spacer(modifier = Modifier.width(6.dp))

                                        Text(
                                            text = "这里是一大段文案这里是一大段文案这里是一大段文案这里是一大段文案这里是一大段",
                                            color = Color(0xFFD27151),
                                            fontSize = 10.sp
                                        )
                                    }
                                }

                                Spacer(modifier = Modifier.height(12.dp))


                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight()
                                        .padding(
                                            start = 16.dp,
                                            end = 16.dp
                                        )
                                        .background(
                                            shape = RoundedCornerShape(12.dp),
                                            color = Color(0xFFFFFFFF)
                                        ),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    verticalArrangement = Arrangement.Top
                                ) {
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(start = 8.dp, end = 8.dp)
                                    ) {
                                        Text(
                                            modifier = Modifier.fillMaxWidth(),
                                            text = "活动评论",
                                            color = Color(0xFF515151),
                                            fontWeight = FontWeight(500),
                                            fontSize = 14.sp
                                        )

                                        Spacer(modifier = Modifier.height(4.dp))

                                        Divider(
                                            thickness = 1.dp,
                                            color = Color(0xFFF3F2F5)
                                        )
                                    }

                                    // The factory runs once, when the view is first created, and
                                    // passes navArgs.id as a string (id 42 becomes "42"). The
                                    // update block is empty, so later state changes never reach
                                    // this view.
                                    AndroidView(factory = { context ->
                                        DiscussionFragment().createView(context, mapOf("bizId" to "${navArgs.id}"))
                                    }, modifier = Modifier.fillMaxWidth()) { view ->
                                    }

                                    // The height applies inside the navigation-bar padding, so the
                                    // block is the inset plus 32 dp and the list's end clears the
                                    // navigation bar.
                                    Spacer(
                                        modifier = Modifier
                                            .navigationBarsPadding()
                                            .fillMaxWidth()
                                            .height(32.dp)
                                    )
                                }

                                Spacer(modifier = Modifier.height(12.dp))

                            }
                        }
                        // Gets the fragment and the state object itself, like stateContentItem's
                        // action.
                        SubDetailBottomBar(this@InspectionSubDetailFragment, subscribeState)
                    }
                }
            }
        }
    }


    /**
     * Needs a view, because it uses viewLifecycleOwner and the binding. It is called from
     * onViewCreated, onResume, the payment check and the aliases below.
     */
    fun loadData() {
        // Loads the same drawable resource into couponCenterImg on every call, through Glide tied
        // to this fragment.
        Glide.with(this)
            .asDrawable()
            .load(R.drawable.two_cancer_edu_demo)
            .into(binding.couponCenterImg)

        // The detail, ads and member-info requests run one after another in this coroutine, which
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val response = ApiClient.service.subscribeDetail(navArgs.id)
            if (response.ok && response.data != null) {
                // Replacing the value recomposes everything that reads it and resets the times and
                // countdown keyed on it.
                subscribeState.value = response.data
                homeViewModel.checkUpPending = response.data
                // Recommendations load in a separate coroutine on the fragment's scope, only after
                // a successful detail load, while ads and member info continue here.
                lifecycleScope.launch {
                    LoadRecommendCoroutine(this@InspectionSubDetailFragment).run()
                }
            } else {
                // A failed detail load toasts the message and still goes on to ads and member
                // info, using the booking already held in subscribeState.
                showToast(response.msg)
            }

            // depaCode comes from whatever booking the state holds at this point: the fresh one on
            // success, otherwise the previous or default value.
            val adsResponse = ApiClient.service.getAds(
                AdPlacement.INSPECTION_SUBSCRIBE_SUCCESS_OR_DETAIL.code,
                RegionViewModel.instance.regionCode,
                "",
                depaCode = subscribeState.value!!.depaCode
            )
            if (adsResponse.ok) {
                // Clearing first keeps repeated loads (one per resume) from piling up duplicate
                // ads. A failed response keeps the old list, and an ok response with null data
                // leaves it empty.
                ads.clear()
                if (adsResponse.data != null) {
                    ads.addAll(adsResponse.data)
                }
            }

            val userVip = ApiClient.service.getMemberInfo()
            if (userVip.ok) {
                // Status 0 or 2 and status 1 pick different images; any other value leaves the
                // image as it was.
                when (userVip.data.memberStatus) {
                    0, 2 -> {
                        binding.vipFreeDetail.setImageResource(R.drawable.vip_subunsubscribe)
                    }
                    1 -> {
                        binding.vipFreeDetail.setImageResource(R.drawable.vip_subsubscribe)
                    }
                }

                // The chat card is shown only after an ok member-info response.
                binding.cardChat.isVisible = true
                binding.cardChat.setClickListener {
                }
            }
        }
    }

    /**
     * Aliases: reloadData and onCountdownFinished reload, while triggerPayCheck and checkPayResult
     * run the payment check.
     */
    fun reloadData() = loadData()
    fun triggerPayCheck() = checkPayResultInSubDetail()
    fun checkPayResult() = checkPayResultInSubDetail()
    fun onCountdownFinished() = loadData()

    /** The first commit's `subscribe(vo)` behind the 通知Ta badge (SubscribeTrackAction): shares the booking with the person it is for. */
    fun syncSubscribe(subVo: CheckUpSubscribeVo) {
        lifecycleScope.launch { ShareOtherTask(subVo, this@InspectionSubDetailFragment).shareOther() }
    }
}

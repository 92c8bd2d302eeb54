/*
 * Shows a splash ad as a full-screen image with a countdown skip label, then opens the login or
 * home screen depending on login state and finishes the host activity. When App.splashAd() returns
 * an ad, onViewCreated hides the flash view and calls startCountdown. startCountdown starts a
 * coroutine that runs only while the fragment is resumed and writes each tick into a Compose state
 * that Layout draws. Tapping the call-to-action goes through onAdClick. Depending on the ad, it
 * opens HomeActivity with a deep link, opens a web page in HomeActivity, or asks for confirmation
 * and then launches a WeChat mini program. The miniProgramLaunched flag tells the countdown loop
 * to navigate on its next tick.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.statusBarsPadding
import com.google.android.material.composethemeadapter.MdcTheme
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentAdBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import state.isLoggedIn
import tracking.FragmentLifecycleHook
import app.util.AnalyticsReporter
import app.util.IdPairState
import app.util.viewBinding
import image.LoadAsync
import kotlinx.coroutines.delay
import app.settings.PageTitle
import placement.AdPlacement
import systembar.navigationBar
import systembar.statusBar
import tracking.AdTracker

/**
 * Hosts the splash ad screen in the fragment_ad layout, which holds the flash view and the
 * composeView that startCountdown fills.
 */
@PageTitle(title = "启动页")
class AdFragment : Fragment(R.layout.fragment_ad) {

    /**
     * Bound to the fragment_ad views through FragmentAdBinding::bind, so it is only usable while
     * the fragment's view exists.
     */
    val binding by viewBinding(FragmentAdBinding::bind)

    /**
     * Falls back to an empty AdVo when no splash ad is available, so Layout, onAdClick and
     * onResume read fields without null checks. The Compose content remembers this same state
     * object.
     */
    val adState = mutableStateOf(App.splashAd() ?: AdVo())
    /**
     * Set by launchMiniProgram just before the WeChat request is sent, and checked at the top of
     * each countdown tick.
     */
    var miniProgramLaunched = false

    /**
     * Set at the end of every onResume and cleared in onPause; onSkipClick and onResume branch on
     * it.
     */
    private var resumedOnce = false
    /**
     * Number of one-second ticks, and therefore the first value shown on the skip label.
     */
    val countdownSeconds = 5
    private val homeViewModel: HomeViewModel by activityViewModels()


    /**
     * Users who are not logged in have the first value of IdPairState cleared before LoginActivity
     * opens. Finishing the activity afterwards keeps back navigation from returning to the splash
     * screen.
     */
    fun navigateToNext() {
        if (isLoggedIn().not()) {
            IdPairState.setFirst(null)
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            ActivityUtils.startActivity(HomeActivity::class.java)
        }
        activity?.finish()
    }

    /**
     * The first call only sets resumedOnce; navigation happens only when the flag is already true.
     */
    fun onSkipClick() {
        if (resumedOnce) {
            navigateToNext()
        } else {
            resumedOnce = true
        }
    }

    /**
     * launchWhenResumed suspends the loop while the fragment is not resumed, so time spent in
     * another app does not use up the countdown. With countdownSeconds = 5, the label shows 5, 4,
     * 3, 2, 1 for about a second each, then navigateToNext runs.
     */
    fun startCountdown() {
        val countdownWithMillis = mutableStateOf(countdownSeconds)
        lifecycleScope.launchWhenResumed {
            for (index in countdownSeconds downTo 1) {
                // Checked once per tick, so after a mini program launch and a return to this
                // screen, navigation happens on the first tick after resuming.
                if (miniProgramLaunched) {
                    navigateToNext()
                }
                countdownWithMillis.value = index
                delay(1 * 1000)
            }
            navigateToNext()
        }

        // Each remember keeps the exact state objects written by the coroutine and onAdClick, so
        // every write recomposes Layout.
        binding.composeView.setContent {
            val ad = remember { adState }
            val countdown = remember { countdownWithMillis }
            MdcTheme {
                ProvideWindowInsets {
                    Layout(ad, countdown)
                }
            }
        }
    }

    /**
     * customButtonForwardType takes priority unless it is 0. For example, forwardType 10 with
     * customButtonForwardType 20 gives 20 and shows the mini program dialog. Types other than 10
     * and 20 open nothing but are still tracked below.
     */
    private fun onAdClick(state: MutableState<AdVo>) {
        val ad = state.value
        val type = if (ad.customButtonForwardType == 0) {
            ad.forwardType
        } else {
            ad.customButtonForwardType
        }
        when (type) {
            10 -> {
                if (state.value.appLinkUrl.isNotEmpty()) {
                    if (state.value.appLinkUrl.lowercase().startsWith("yuemiaoapp://")) {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            setClass(
                                requireContext(),
                                HomeActivity::class.java
                            )
                            data = Uri.parse(state.value.appLinkUrl)
                        })
                    } else if (state.value.jumpUrl.isNotEmpty()) {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            setClass(
                                requireContext(),
                                HomeActivity::class.java
                            )
                            // HomeActivity receives the outHomeActivityForWebview key together
                            // with the target under "url".
                            putExtras(Bundle().apply {
                                putString(
                                    "outHomeActivityForWebview",
                                    "outHomeActivityForWebview"
                                )
                                putString("url", state.value.jumpUrl)
                            })
                        })
                    }
                } else
                    if (state.value.jumpUrl.isNotEmpty()) {
                        startActivity(Intent(Intent.ACTION_VIEW).apply {
                            setClass(
                                requireContext(),
                                HomeActivity::class.java
                            )
                            putExtras(Bundle().apply {
                                putString(
                                    "outHomeActivityForWebview",
                                    "outHomeActivityForWebview"
                                )
                                putString("url", state.value.jumpUrl)
                            })
                        })
                    }
                // Runs only when an intent was started; otherwise the countdown carries on.
                if (state.value.appLinkUrl.lowercase().startsWith("yuemiaoapp://") ||
                    state.value.jumpUrl.isNotEmpty()
                ) {
                    activity?.finish()
                }
            }
            20 -> {
                // The dialog is built on whatever activity ActivityUtils reports as topmost; any
                // exception while building or showing it is only printed.
                try {
                    XPopup.Builder(ActivityUtils.getTopActivity())
                        .apply {
                            // With back press and outside touches both ignored, the dialog can
                            // only be closed through its two buttons.
                            dismissOnBackPressed(false)
                            dismissOnTouchOutside(false)
                        }
                        .asConfirm(
                            "温馨提示",
                            "该服务将由【微信】提供，请确认是否允许跳转",
                            "不允许",
                            "允许",
                            {
                                // The confirm listener launches the mini program. The empty cancel
                                // listener leaves the countdown running.
                                launchMiniProgram(ad)
                            }, {

                            }, false, R.layout.my_confirm_popup_view
                        )
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Runs after every click whatever the forward type, with the current ad and region code.
        AdTracker.trackClick(
            this,
            AdPlacement.APP_STARTUP_SCREEN,
            state.value,
            RegionViewModel.getInstance().regionCode
        )
    }

    /**
     * Stacks, inside one Box, the ad image, the skip label, an optional call-to-action pill and an
     * optional recommendation tag, all reading the two states passed in.
     */
    @Composable
    private fun Layout(
        adState: MutableState<AdVo>,
        countdown: MutableState<Int>,
    ) {
        Box(Modifier.fillMaxSize()) {
            // The image fills the width and is anchored to the bottom. The same placeholder is
            // used while loading and when loading fails.
            LoadAsync(
                adState.value.imageUrl,
                null,
                modifier = Modifier.fillMaxSize(),
                placeHolder = painterResource(id = R.drawable.placeholder),
                error = painterResource(id = R.drawable.placeholder),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.FillWidth,
            )

            // Skip button
            Text(
                text = "跳过 ${countdown.value}s",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 16.dp)
                    .statusBarsPadding()
                    .background(
                        color = Color(0x801A2129),
                        shape = RoundedCornerShape((28 / 2.0f).dp)
                    )
                    .width(72.dp)
                    .height(28.dp)
                    .wrapContentHeight()
                    .clickable {
                        // Skipping navigates at once, however many seconds remain.
                        navigateToNext()
                    },
                color = colorResource(id = R.color.white),
                textAlign = TextAlign.Center,
            )
            // The pill appears only when there is something to open. That means an appLinkUrl or
            // jumpUrl longer than one character, or a non-blank mini program link. A one-character
            // jumpUrl on its own therefore hides it.
            if (adState.value.appLinkUrl.length > 1 || adState.value.jumpUrl.length > 1 ||
                !adState.value.miniappLinkUrl.isBlank() ||
                !adState.value.customButtonMiniappLinkUrl.isBlank()
            ) {
                // Clicks use a remembered interaction source with no indication, so tapping the
                // pill shows no ripple.
                Box(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 168.dp)
                        .navigationBarsPadding()
                        .background(
                            color = Color(0x99000000),
                            shape = RoundedCornerShape((64 / 2.0f).dp)
                        )
                        .width(300.dp)
                        .height(64.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            onAdClick(adState)
                        }
                ) {
                    Row(Modifier.align(Alignment.Center)) {
                        Text(
                            text = "点击跳转详情页",
                            modifier = Modifier.padding(end = 4.dp),
                            color = colorResource(id = R.color.white),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Center,
                            style = com.fenlatec.yuemiao.ui.fragment.typography.subtitle1,
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .size(16.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
            // The "recommended for you" tag is drawn only when isGroup is exactly 1.
            if (adState.value.isGroup == 1) {
                Text(
                    text = "为您推荐",
                    Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 16.dp, top = 16.dp)
                        .background(
                            color = Color(0x291A2129),
                            shape = RoundedCornerShape((4 / 2.0f).dp)
                        )
                        .padding(4.dp),
                    color = colorResource(id = R.color.white),
                    fontWeight = FontWeight.W400,
                    fontFamily = com.fenlatec.yuemiao.ui.fragment.fontFamily,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 12.sp,
                    softWrap = false,
                )
            }
        }
    }

    /**
     * Calls super first, then hands the hidden state to FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    /**
     * Calls super first, then forwards the visibility hint to FragmentLifecycleHook.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Both system bars are set to non-immersive. The countdown starts only when App.splashAd() is
     * non-null; otherwise the flash view stays visible and no countdown runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusBar {
            isImmersive = false
            isNavigationBarEnabled = true
        }
        navigationBar {
            isImmersive = false
        }
        if (App.splashAd() != null) {
            binding.flash.hide()
            startCountdown()
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The reported URL is chosen in priority order: miniappLinkUrl if it is non-empty, else
        // appLinkUrl if it is non-empty, else linkUrl.
        val url = if (adState.value.miniappLinkUrl.length > 0) {
            adState.value.miniappLinkUrl
        } else if (adState.value.appLinkUrl.isEmpty()) {
            adState.value.linkUrl
        } else {
            adState.value.appLinkUrl
        }
        // An exposure event is sent on every resume, including each return from another app.
        AnalyticsReporter.getInstance().reportEvent264(
            "启动页",
            "APP启动屏",
            adState.value.name,
            adState.value.id,
            url,
            RegionViewModel.getInstance().regionCode,
            1,
            ""
        )
        // resumedOnce can only be true here if onResume runs twice without onPause in between,
        // because onPause clears it.
        if (resumedOnce) {
            onSkipClick()
        }
        resumedOnce = true
        FragmentLifecycleHook.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that the next onResume sees this as a fresh resume.
        resumedOnce = false
        FragmentLifecycleHook.onPause(this)
    }

    //点击启动小程序
    private fun launchMiniProgram(ad: AdVo) {
        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
        req.userName =
            if (ad.customButtonForwardType == 0)
                ad.miniappOriginId
            else
                ad.customButtonMiniappOriginId
        //小程序页面路径
        if ((if (ad.customButtonForwardType == 0) ad.miniappLinkUrl else ad.customButtonMiniappLinkUrl).length > 0) {
            // The path is only assigned when the chosen link is non-empty; otherwise the request's
            // path keeps its default.
            req.path =
                if (ad.customButtonForwardType == 0) ad.miniappLinkUrl else ad.customButtonMiniappLinkUrl
        }
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = 0
        // Set before sending, so the countdown loop navigates on its first tick once this fragment
        // is resumed again.
        miniProgramLaunched = true
        App.wxApi().sendReq(req)
    }
}

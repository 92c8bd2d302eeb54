/*
 * Hosts the app's navigation graph and turns each outside entry point into a navigation on
 * navController. These entry points are custom-scheme deep links, push-notification extras, and
 * web-view and web-debug extras, arriving through onResume or onNewIntent. The first onResume does
 * the one-time wiring: graph, bottom navigation, insets listener, login prompt, flow collectors
 * and the daily tab badges. Later resumes repeat only the steps outside that block. Window insets,
 * the current destination and onResult overrides feed navBarInset, imeVisible, isTabDestination
 * and tabConfig, which updateInsetsLayout and applyTabConfig turn into chrome visibility and
 * offsets. navController is lateinit and set in that first resume, so no intent handler or
 * navigation helper may run before it.
 */
package com.fenlatec.yuemiao.ui.activity

import app.ads.GroMoreAdManager
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import api.ApiClient
import cn.jpush.android.api.JPushInterface
import codec.UrlCodec
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityHomeBinding
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.UpdateAppInfoRe
import com.fenlatec.yuemiao.ui.fragment.DimenUtil
import com.fenlatec.yuemiao.ui.fragment.LocationPermission
import com.fenlatec.yuemiao.ui.fragment.requestSystemLocation
import com.fenlatec.yuemiao.ui.fragment.MessageDetailFragmentArgs
import app.ui.fragment.NoticeType
import com.fenlatec.yuemiao.ui.fragment.RegisterDetailFragmentArgs
import com.fenlatec.yuemiao.ui.fragment.SubDetailFragmentArgs
import com.fenlatec.yuemiao.ui.fragment.SubSsyOrderDetailFragmentArgs
import com.fenlatec.yuemiao.ui.fragment.SystemMessageFragmentArgs
import com.fenlatec.yuemiao.ui.fragment.TextSizeUtil
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.ui.fragment.VaccineDetailFragmentArgs
import com.fenlatec.yuemiao.ui.fragment.ViewVisibility
import com.fenlatec.yuemiao.ui.fragment.lottery.LotteryDerailFragmentArgs
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillDetailFragmentArgs
import com.fenlatec.yuemiao.ui.fragment.seckill.SecKillListFragmentArgs
import com.fenlatec.yuemiao.ui.fragment.raldefen.InspectionSubDetailFragmentArgs
import com.fenlatec.yuemiao.view.TipToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.MessageBadgeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.evrodor.location.LocationResult
import common.GuestMode
import state.ResultCallback
import state.StateHolder
import app.config.ServerConfig
import app.util.MitaVioHelper
import helpers.ClickUtil
import helpers.DelayRunner
import app.util.EventLauncher
import app.util.IdPairState
import helpers.NavTracker
import helpers.StatEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.jessyan.autosize.AutoSizeCompat
import app.navigation2.GlobalDirections
import app.navigation.AppNavigator
import navigation.WebPageLauncher
import org.json.JSONObject
import org.threeten.bp.LocalDate
import notifications.PermissionUtils
import stats.StatReporter
import timeutil.DateTimeUtil
import utils.DensityUtil
import utils.JsonUtil
import app.util.ScreenUtils
import java.util.Locale
import androidx.activity.ComponentActivity
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.network.bean.ReadedRequest
import com.fenlatec.yuemiao.network.bean.VaccineGuide
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// ActivityHomeBinding names its views otherwise; these give them the names this class uses.
private val ActivityHomeBinding.navBottom get() = navigation
private val ActivityHomeBinding.navDivider get() = divider
private val ActivityHomeBinding.navBackground get() = bg
private val ActivityHomeBinding.navShadow get() = divider4
private val ActivityHomeBinding.mycenterMask get() = nextView
private val ActivityHomeBinding.mycenterTip get() = exitText
private val ActivityHomeBinding.titleBar get() = toolBar
private val ActivityHomeBinding.back get() = exitView
private val ActivityHomeBinding.titleMenu get() = button
private val ActivityHomeBinding.mainContainer get() = nextText
private val ActivityHomeBinding.mallAnchor get() = divider5

// The notification handler names StateHolder's two values after their use.
private var StateHolder.destinationId: Int get() = index; set(value) { index = value }
private var StateHolder.args: Bundle get() = bundle; set(value) { bundle = value }

/**
 * Implements ResultCallback so a hosted screen can push its own HomeChromeConfig through onResult.
 * That override lasts only until the next destination change, when onDestinationChanged recomputes
 * the config from the destination id and clears tabConfig.
 */
class HomeActivity : BaseActivity(), ResultCallback {
    /**
     * Assigned from the NavHostFragment during the first onResume, not in onCreate. Touching it
     * earlier throws UninitializedPropertyAccessException, which is why every intent handler is
     * first called from inside that resume block.
     */
    lateinit var navController: NavController
    val navController2: NavController get() = navController // the name the split-off handlers use
    private var appBarConfiguration: AppBarConfiguration? = null
    /**
     * Inflated on first access with no locking. The uses shown here run from lifecycle callbacks,
     * view listeners or lifecycleScope coroutines on the main dispatcher, and onCreate reads it
     * first for setContentView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHomeBinding.inflate(layoutInflater) }

    val messageBadgeViewModel by viewModels<MessageBadgeViewModel>()
    /**
     * Guards the one-time setup block in onResume. It is set true at the end of every onResume, so
     * only the first pass runs that block.
     */
    private var firstResumeDone = false
    /**
     * Login prompt built once in the first onResume and shown by the loginStateFlow collector. Its
     * text reflects whether a user existed at that first resume.
     */
    lateinit var asConfirm: ConfirmPopupView
    /**
     * Driven by onResume, onPause and onDestroy, and handed to homeViewModel in onCreate.
     */
    private val pageTracker = MitaVioHelper(this, "HomeActivity")

    /**
     * Config chosen for the latest destination. It starts transparent until the first destination
     * change replaces it.
     */
    private var currentTabConfig = HomeChromeConfig.transparentConfig()
    /**
     * Override received through onResult. Every destination change sets it back to null, so it
     * never outlives the screen that set it.
     */
    private var tabConfig: HomeChromeConfig? = null
    /**
     * Bottom navigation-bar inset in pixels, refreshed by onApplyWindowInsets. It is added to the
     * offset that slides the mall entry down.
     */
    private var navBarInset = 0
    /**
     * True when onCreate received a saved state. The first resume then keeps a graph the
     * NavHostFragment may already have restored instead of setting it again.
     */
    private var hasSavedState = false
    /**
     * Keyboard visibility from the latest insets pass. Together with isTabDestination it picks one
     * of the three layouts in updateInsetsLayout.
     */
    private var imeVisible = false
    /**
     * Set from HomeChromeConfig.tabDestinations on each destination change. The bottom bar and its
     * divider, background and shadow can only show while this is true.
     */
    private var isTabDestination = false
    /**
     * Recomputes the bottom area from isTabDestination and imeVisible; any change to either must
     * be followed by a call here. Three cases: a tab destination with the keyboard hidden shows
     * the bar. A tab destination with the keyboard shown hides the bar and slides the mall mask
     * and tip down. Any other destination hides the bar and leaves the mask and tip in place,
     * clickable.
     */
    fun updateInsetsLayout() {
        val showBottom = isTabDestination && !imeVisible

        // 输入法弹出时把底部的入口移出屏幕
        val showPayment = isTabDestination && imeVisible
        // The four bottom views share one visibility, so bar, divider, background and shadow
        // appear and vanish together.
        binding.navBottom.isVisible = showBottom
        binding.navDivider.isVisible = showBottom
        binding.navBackground.isVisible = showBottom
        binding.navShadow.isVisible = showBottom

        // Before the bottom bar is laid out its height is 0, so 80dp is used instead. This keeps
        // the offset large enough even on the first insets pass.
        val baseHeight = if (binding.navBottom.height > 0) binding.navBottom.height else DensityUtil.dp2px(80f)
        // Example: a 168px bar and a 63px navigation inset give translationY 231px, moving mask
        // and tip down by that much. In every other case 0 puts them back.
        val bottomOffset = if (showPayment) (baseHeight + navBarInset).toFloat() else 0f
        binding.mycenterMask.translationY = bottomOffset
        binding.mycenterTip.translationY = bottomOffset
        // While slid down they are also made non-clickable and disabled, so a tap cannot reach a
        // view the keyboard layout moved aside.
        binding.mycenterMask.isClickable = !showPayment
        binding.mycenterMask.isEnabled = !showPayment
        binding.mycenterTip.isClickable = !showPayment
        binding.mycenterTip.isEnabled = !showPayment
    }

    /**
     * The status spacer and toolbar follow their own flags and share chromeBackgroundRes. Back,
     * title and share menu can only be visible when the toolbar is. The method ends with
     * updateInsetsLayout so the bottom area matches the same pass.
     */
    fun applyTabConfig(config: HomeChromeConfig) {
        binding.statusBar.isVisible = config.showStatusBarSpacer
        binding.titleBar.isVisible = config.showToolbar
        binding.statusBar.setBackgroundResource(config.chromeBackgroundRes)
        binding.titleBar.setBackgroundResource(config.chromeBackgroundRes)
        binding.back.isVisible = config.showToolbar && config.showBack
        binding.title.isVisible = config.showToolbar && config.showTitle
        binding.titleMenu.isVisible = config.showToolbar && config.showShare
        updateInsetsLayout()
    }
    


    fun handleDeepLink(deeplick: String?): Boolean {
        try {
            //判断一下，不是以 yuemiaoapp:// 开头的直接返回
            if (deeplick.isNullOrEmpty()) {
                return false
            }
            if (!deeplick.startsWith("yuemiaoApp://ymh5/yuemiao/value?") && !deeplick.startsWith("yuemiaoapp://ymh5/yuemiao/value?")) {
                if (deeplick.lowercase(Locale.ROOT).startsWith("yuemiaoapp://")) {
                    // Guests are sent to WelcomeActivity and this activity finishes. Unlike the
                    // value-link path, the link is not kept in App.pendingDeepLink.
                    if (GuestMode.isActive()) {
                        ActivityUtils.startActivity(WelcomeActivity::class.java)
                        finish()
                        return true
                    }
                    // navOptions {} adds no options. If no graph deep link matches the URI,
                    // navigate throws, and the catch at the end turns that into a false result.
                    navController.navigate(Uri.parse(deeplick), navOptions { })
                    return true
                }
            } else {
                val uri = deeplick.toUri()
                // Only the presence of a data key is checked here. Value links without it fall out
                // of this block and return false at the end.
                if (uri.queryParameterNames?.contains("data") == true) {
                    // The JSON is cut out as raw text, not read with getQueryParameter. Splitting
                    // on data= leaves the text after the first data= in strings[1], and a further
                    // data= inside it starts a third piece that is never read. The piece is
                    // encoded with UrlCodec.encode and rebuilt into a Uri, whose data value
                    // getQueryParameter decodes before JsonParser reads it.
                    val strings = deeplick.split("data=")
                    val u = Uri.parse("${strings[0]}data=${UrlCodec.encode(strings[1])}")
                    // asJsonObject throws when the value is not a JSON object. data["type"] is
                    // null when type is absent, so asString then throws. Both cases end in the
                    // catch with a false result.
                    val data = JsonParser.parseString(u.getQueryParameter("data")).asJsonObject
                    val type = data["type"].asString
                    // These tracking values are written before the guest check: uFromOutCode with
                    // source event 315, outreachId, h5Tag and beanTaskId. They therefore stay set
                    // even when a guest is redirected below.
                    if (data.has("uFromOutCode")) {
                        App.uFromOutCode = data["uFromOutCode"].asString
                        EventLauncher.getInstance().trackSource(315,
                            JSONObject().put("ufrom", App.uFromOutCode)
                        )
                    }

                    if (data.has("outreachId")) {
                        App.outreachId = data["outreachId"].asString
                    }
                    if (data.has("h5Tag")) {
                        homeViewModel.h5Tag = data["h5Tag"].asLong
                    }
                    if (data.has("beanTaskId")) {
                        homeViewModel.beanTaskId = data["beanTaskId"].asLong
                    }
                    // Guests keep the whole link in App.pendingDeepLink before WelcomeActivity
                    // opens and this activity finishes, and the link counts as handled.
                    if (GuestMode.isActive()) {
                        ActivityUtils.startActivity(WelcomeActivity::class.java)
                        App.pendingDeepLink = deeplick
                        finish()
                        return true
                    }
                    // Types are compared as exact strings. A numeric type such as 1 in the JSON
                    // still matches "1", because asString on a JSON number gives its text.
                    // Optional fields fall back to defaults, mostly -1, 0 or empty text. A missing
                    // required field such as id throws and ends in the catch.
                    when (type) {
                        "1" -> {
                            // uFrom is stored on homeViewModel and also passed as the navigation
                            // argument; it is empty text when absent.
                            var up = ""
                            if (data.has("uFrom")) {
                                up = data["uFrom"].asString
                                homeViewModel.uFrom = data["uFrom"].asString
                            }
                            if (data.has("h5Tag")) {
                                homeViewModel.h5Tag = data["h5Tag"].asLong
                            }
                            navController.navigate(GlobalDirections.vaccineDetailAction(id = data["id"].asLong, uFrom = up))
                        }

                        "2" -> {
                            // Opens the subscription list at index 1; type 3 opens the same list
                            // action at index 0.
                            navController.navigate(GlobalDirections.subListAction(1, "我的订阅"))
                        }

                        "3" -> {
                            // chooseIndex and orderClassification are left on homeViewModel rather
                            // than passed as arguments. A missing key leaves the earlier value as
                            // it was.
                            if (data.has("chooseIndex")) {
                                homeViewModel.chooseIndex = data["chooseIndex"].asInt
                            }
                            if (data.has("orderClassification")) {
                                homeViewModel.orderClassification = data["orderClassification"].asInt
                            }
                            navController.navigate(GlobalDirections.subListAction(0, "我的预约"))
                        }

                        "4" -> {
                            // Tab destinations first go through popBackToTab. They then open with
                            // single-top, state-restoring options that pop to the graph's start
                            // destination while saving its state, so the tab's saved stack returns
                            // and only one copy sits on top. This branch returns at once, as do
                            // types 6, 35 and 50, which follow the same pattern.
                            popBackToTab()
                            navController.navigate(R.id.borrowedForm, null, navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                            })
                            return true
                        }

                        "5" -> {
                            // pop defaults to 0 and is passed straight to myFamilyAction.
                            val pop = if (data.has("pop")) data["pop"].asInt else 0
                            if (data.has("h5Tag")) {
                                // h5Tag moves into reserveH5Tag and the shared h5Tag is zeroed,
                                // undoing the general assignment made before the type switch.
                                // Types 6, 50 and 52 do the same with their own fields.
                                homeViewModel.reserveH5Tag = data["h5Tag"].asLong
                                homeViewModel.h5Tag = 0L
                            }
                            navController.navigate(GlobalDirections.myFamilyAction(pop))
                        }

                        "6" -> {
                            // tagId is -1 when absent and reaches the reserve tab in a plain
                            // bundle, not in generated arguments.
                            var baobaolong = -1L
                            if (data.has("tagId")) {
                                baobaolong = data["tagId"].asLong
                            }
                            if (data.has("h5Tag")) {
                                homeViewModel.babyH5Tag = data["h5Tag"].asLong
                                homeViewModel.h5Tag = 0L
                            }
                            popBackToTab()
                            val bundle = Bundle().apply {
                                putLong("tagId", baobaolong)
                            }
                            navController.navigate(R.id.reserveVaccine, bundle, navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                            })
                            return true
                        }

                        "7" -> {
                            var invitecode = ""
                            if (data.has("code")) {
                                invitecode = data["code"].asString
                            }
                            // status is 0 when the link carries no invite code and 1 otherwise, so
                            // any non-empty code is passed along with status 1.
                            navController.navigate(GlobalDirections.invite(status = if (invitecode.isEmpty()) 0 else 1, code = invitecode))
                        }

                        "8" -> {
                            var flagtype = -1
                            if (data.has("flagType")) {
                                flagtype = data["flagType"].asInt
                            }
                            if (data.has("h5Tag")) {
                                homeViewModel.h5Tag = data["h5Tag"].asLong
                            }
                            // flagType -1 means the key was absent, and isLottery then keeps its
                            // default. Any other value, including 0, is passed as isLottery. The
                            // product id comes from the code field here, not from id.
                            if (flagtype == -1) {
                                navController.navigate(GlobalDirections.vaccineDetailAction(id = data["code"].asLong))
                            } else {
                                navController.navigate(GlobalDirections.vaccineDetailAction(id = data["code"].asLong, isLottery = flagtype))
                            }
                        }

                        "9" -> {
                            var familyLong = -1L
                            if (data.has("tagId")) {
                                familyLong = data["tagId"].asLong
                            }
                            navController.navigate(GlobalDirections.childIndexAction(familyLong))
                        }

                        "10" -> {
                            var factoryLong = -1L
                            if (data.has("factoryId")) {
                                factoryLong = data["factoryId"].asLong
                            }
                            var factoryName = ""
                            if (data.has("factoryName")) {
                                factoryName = data["factoryName"].asString
                            }
                            var uFromTittle = ""
                            if (data.has("uFromTitle")) {
                                uFromTittle = data["uFromTitle"].asString
                            }
                            var customName = ""
                            if (data.has("customName")) {
                                customName = data["customName"].asString
                            }

                            var catalogId = -1L
                            if (data.has("catalogId")) {
                                catalogId = data["catalogId"].asLong
                            }
                            var customId = -1L
                            if (data.has("customId")) {
                                customId = data["customId"].asLong
                            }
                            if (data.has("h5Tag")) {
                                homeViewModel.h5Tag = data["h5Tag"].asLong
                            }
                            var filterType = 0
                            if (data.has("filterType")) {
                                filterType = data["filterType"].asInt
                            }
                            // customId -1 (absent) forces the fixed label 全部 whatever customName
                            // says. The remaining filters fall back to -1, empty text or 0.
                            navController.navigate(
                                GlobalDirections.vaccineProductListAction(
                                    customName = if (customId == -1L) "全部" else customName,
                                    customId = customId,
                                    id = catalogId,
                                    factoryId = factoryLong,
                                    factoryName = factoryName,
                                    uFromTitle = uFromTittle,
                                    filterType = filterType
                                )
                            )
                        }

                        "11" -> {
                            // tagId is read as Int here, unlike the Long tag ids of types 6 and 9.
                            var tagId = -1
                            if (data.has("tagId")) {
                                tagId = data["tagId"].asInt
                            }
                            navController.navigate(GlobalDirections.checkupSubscribeListAction(tagId = tagId))
                        }

                        "12" -> {
                            // id is required; without it the lookup throws and the whole link
                            // returns false.
                            navController.navigate(GlobalDirections.checkUpDetailAction(data["id"].asLong))
                        }

                        "13" -> {
                            var catalog = -1L
                            if (data.has("catalogId")) {
                                catalog = data["catalogId"].asLong
                            }
                            var uFromTittle = ""
                            if (data.has("uFromTitle")) {
                                uFromTittle = data["uFromTitle"].asString
                            }
                            navController.navigate(GlobalDirections.vaccineListAction(catalog, uFromTitle = uFromTittle))
                        }

                        "14" -> {
                            // regionCode defaults to empty text. Types 24 and 25 open the free
                            // action with the same default and memberStatus 3 and 2.
                            var regionCode = ""
                            if (data.has("regionCode")) {
                                regionCode = data["regionCode"].asString
                            }
                            navController.navigate(GlobalDirections.member(regionCode))
                        }

                        "15" -> {
                            navController.navigate(GlobalDirections.injectRecord())
                        }

                        "16" -> {
                            navController.navigate(R.id.dest_login_fragment)
                        }

                        "17" -> {
                            // showTip is set only when the value is exactly 1. Any other value
                            // leaves whatever homeViewModel already held.
                            if (data.has("showTip")) {
                                if (data["showTip"].asLong == 1L) {
                                    homeViewModel.showTip = true
                                }
                            }
                            navController.navigate(R.id.seckillFragment)
                        }

                        "18" -> {
                            navController.navigate(R.id.uploadFeedBackFragment)
                        }

                        "19" -> {
                            // Opens the URL in the in-app web page only when its host equals an
                            // entry of ServerConfig.trustedHosts, ignoring case; the loop stops at
                            // the first match. With no url key, no match, or a URL without a host
                            // (null host equals no entry), nothing opens, but the link still
                            // counts as handled.
                            if (data.has("url")) {
                                val urlHost = Uri.parse(data["url"].asString).host
                                for (host in ServerConfig.trustedHosts) {
                                    if (host.equals(urlHost, ignoreCase = true)) {
                                        val bundle = Bundle().apply {
                                            putString("url", data["url"].asString)
                                        }
                                        navController.navigate(R.id.webFragment, bundle)
                                        break
                                    }
                                }
                            }
                        }

                        "20" -> {
                            var h5 = 0L
                            if (data.has("h5Tag")) {
                                h5 = data["h5Tag"].asLong
                            }
                            // h5Tag 1 becomes the text "true", and any other value or absence
                            // gives "false". id is required.
                            navController.navigate(GlobalDirections.order(if (h5 == 1L) "true" else "false", data["id"].asLong))
                        }

                        "21" -> {
                            navController.navigate(GlobalDirections.chooseBabyForOrder(data["id"].asLong))
                        }

                        "22" -> {
                            var tagIndex = 0
                            if (data.has("tagIndex")) {
                                tagIndex = data["tagIndex"].asInt
                            }
                            var uFrom = ""
                            if (data.has("uFrom")) {
                                uFrom = data["uFrom"].asString
                            }
                            // tagIndex defaults to 0 and uFrom to empty text. Type 23 shares the
                            // uFrom default but requires id.
                            navController.navigate(GlobalDirections.raldeFenProductListAction(tagIndex, uFrom))
                        }

                        "23" -> {
                            var uFrom = ""
                            if (data.has("uFrom")) {
                                uFrom = data["uFrom"].asString
                            }
                            navController.navigate(GlobalDirections.raldeFenInspectionDetailAction(data["id"].asLong, uFrom))
                        }

                        "24" -> {
                            var regionCode = ""
                            if (data.has("regionCode")) {
                                regionCode = data["regionCode"].asString
                            }
                            navController.navigate(GlobalDirections.free(regionCode = regionCode, memberStatus = 3))
                        }

                        "25" -> {
                            var regionCode = ""
                            if (data.has("regionCode")) {
                                regionCode = data["regionCode"].asString
                            }
                            navController.navigate(GlobalDirections.free(regionCode = regionCode, memberStatus = 2))
                        }

                        "26" -> {
                            navController.navigate(R.id.dest_year_contract_fragment)
                        }

                        "27" -> {
                            navController.navigate(R.id.registerFragment)
                        }

                        "28" -> {
                            navController.navigate(R.id.registerDetailFragment)
                        }

                        "29" -> {
                            navController.navigate(R.id.chooseDiseaseFragment)
                        }

                        "30" -> {
                            navController.navigate(R.id.vaccineInjectNoticeFragment)
                        }

                        "31" -> {
                            var mLotteryId = -1L
                            if (data.has("mLotteryId")) {
                                mLotteryId = data["mLotteryId"].asLong
                            }
                            navController.navigate(GlobalDirections.lotteryDerailAction(mLotteryId))
                        }

                        "32" -> {
                            navController.navigate(R.id.lotteryEvaluationFragment)
                        }

                        "33" -> {
                            navController.navigate(R.id.lotteryStrengthenFragment)
                        }

                        "34" -> {
                            if (data.has("url")) {
                                try {
                                    // The url is parsed as an intent: URI. Before starting,
                                    // BROWSABLE is added and the explicit component and selector
                                    // are cleared, so resolution goes by action, data and
                                    // categories like a link from a browser. The four URI-grant
                                    // flags are masked off, so the started activity receives no
                                    // URI permission from it. Any failure, including no matching
                                    // activity, shows a toast.
                                    val external = Intent.parseUri(data["url"].asString, Intent.URI_INTENT_SCHEME)
                                    external.addCategory(Intent.CATEGORY_BROWSABLE)
                                    external.component = null
                                    external.selector = null
                                    external.flags = external.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                        Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                        Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                                    startActivity(external)
                                } catch (e: Exception) {
                                    ToastHelper.show("应用打开失败")
                                }
                            }
                        }

                        "35" -> {
                            popBackToTab()
                            val bundle = Bundle()
                            navController.navigate(R.id.mineBaby, bundle, navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                            })
                            return true
                        }

                        "36" -> {
                            navController.navigate(R.id.dest_abnormal_item_fragment)
                        }

                        "37" -> {
                            // Without subId nothing happens; the id goes into a plain bundle under
                            // subId.
                            if (data.has("subId")) {
                                val bundle = Bundle().apply {
                                    putLong("subId", data["subId"].asLong)
                                }
                                navController.navigate(R.id.seckillOrderSubscribeFragment, bundle)
                            }
                        }

                        "38" -> {
                            navController.navigate(R.id.enterprisePPFragment)
                        }

                        "39" -> {
                            var linkMan = -1L
                            if (data.has("linkmanId")) {
                                linkMan = data["linkmanId"].asLong
                            }
                            // linkmanId is -1 when absent.
                            navController.navigate(GlobalDirections.familyEditAction(linkMan))
                        }

                        "40" -> {
                            navController.navigate(R.id.linkManHomeFragment)
                        }

                        "41" -> {
                            // subId defaults to -1 and multipleStatus to 1, and messageType is
                            // fixed at 0 in this branch.
                            var subId = -1L
                            if (data.has("subId")) {
                                subId = data["subId"].asLong
                            }
                            var multipleStatus = 1
                            if (data.has("multipleStatus")) {
                                multipleStatus = data["multipleStatus"].asInt
                            }
                            navController.navigate(GlobalDirections.subDetailAction(id = subId, messageType = 0, multipleStatus = multipleStatus))
                        }

                        "42" -> {
                            var vaccineName = ""
                            if (data.has("name")) {
                                vaccineName = data["name"].asString
                            }
                            var childId = -1L
                            if (data.has("childCataLogId")) {
                                childId = data["childCataLogId"].asLong
                            }

                            // Same product list as type 10, keyed by childCataLogId with type 1.
                            // Here too -1 forces the 全部 label.
                            navController.navigate(
                                GlobalDirections.vaccineProductListAction(
                                    customName = if (childId == -1L) "全部" else vaccineName,
                                    customId = childId,
                                    type = 1
                                )
                            )
                        }

                        "43" -> {
                            navController.navigate(R.id.systemNotificationFragment)
                        }

                        "50" -> {
                            // circleId and the h5Tag copy are stored on homeViewModel before the
                            // selected-circle tab opens with the shared tab pattern.
                            if (data.has("circleId")) {
                                homeViewModel.circleId = data["circleId"].asLong
                            }
                            if (data.has("h5Tag")) {
                                homeViewModel.circleH5Tag = data["h5Tag"].asLong
                                homeViewModel.h5Tag = 0L
                            }
                            popBackToTab()
                            val bundle = Bundle()
                            navController.navigate(R.id.dest_selected_circle_fragment, bundle, navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                            })
                            return true
                        }

                        "51" -> {
                            // circleId and topicId default to 0 here, not -1. All three values go
                            // into a plain bundle.
                            var circleId = 0L
                            if (data.has("circleId")) {
                                circleId = data["circleId"].asLong
                            }
                            var topicId = 0L
                            if (data.has("topicId")) {
                                topicId = data["topicId"].asLong
                            }
                            var topicName = ""
                            if (data.has("topicName")) {
                                topicName = data["topicName"].asString
                            }
                            val bundle = Bundle().apply {
                                putLong("circleId", circleId)
                                putLong("topicId", topicId)
                                putString("topicName", topicName)
                            }
                            navController.navigate(R.id.dest_select_image_fragment, bundle)
                            return true
                        }

                        "52" -> {
                            var topicId = 0L
                            if (data.has("topicId")) {
                                topicId = data["topicId"].asLong
                            }
                            if (data.has("h5Tag")) {
                                homeViewModel.topicH5Tag = data["h5Tag"].asLong
                                homeViewModel.h5Tag = 0L
                            }
                            val bundle = Bundle().apply {
                                putLong("topicId", topicId)
                            }
                            navController.navigate(R.id.dest_topic_detail_fragment, bundle)
                            return true
                        }

                        "53" -> {
                            navController.navigate(R.id.systemMessageFragment)
                        }

                        "55" -> {
                            // The confirm popup is built on ActivityUtils' top activity rather
                            // than on this one, and cannot be closed by an outside touch or back.
                            // Only the allow button calls launchMiniProgram, with the collected
                            // fields, which default to empty text and type 0. A failure while
                            // building it is printed, and the link still counts as handled.
                            try {
                                var userName = ""
                                if (data.has("userName")) {
                                    userName = data["userName"].asString
                                }
                                var path = ""
                                if (data.has("path")) {
                                    path = data["path"].asString
                                }
                                var miniProgramType = 0
                                if (data.has("miniProgramType")) {
                                    miniProgramType = data["miniProgramType"].asInt
                                }
                                var extMsg = ""
                                if (data.has("extMsg")) {
                                    extMsg = data["extMsg"].asString
                                }
                                val context = ActivityUtils.getTopActivity()
                                XPopup.Builder(context)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asConfirm("温馨提示", "该服务将由【微信】提供，请确认是否允许跳转", "不允许", "允许",
                                        {
                                            launchMiniProgram(
                                                userName = userName,
                                                path = path,
                                                miniProgramType = miniProgramType,
                                                extMsg = extMsg
                                            )
                                        },
                                        {
                                            onMiniProgramCancel()
                                        }, false, R.layout.confirmpopwindow)
                                    .show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "10000" -> {
                        }

                        else -> ToastHelper.show("请检测app是否为最新版本")
                    }
                    // Reached by every type that did not return early, which includes 10000 and
                    // unknown types. 10000 does nothing, and unknown types show a toast asking the
                    // user to update. All of them count as handled.
                    return true
                }
            }
        } catch (e: Exception) {
            // Any parse or navigation exception is printed, and the method falls through to false.
            e.printStackTrace()
        }
        return false
    }

    /**
     * 拉起微信小程序
     * @param miniProgramType 0：正式版/1：测试版/2：体验版
     */
    private fun launchMiniProgram(userName: String, path: String, miniProgramType: Int, extMsg: String) {
        // Fills a launch request with the four values and sends it through App.wxApi, with extMsg
        // carried as extData. No result is awaited here.
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = miniProgramType
        req.extData = extMsg
        App.wxApi.sendReq(req)
    }

    private fun onMiniProgramCancel() {

    }


    /**
     * Passes the intent's data URI as text. A null intent or null data gives null, which
     * handleDeepLink rejects; the boolean result is not used.
     */
    fun handleIntentUri(it: Intent?) {
        handleDeepLink(it?.data?.toString())
    }


    /**
     * Location callback: a null or invalid result clears the region. Otherwise the coordinates go
     * to RegionViewModel, and its current regionCode is posted with postValue, which delivers to
     * observers on the main thread.
     */
    private fun onRegionInfo(it: LocationResult?) {
        if (it == null || !it.isValid()) {
            clearRegion()
        } else {
            val r = RegionViewModel.instance
            r.updateGpsLocation(it.latitude, it.longitude)
            r.regionCodeLiveData.postValue(r.regionCode)
        }
    }

    private fun clearRegion() {
        RegionViewModel.instance.updateLocation(null)
    }

    /**
     * Turns a push payload into a navigation. The JSON extra under ServerConfig.pushExtrasKey()
     * becomes an AppNotificationDTO. objectType then picks a destination id and argument bundle in
     * target, filled from objectId. Most branches only fill target; the shared tail then reports
     * the open and navigates, either directly or after readMessage. 4004 navigates itself and
     * returns; 4001 navigates or starts an activity itself and is skipped by the tail. A
     * non-numeric objectId where toLong is used throws, and the outer catch drops the
     * notification.
     */
    fun handleNotificationIntent(intent: Intent?) {
        try {
            var pushType = 0
            var originalType = 0
            var pushObjectId = ""
            // Holds the chosen destination and arguments, written through the destinationId and
            // args aliases declared above the class.
            val target = StateHolder()

            if (intent != null) {
                // A missing or empty extra means the intent carries no push payload, and nothing
                // happens.
                val stringExtra = intent.getStringExtra(ServerConfig.pushExtrasKey())
                if (!stringExtra.isNullOrEmpty()) {
                    // pushType and originalType both start as objectType. Only the fallback branch
                    // replaces pushType, using the thousands digit as a message category.
                    val dto = JsonUtil.fromJson(stringExtra, AppNotificationDTO::class.java)
                    val objectType = dto.objectType
                    var objectId = dto.objectId
                    pushType = objectType
                    originalType = objectType
                    pushObjectId = objectId
                    // 为 true 时需要先查询消息再跳转到消息详情
                    var needsMessageLookup = false

                    // Branches are tried top to bottom and the first match wins. A code listed
                    // both in a NoticeType branch and in a later numeric list is therefore handled
                    // by the earlier branch.
                    when (objectType) {
                        NoticeType.FU_WU_TONG_ZHI_1021.code, NoticeType.FU_WU_TONG_ZHI_1024.code,
                        NoticeType.FU_WU_TONG_ZHI_1025.code, NoticeType.FU_WU_TONG_ZHI_1026.code,
                        NoticeType.FU_WU_TONG_ZHI_1027.code -> {
                            target.destinationId = R.id.inspectionSubDetailFragment
                            target.args = InspectionSubDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        // Branches like this one set only the destination, so target.args keeps
                        // whatever a new StateHolder holds.
                        NoticeType.FU_WU_TONG_ZHI_1010.code -> target.destinationId = R.id.messageFragment

                        NoticeType.FU_WU_TONG_ZHI_1008.code, NoticeType.FU_WU_TONG_ZHI_1009.code,
                        NoticeType.FU_WU_TONG_ZHI_1022.code, NoticeType.FU_WU_TONG_ZHI_1028.code,
                        NoticeType.FU_WU_TONG_ZHI_1029.code, NoticeType.FU_WU_TONG_ZHI_1030.code,
                        NoticeType.FU_WU_TONG_ZHI_1031.code, NoticeType.FU_WU_TONG_ZHI_1032.code,
                        NoticeType.FU_WU_TONG_ZHI_1033.code -> {
                            target.destinationId = R.id.checkUpSubDetailFragment
                            target.args = InspectionSubDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1036.code, NoticeType.FU_WU_TONG_ZHI_1037.code -> {
                            target.destinationId = R.id.lotteryDerailFragment
                            target.args = LotteryDerailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1048.code -> {
                            target.destinationId = R.id.messageDetailFragment
                            target.args = MessageDetailFragmentArgs(1, objectId, "服务通知", objectType = objectType).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_4002.code -> target.destinationId = R.id.messageDetailFragment2

                        NoticeType.FU_WU_TONG_ZHI_4003.code -> {
                            target.destinationId = R.id.webFragment
                            target.args = Bundle().apply {
                                putString("url", ServerConfig.messageUrlTemplate.replace("123456", objectId))
                            }
                        }

                        // objectId is either a bare circle id or circleId_flag. "12_1" gives
                        // circleId 12 and circleFlag true, "12_0" gives false, and "12" sets only
                        // the id. Only the first two pieces are read.
                        NoticeType.FU_WU_TONG_ZHI_4004.code -> {
                            if (objectId.contains("_")) {
                                val list = objectId.split("_")
                                homeViewModel.circleId = list[0].toLong()
                                homeViewModel.circleFlag = list[1] == "1"
                            } else {
                                homeViewModel.circleId = objectId.toLong()
                            }
                            // Opens the selected-circle tab with the shared tab pattern and
                            // returns, so this push is neither reported nor passed to the tail.
                            popBackToTab()
                            val bundle = Bundle()
                            navController.navigate(R.id.dest_selected_circle_fragment, bundle, navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                            })
                            return
                        }

                        NoticeType.JUMP_TO_COMMENT_PAGE.code -> target.destinationId = R.id.vaccineInjectNoticeFragment

                        in listOf(1005, 1011) -> {
                            // Codes 1005 and 1011 open the system message list with category 1 and
                            // the object id.
                            target.destinationId = R.id.systemMessageFragment
                            target.args = SystemMessageFragmentArgs(1, "服务通知", objectId).toBundle()
                        }

                        in listOf(1015) -> {
                            target.destinationId = R.id.seckillOrderSubscribeFragment
                            target.args = RegisterDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        in listOf(1007) -> target.destinationId = R.id.mineBaby

                        1016 -> {
                            target.destinationId = R.id.secKillListFragment
                            target.args = SecKillListFragmentArgs(1, objectId).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1017.code -> {
                            target.destinationId = R.id.secKillDetailFragment
                            target.args = SecKillDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1018.code -> {
                            target.destinationId = R.id.spuDetailsFragment
                            target.args = VaccineDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1019.code -> {
                            target.destinationId = R.id.spuDetailsFragment
                            target.args = VaccineDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1020.code -> {
                            target.destinationId = R.id.subDetailFragment
                            val args = SubDetailFragmentArgs(objectId.toLong())
                            target.args = (if (objectType in 1000..2000) SubDetailFragmentArgs(objectId.toLong(), 1) else args).toBundle()
                        }

                        in mutableListOf(1001, 1002, 1003, 1004, 1006, 1013, 1014, 1049) -> {
                            // Every number listed here and in the 1053/1054 branch lies inside
                            // 1000..2000, so the second form is the one built. Example: 1003 with
                            // objectId "88" gives SubDetailFragmentArgs(88, 1), and 1053 gives
                            // (88, 1, 2).
                            target.destinationId = R.id.subDetailFragment
                            val args = SubDetailFragmentArgs(objectId.toLong())
                            target.args = (if (objectType in 1000..2000) SubDetailFragmentArgs(objectId.toLong(), 1) else args).toBundle()
                        }

                        in mutableListOf(1053, 1054) -> {
                            target.destinationId = R.id.subDetailFragment
                            val args = SubDetailFragmentArgs(objectId.toLong(), multipleStatus = 2)
                            target.args = (if (objectType in 1000..2000) SubDetailFragmentArgs(objectId.toLong(), 1, 2) else args).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1040.code -> {
                            target.destinationId = R.id.secKillDetailFragment
                            target.args = SecKillDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1041.code -> {
                            target.destinationId = R.id.spuDetailsFragment
                            target.args = VaccineDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1042.code -> {
                            homeViewModel.showMemberTip = true
                            target.destinationId = R.id.seckillFragment
                        }

                        4001 -> {
                            if (!objectId.contains("yuemiaoApp://ymh5") && !objectId.contains("yuemiaoapp://ymh5")
                                && !objectId.contains("yuemiaoapp://app") && !objectId.contains("yuemiaoApp://app")
                            ) {
                                target.destinationId = R.id.webFragment
                                target.args = Bundle().apply {
                                    putString("url", objectId)
                                }
                                navController.navigate(target.destinationId, target.args)
                            } else {
                                try {
                                    if (objectId.contains("yuemiaoApp://app")) {
                                        objectId = objectId.replace("yuemiaoApp://app", "yuemiaoapp://app")
                                    }
                                    val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(objectId))
                                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(intent1)
                                } catch (e: ActivityNotFoundException) {
                                    ToastHelper.show("链接错误，无法跳转")
                                }
                            }
                        }

                        NoticeType.FU_WU_TONG_ZHI_1057.code -> {
                            target.destinationId = R.id.subSsyOrderDetailFragment
                            target.args = SubSsyOrderDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        NoticeType.FU_WU_TONG_ZHI_1056.code -> {
                            target.destinationId = R.id.subSsyOrderDetailFragment
                            target.args = SubSsyOrderDetailFragmentArgs(objectId.toLong()).toBundle()
                        }

                        else -> {
                            // Fallback for unlisted codes: the thousands digit picks the category.
                            // 3012 gives category 3 and the 门诊消息 title; 2005 gives category 2 and
                            // the 平台消息 title. The category also replaces pushType, and
                            // needsMessageLookup makes the tail wait for readMessage before
                            // navigating.
                            target.destinationId = R.id.messageDetailFragment
                            val category = objectType / 1000
                            pushType = category
                            val title = if (category == 3) "门诊消息" else "平台消息"
                            target.args = MessageDetailFragmentArgs(category, objectId, title).toBundle()
                            needsMessageLookup = true
                        }
                    }

                    // For every type that reaches here except 4001, the open is reported in its
                    // own coroutine. A failure there is printed and does not affect navigation.
                    if (pushType != 4001) {
                        lifecycleScope.launch {
                            try {
                                homeViewModel.reportNotificationOpened(objectType, dto)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (pushType != 4001) {
                        // With a lookup, navigation waits inside the coroutine for readMessage,
                        // and an exception from it skips navigation. Without one, navigation
                        // happens immediately in this call.
                        if (needsMessageLookup) {
                            lifecycleScope.launch {
                                try {
                                    homeViewModel.readMessage(pushType, pushObjectId, originalType)
                                    navController.navigate(target.destinationId, target.args)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            navController.navigate(target.destinationId, target.args)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors, bad ids and navigation failures all end here. The notification is
            // dropped without any message to the user.
            e.printStackTrace()
        }
    }

    /**
     * Opens the in-app web page only when outHomeActivityForWebview is a non-empty extra; url and
     * title fall back to empty text when missing.
     */
    fun handleWebviewIntent(intent: Intent?) {
        val outHomeActivity = intent?.getStringExtra("outHomeActivityForWebview")
        if (!outHomeActivity.isNullOrEmpty()) {
            val url = intent?.getStringExtra("url") ?: ""
            val title = intent?.getStringExtra("title") ?: ""
            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
            navController.navigate(R.id.webFragment, bundle)
        }
    }
    
    /**
     * 处理Web开发环境深度链接
     */
    fun handleWebDevDebugIntent(intent: Intent?) {
        val webDevDebugUrl = intent?.getStringExtra("webDevDebugUrl")
        if (!webDevDebugUrl.isNullOrEmpty()) {
            if (webDevDebugUrl.lowercase(Locale.ROOT).startsWith("yuemiaoapp://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webDevDebugUrl))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    TipToast.show(this, "链接错误，无法跳转")
                }
            } else {
                val bundle = Bundle().apply {
                    putString("url", webDevDebugUrl)
                }
                navController.navigate(R.id.webFragment, bundle)
            }


        }
    }

    /**
     * Stores the override and applies it right away; the next destination change clears it.
     */
    override fun onResult(config: HomeChromeConfig) {
        tabConfig = config
        applyTabConfig(config)
    }

    fun hasLocationPermission(): Boolean {
        return LocationPermission.has(this)
    }

    /**
     * The permission dialog is asked for only when permission is missing and App.mmkv.c returns
     * false for firstOpenHomeLocationRequested. In that case App.mmkv.q is first given true for
     * the same key. requestPermissionThen runs either way, with showDialog carrying that decision.
     */
    fun requestFirstLocation() {
        val shouldRequest = !hasLocationPermission() && !App.mmkv
            .c("firstOpenHomeLocationRequested", false)
        if (shouldRequest) {
            App.mmkv.q("firstOpenHomeLocationRequested", true)
        }
        requestPermissionThen(showDialog = shouldRequest)
    }

    /**
     * Every resource lookup first runs AutoSizeCompat on the global density, so values read
     * through this activity use the adapted density.
     */
    override fun getResources(): Resources {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        return super.getResources()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After normal dispatch, the result is forwarded to App.weiboApi when that is non-null.
        App.weiboApi?.authorizeCallback(this, requestCode, resultCode, data)
    }
    /**
     * Only view setup, SDK start-up and observers happen here. navController is not ready until
     * the first onResume, so nothing in onCreate navigates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        hasSavedState = savedInstanceState != null

        // Guests skip event tracking and ad initialisation. EventLauncher is initialised only if
        // it is not already.
        if (!GuestMode.isActive()) {
            if (!EventLauncher.getInstance().isInitialized) {
                EventLauncher.getInstance().init(this, App.application)
            }
            GroMoreAdManager.initialize()
        }
        lifecycleScope.launch {
            homeViewModel.errorFlow.collectLatest {
            }
        }

        homeViewModel.pageTracker = pageTracker
        // Reports stat event 10174 with 1_开启 when notifications are enabled and 2_关闭 when not.
        StatReporter.event(10174)
            .param(if (NotificationManagerCompat.from(this).areNotificationsEnabled()) "1_开启" else "2_关闭")
            .report()

        // Keeps the JPushInterface badge number equal to the unread count while this activity is
        // alive.
        messageBadgeViewModel.unreadCount.observe(this) { unreadCount ->
            JPushInterface.setBadgeNumber(this, unreadCount)
        }
    }


    /**
     * Declared after onCreate but resolved lazily by the viewModels delegate, so onCreate can
     * already use it.
     */
    val homeViewModel by viewModels<HomeViewModel>()

    override fun onDestroy() {
        super.onDestroy()
        pageTracker.dismiss()
    }

    override fun onNewIntent(intent: Intent) {
        // One intent can match several handlers. They run in the order deep link, push extras,
        // debug extra, web-view extra, and each may navigate, so the last navigation ends on top.
        // The first onResume uses a different order, handling the web-view extra before the debug
        // extra.
        super.onNewIntent(intent)

        // 先处理通用深度链接
        handleIntentUri(intent)
        // 再处理通知相关的intent
        handleNotificationIntent(intent)
        // 处理Web开发环境深度链接
        handleWebDevDebugIntent(intent)
        // 处理Webview深度链接
        handleWebviewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        pageTracker.saveYPosition()
    }
    /**
     * Runs each time the activity comes to the front. The old-user popup check,
     * location-permission check, home-data fetch, inject reminder and app-info upload run on every
     * resume. The block guarded by firstResumeDone runs once.
     */
    override fun onResume() {
        super.onResume()

        // With no logged-in user, the login source is reset to -1 and empty text, which the check
        // below reads as no pending login.
        if (App.userInfo == null) {
            App.loginFromTab = -1
            App.loginFromTag = ""
        } else {
            // Needs a pending login source (not -1) and showOldUserPopup. The flag is cleared
            // first, so a later resume cannot repeat the popup.
            if (App.loginFromTab != -1 && App.showOldUserPopup) {
                App.showOldUserPopup = false
                // A new user whose mobile is used for the first time goes to mineBaby. The
                // navigation is posted so it runs after this onResume returns, when the
                // first-resume block has already assigned navController.
                if (App.userInfo?.mobileFirstBeUsed == true && App.userInfo?.isNew == true) {
                    binding.root.post { navController.navigate(R.id.mineBaby) }
                } else if (App.loginFromTab != 3 && App.loginFromTab != 0) {
                    // Users arriving from any source except 0 and 3 see the popup. The source
                    // number picks the page label used in tracking, for example 4 gives 附近门诊;
                    // numbers outside the mapping give empty text.
                    val content = when (App.loginFromTab) {
                        0 -> "首页"
                        1 -> "疫苗产品列表"
                        2 -> "约苗科普"
                        3 -> "查看百科"
                        4 -> "附近门诊"
                        5 -> "社区首页"
                        else -> ""
                    }
                    EventLauncher.getInstance().trackPopupShow("老用户弹窗", "new03", content)
                    EventLauncher.getInstance().track(10120, JSONObject().apply {
                        put("ext1", App.userInfo?.id)
                        put("ext2", "老用户")
                        put("ext3", "Android")
                        put("ext4", "新手引导福利弹窗登录")
                    })
                    // popup is declared first so both button lambdas can capture it. They read it
                    // when tapped, after show() has returned and assigned it.
                    var popup: BasePopupView? = null
                    popup = XPopup.Builder(this@HomeActivity)
                        .dismissOnTouchOutside(true)
                        .asConfirm("  ", "该福利仅新用户可领取哦～！健康豆中心还超多福利待领取，限时限量，先到先得~", "关闭", "免费领取", {
                            onNewUserPopupGrantClick(content, this@HomeActivity, popup)
                        }, {
                            onNewUserPopupClose(content, popup)
                        }, false, R.layout.layout_new_user_grant).show()
                }
            }
        }

        // One-time setup. navController must be assigned before the intent handlers, the login
        // prompt callbacks and the destination listener below use it.
        if (!firstResumeDone) {

            // Exposes this ViewModel through App and clears homeInfo, so the fetch at the end of
            // this resume loads fresh data.
            App.homeViewModel = homeViewModel
            // 重置状态
            homeViewModel.homeInfo = null
            // 请求首页定位信息
            requestFirstLocation()
            // Any scroll state other than 1 restores the home icon and title. State 1 shows the
            // back-to-top look only while mineBaby is the selected item. That title text is also
            // what onTopButtonClick checks.
            homeViewModel.homeScrollState.distinctUntilChanged().observe(this) {
                if (it != 1) {
                    binding.navBottom.menu.findItem(R.id.mineBaby)
                        .apply { icon = getDrawable(R.drawable.shape_home_top); title = "　首页　" }
                } else if (binding.navBottom.selectedItemId == R.id.mineBaby) {
                    binding.navBottom.menu.findItem(R.id.mineBaby)
                        .apply { icon = getDrawable(R.drawable.shape_home_top_back); title = "返回顶部" }
                }
            }

            // setOnMenuItemClickListener keeps one listener per item, so the next call replaces
            // this one. The listener in effect runs onTopButtonClick and returns onHomeTabClick's
            // result.
            binding.navBottom.menu.findItem(R.id.mineBaby).setOnMenuItemClickListener {
                onTopButtonClick(it)
            }
            binding.navBottom.menu.findItem(R.id.mineBaby).setOnMenuItemClickListener {
                onTopButtonClick(it)
                onHomeTabClick(it)
            }
            // For guests each listener returns true, which consumes the tap and posts a login
            // request instead. false lets normal tab selection continue.
            binding.navBottom.menu.findItem(R.id.borrowedForm).setOnMenuItemClickListener { onSecondTabClick(it) }
            binding.navBottom.menu.findItem(R.id.reserveVaccine).setOnMenuItemClickListener { onThirdTabClick(it) }
            binding.navBottom.menu.findItem(R.id.emptyMenuItem).setOnMenuItemClickListener { onFourthTabClick(it) }
            // A null tint keeps the icons' own colours, including the home icons swapped in above.
            binding.navBottom.itemIconTintList = null
            // Insets are read from mainContainer. requestApplyInsets asks for a first pass, so the
            // status spacer and bottom offsets are set without waiting for a later change.
            ViewCompat.setOnApplyWindowInsetsListener(binding.mainContainer, this::onApplyWindowInsets)
            binding.mainContainer.requestApplyInsets()

            val fragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            navController = fragment.navController
            // After recreation the host may already hold a restored graph, and setting it again
            // would start a fresh back stack. Reading graph throws when none is set, and the graph
            // is set then. A fresh start sets it directly.
            if (hasSavedState) {
                try {
                    navController.graph
                } catch (e: Throwable) {
                    navController.setGraph(R.navigation.nav_graph)
                }
            } else {
                navController.setGraph(R.navigation.nav_graph)
            }
            // AppNavigator receives this controller; openNotificationJump later opens a web page
            // through AppNavigator.
            AppNavigator.setup(navController)
            // The fallback listener returns false, so navigating up past the graph's start is
            // reported as not handled.
            appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()


            // Handles the intent that started the activity, now that navController exists; later
            // intents arrive through onNewIntent.
            handleIntentUri(intent)
            handleNotificationIntent(intent)
            handleWebviewIntent(intent)
            handleWebDevDebugIntent(intent)
            // showAdultNotice itself checks App.currentUi()?.pop before showing anything.
            showAdultNotice(this@HomeActivity)
            lifecycleScope.launch {
                // Each emission is reset, then the login prompt is shown. asConfirm is assigned a
                // few lines below and must exist before the first emission arrives.
                App.loginStateFlow.collectLatest {
                    // a request to log in (guest tap or lost login) shows the login confirm built below
                    App.loginStateFlow.reset()
                    asConfirm.show()
                }
            }
            lifecycleScope.launchWhenStarted {
                App.messageFlow.collectLatest {
                }
            }

            // The prompt wording is fixed here: with no user it asks for a first login, with a
            // user it reports an expired login.
            val text = if (App.userInfo == null) "请先登录系统" else "您当前的登录信息已经失效"
            val positiveText = if (App.userInfo == null) "登录" else "重新登录"
            asConfirm = XPopup.Builder(this@HomeActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("温馨提示", text,
                    "", positiveText,
                    {
                        onConfirmNav()
                    },
                    {
                        onConfirmCancel()
                    }, true, R.layout.confirmpopwindow)
            // Collects only while started; each emission starts the daily community bubble check.
            lifecycleScope.launchWhenStarted {
                App.communityBubbleFlow.collectLatest {
                    showCommunityBubble()
                }
            }
            // Binds tab selection to navController, so tapping a tab navigates and the selected
            // tab follows the destination.
            binding.navBottom.apply {
                NavigationUI.setupWithNavController(this, navController)
            }

            // Once App.mallEntryClicked is true, the floating mall entry is not set up.
            if (!App.mallEntryClicked) {
                val target = System.currentTimeMillis()
                // The entry is made visible only while the current time is below the fixed
                // millisecond cutoff; the gif is loaded into it either way.
                if (target < 1746028800000) ViewVisibility.show(binding.mycenterMask)
                Glide.with(this@HomeActivity).asGif().load(
                    R.drawable.forward
                ).into(binding.mycenterMask)
                // Guests get a login request. Other users mark the entry clicked, return to a tab,
                // open emptyMenuItem with the tab options, and hide the entry.
                ClickUtil.onClick(binding.mycenterMask) {
                    if (GuestMode.isActive()) {
                        App.loginFlow.post(1)
                    } else {
                        App.mallEntryClicked = true
                        popBackToTab()
                        navController.navigate(
                            R.id.emptyMenuItem,
                            Bundle(),
                            navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                            }
                        )
                        ViewVisibility.gone(binding.mycenterMask)
                    }
                }
            }

            // 监听导航变化
            navController.addOnDestinationChangedListener { _, destination, arg ->
                onDestinationChanged(navController, destination, arg)
            }

            // 底部导航的角标，每天只显示一次，进入对应页面后移除
            lifecycleScope.launch {
                // Loaded on the first resume with the current region code. For each of the four
                // marks, App.mmkv.f for its key is compared with today's stamp. When they differ,
                // the stamp is passed to App.mmkv.o before the badge is added.
                val response = ApiClient.service.getWxTabBarCornerMark(RegionViewModel.instance.regionCode)
                if (response.ok && response.data != null) {
                    val now = DateTimeUtil.toDateTime(System.currentTimeMillis())
                    // Zero-padded year, month and day: month 3 and day 7 become 03 and 07, giving
                    // eight digits. showCommunityBubble builds its stamp without padding, so the
                    // two stamps have different forms.
                    val today = "" + now.year + now.monthValue.toString().padStart(2, '0') + now.dayOfMonth.toString().padStart(2, '0')
                    val marks = response.data!!
                    if (marks.nearDepaCornerMark.isNotEmpty()) {
                        if (App.mmkv.f("nearDepaCornerMark", "") != today) {
                            App.mmkv.o("nearDepaCornerMark", today)
                            // Child 0 of the bottom bar is its menu view. This badge goes into
                            // item view 1 and is removed when borrowedForm is shown; the other
                            // marks use items 3, 4 and 2 with their own destinations.
                            val group = (binding.navBottom.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
                            val badge = TextView(this@HomeActivity)
                            TextSizeUtil.setTextSizeDp(badge, 8f)
                            badge.setTextColor(Color.parseColor("#FFFFFFFF"))
                            badge.setPadding(DensityUtil.dp2px(4f), DensityUtil.dp2px(0f), DensityUtil.dp2px(4f), DensityUtil.dp2px(0f))
                            badge.text = marks.nearDepaCornerMark
                            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            badge.tag = "nearDepaCornerMark"
                            badge.maxLines = 1
                            badge.ellipsize = TextUtils.TruncateAt.END
                            badge.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            badge.gravity = Gravity.CENTER
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DimenUtil.dp(8).toFloat()
                            drawable.setColor(Color.parseColor("#FFFF443D"))
                            drawable.setStroke(DimenUtil.dp(1), Color.parseColor("#FFFFFFFF"))
                            badge.background = drawable
                            // The badge is removed the first time its destination is shown. The
                            // listener stays registered, and removing a view that is already gone
                            // changes nothing.
                            navController.addOnDestinationChangedListener { _, destination, _ ->
                                if (destination.id == R.id.borrowedForm) {
                                    group.removeView(badge)
                                }
                            }
                            // Placed 4dp down and 33dp in from the item's left edge, with an 8dp
                            // corner radius and a 1dp white stroke on red.
                            params.topMargin = DensityUtil.dp2px(4f)
                            params.leftMargin = DensityUtil.dp2px(33f)
                            badge.layoutParams = params
                            group.addView(badge)
                        }
                    }
                    // Same pattern for the article mark on item 3, removed on reserveVaccine.
                    if (marks.articleCornerMark.isNotEmpty()) {
                        if (App.mmkv.f("articleCornerMark", "") != today) {
                            App.mmkv.o("articleCornerMark", today)
                            val group = (binding.navBottom.getChildAt(0) as ViewGroup).getChildAt(3) as ViewGroup
                            val badge = TextView(this@HomeActivity)
                            TextSizeUtil.setTextSizeDp(badge, 8f)
                            badge.setTextColor(Color.parseColor("#FFFFFFFF"))
                            badge.setPadding(DensityUtil.dp2px(4f), DensityUtil.dp2px(0f), DensityUtil.dp2px(4f), DensityUtil.dp2px(0f))
                            badge.text = marks.articleCornerMark
                            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            badge.tag = "articleCornerMark"
                            badge.maxLines = 1
                            badge.ellipsize = TextUtils.TruncateAt.END
                            badge.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            badge.gravity = Gravity.CENTER
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DimenUtil.dp(8).toFloat()
                            drawable.setColor(Color.parseColor("#FFFF443D"))
                            drawable.setStroke(DimenUtil.dp(1), Color.parseColor("#FFFFFFFF"))
                            badge.background = drawable
                            navController.addOnDestinationChangedListener { _, destination, _ ->
                                if (destination.id == R.id.reserveVaccine) {
                                    group.removeView(badge)
                                }
                            }
                            params.topMargin = DensityUtil.dp2px(4f)
                            params.leftMargin = DensityUtil.dp2px(33f)
                            badge.layoutParams = params
                            group.addView(badge)
                        }
                    }
                    // Same pattern for the personal-center mark on item 4, removed on
                    // emptyMenuItem.
                    if (marks.personalCenterCornerMark.isNotEmpty()) {
                        if (App.mmkv.f("personalCenterCornerMark", "") != today) {
                            App.mmkv.o("personalCenterCornerMark", today)
                            val group = (binding.navBottom.getChildAt(0) as ViewGroup).getChildAt(4) as ViewGroup
                            val badge = TextView(this@HomeActivity)
                            TextSizeUtil.setTextSizeDp(badge, 8f)
                            badge.setTextColor(Color.parseColor("#FFFFFFFF"))
                            badge.setPadding(DensityUtil.dp2px(4f), DensityUtil.dp2px(0f), DensityUtil.dp2px(4f), DensityUtil.dp2px(0f))
                            badge.text = marks.personalCenterCornerMark
                            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            badge.tag = "personalCenterCornerMark"
                            badge.maxLines = 1
                            badge.ellipsize = TextUtils.TruncateAt.END
                            badge.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            badge.gravity = Gravity.CENTER
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DimenUtil.dp(8).toFloat()
                            drawable.setColor(Color.parseColor("#FFFF443D"))
                            drawable.setStroke(DimenUtil.dp(1), Color.parseColor("#FFFFFFFF"))
                            badge.background = drawable
                            navController.addOnDestinationChangedListener { _, destination, _ ->
                                if (destination.id == R.id.emptyMenuItem) {
                                    group.removeView(badge)
                                }
                            }
                            params.topMargin = DensityUtil.dp2px(4f)
                            params.leftMargin = DensityUtil.dp2px(33f)
                            badge.layoutParams = params
                            group.addView(badge)
                        }
                    }
                    // Stored on every successful response, whether or not any badge is shown.
                    homeViewModel.communityBubble = marks.communityBubble
                    // Same pattern for the community mark on item 2, removed on the
                    // selected-circle destination.
                    if (marks.communityCornerMark.isNotEmpty()) {
                        if (App.mmkv.f("communityCornerMark", "") != today) {
                            App.mmkv.o("communityCornerMark", today)
                            val group = (binding.navBottom.getChildAt(0) as ViewGroup).getChildAt(2) as ViewGroup
                            val badge = TextView(this@HomeActivity)
                            TextSizeUtil.setTextSizeDp(badge, 8f)
                            badge.setTextColor(Color.parseColor("#FFFFFFFF"))
                            badge.setPadding(DensityUtil.dp2px(4f), DensityUtil.dp2px(0f), DensityUtil.dp2px(4f), DensityUtil.dp2px(0f))
                            badge.text = marks.communityCornerMark
                            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            badge.tag = "communityCornerMark"
                            badge.maxLines = 1
                            badge.ellipsize = TextUtils.TruncateAt.END
                            badge.textAlignment = View.TEXT_ALIGNMENT_CENTER
                            badge.gravity = Gravity.CENTER
                            val drawable = GradientDrawable()
                            drawable.cornerRadius = DimenUtil.dp(8).toFloat()
                            drawable.setColor(Color.parseColor("#FFFF443D"))
                            drawable.setStroke(DimenUtil.dp(1), Color.parseColor("#FFFFFFFF"))
                            badge.background = drawable
                            navController.addOnDestinationChangedListener { _, destination, _ ->
                                if (destination.id == R.id.dest_selected_circle_fragment) {
                                    group.removeView(badge)
                                }
                            }
                            params.topMargin = DensityUtil.dp2px(4f)
                            params.leftMargin = DensityUtil.dp2px(33f)
                            badge.layoutParams = params
                            group.addView(badge)
                        }
                    }
                }
            }
            // DeferredInit runs one second later through DelayRunner, after the first screen setup
            // has been posted.
            DelayRunner.post(1000L) {
                DeferredInit.init(applicationContext)
            }
        }

        // 没有定位权限时清除定位信息
        if (!PermissionUtils.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION") && !PermissionUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
            // Without coarse or fine location permission, every resume clears the region and
            // writes -1.0 to lat and lng, so a permission revoked while away takes effect on
            // return.
            RegionViewModel.instance.updateLocation(
                null
            )
            App.mmkv.encode("lat", -1.0)
            App.mmkv.encode("lng", -1.0)
        }

        // mainContainer is pinned to the screen width on each resume.
        binding.mainContainer.layoutParams = FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT)

        lifecycleScope.launch {
            if (homeViewModel.homeInfo == null) {
                // Fetched only while homeInfo is null. A thrown request gives null and ends the
                // coroutine, and a response that is not ok is not stored, so the next resume tries
                // again.
                val response = runCatching { ApiClient.service.allTerminalsHome(RegionViewModel.instance.regionCode) }.getOrNull() ?: return@launch
                if (response.ok) {
                    homeViewModel.homeInfo = response
                }
            }
        }
        // The inject reminder is shown once: the flag is cleared before navigating.
        lifecycleScope.launch {
            if (App.showInjectRemind) {
                App.showInjectRemind = false
                navController.navigate(GlobalDirections.longCountInjectRemind())
            }
        }
        // Uploads push and device info when a registration id and a user exist and no upload is
        // recorded. The count goes up on each attempt. The first attempt is recorded as done
        // whatever code it returns, because count 0 becomes 1 and 1 == 1 holds; only later
        // attempts depend on code 0000.
        if (!App.appInfoUploaded && App.pushRegistrationId.isNotEmpty() && App.userInfo != null) {
            lifecycleScope.launch {
                val pushId = App.pushRegistrationId
                // pushType is 1 when notifications are enabled and 2 when not, the same split as
                // event 10174.
                val pushType = if (NotificationManagerCompat.from(this@HomeActivity).areNotificationsEnabled()) "1" else "2"
                val info = RomUtils.getRomInfo().name
                val requestBody1 = UpdateAppInfoRe("ANDROID", pushId, "", pushType, info, "")
                val response = ApiClient.service.updateUserAppInfo(requestBody1)
                App.appInfoUploadCount = App.appInfoUploadCount + 1
                if (response.code == "0000" || App.appInfoUploadCount == 1) {
                    App.appInfoUploaded = true
                }
            }
        }
        // Set after the one-time block, so every later onResume skips it.
        firstResumeDone = true
        pageTracker.onResume()
    }

    /**
     * Asks for a scroll to top only while the item shows the back-to-top title. Returning false
     * lets normal tab selection continue.
     */
    private fun onTopButtonClick(it: MenuItem): Boolean {
        if (it.title == "返回顶部") {
            homeViewModel.scrollToTop.value = true
        }
        return false
    }

    /**
     * Guests get a login request and the tap is consumed; other users fall through to normal tab
     * selection.
     */
    private fun onHomeTabClick(it: MenuItem): Boolean {
        if (GuestMode.isActive()) {
            App.loginFlow.post(1)
            return true
        } else {
            lifecycleScope.launch {
            }
            return false
        }
    }

    /**
     * Same guest gate as the home item, repeated for the second, third and fourth items.
     */
    private fun onSecondTabClick(it: MenuItem): Boolean {
        if (GuestMode.isActive()) {
            App.loginFlow.post(1)
            return true
        } else {
            return false
        }
    }

    private fun onThirdTabClick(it: MenuItem): Boolean {
        if (GuestMode.isActive()) {
            App.loginFlow.post(1)
            return true
        } else {
            return false
        }
    }

    private fun onFourthTabClick(it: MenuItem): Boolean {
        if (GuestMode.isActive()) {
            App.loginFlow.post(1)
            return true
        } else {
            return false
        }
    }


    /**
     * Sizes the status spacer to the status-bar inset, records the navigation inset and keyboard
     * visibility, and reruns updateInsetsLayout. The insets are returned unconsumed, so children
     * of mainContainer still receive them.
     */
    private fun onApplyWindowInsets(
        v: View,
        allInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val statusInsets = allInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val navBarInsets = allInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        navBarInset = navBarInsets.bottom
        imeVisible = allInsets.isVisible(WindowInsetsCompat.Type.ime())
        binding.statusBar.layoutParams = binding.statusBar.layoutParams.apply {
            height = statusInsets.top
        }
        updateInsetsLayout()
        return allInsets
    }

    /**
     * Tracks the grant tap, opens ServerConfig.welfareUrl and closes the popup; a failing dismiss
     * is ignored.
     */
    private fun onNewUserPopupGrantClick(page: String, context: Context, popup: BasePopupView?) {
        EventLauncher.getInstance().trackPopupClick("老用户弹窗", "new03", "免费领取", page)
        WebPageLauncher.open(context, ServerConfig.welfareUrl)
        try {
            popup?.dismiss()
        } catch (_: Exception) {}
    }
    private fun onNewUserPopupClose(page: String, popup: BasePopupView?) {
        EventLauncher.getInstance().trackPopupClick("老用户弹窗", "new03", "关闭", page)
        try {
            popup?.dismiss()
        } catch (_: Exception) {}
    }

    /**
     * The current destination is recorded as the login source before the login screen opens.
     */
    private fun onConfirmNav() {
        NavTracker.recordLoginSource(navController.currentDestination?.id)
        navController.navigate(GlobalDirections.loginActivityAction(1))
    }

    private fun onConfirmCancel() {
    }

    /**
     * Runs on every navigation. The title comes from a non-empty String title argument, else the
     * destination label. The chrome config is recomputed from the destination id, and any onResult
     * override is dropped. The mall entry shows on the four tab destinations while the time is
     * below the same cutoff as in onResume, and is hidden elsewhere.
     */
    private fun onDestinationChanged(
        activity: NavController,
        destination: NavDestination,
        arg: Bundle?
    ) {
        // 设置标题
        val title = arg?.get("title")
        if (title is String && title.isNotEmpty()) {
            binding.title.text = title
        } else {
            binding.title.text = destination.label
        }

        isTabDestination = HomeChromeConfig.tabDestinations.contains(destination.id)
        val tabConfig = getTabConfigForDestination(destination.id)
        currentTabConfig = tabConfig
        this.tabConfig = null
        applyTabConfig(tabConfig)

        // 事件追踪
        NavTracker.onDestinationEnter(destination.id)
        // Both tracking calls receive the same id on every change, entry first.
        NavTracker.onDestinationShown(destination.id)
        when (destination.id) {
            R.id.dest_selected_circle_fragment, R.id.borrowedForm, R.id.mineBaby, R.id.reserveVaccine -> {
                val target = System.currentTimeMillis()
                if (target < 1746028800000) {
                    ViewVisibility.show(binding.mycenterMask)

                    Glide.with(this@HomeActivity).asGif().load(
                        R.drawable.forward
                    ).into(binding.mycenterMask)
                }
            }

            else -> ViewVisibility.gone(binding.mycenterMask)
        }

        // Rebound on each change so the handler sees this destination; the previous listener is
        // replaced.
        binding.back.setOnClickListener {
            onMenuBackClick(destination, this@HomeActivity, it)
        }

    }


    /**
     * Tracks back taps on two destinations, then pops one entry whatever the destination.
     */
    private fun onMenuBackClick(destination: NavDestination, homeActivity: HomeActivity, it: View) {
        when (destination.id) {
            R.id.spec -> {
                EventLauncher.getInstance().trackDialog("注销", "确认注销", "", "关闭", "", "")
            }

            R.id.spuDetailsFragment -> {
                StatEvents.onEvent(homeActivity, Event.product_details_back_count)
            }
        }
        navController.popBackStack()
    }


    /**
     * 根据目的地ID获取对应的标题栏配置
     */
    fun getTabConfigForDestination(destinationId: Int): HomeChromeConfig {
        // First match wins. An id in idSetBase or tabDestinations gets the transparent config even
        // if idSetCombined also holds it; ids in none of the sets get the layered toolbar.
        return when (destinationId) {
            in HomeChromeConfig.idSetBase, in HomeChromeConfig.tabDestinations -> HomeChromeConfig.transparentConfig()
            in HomeChromeConfig.idSetCombined -> HomeChromeConfig.toolbarConfig()
            else -> HomeChromeConfig.layeredToolbarConfig()
        }
    }

    /**
     * 回退到返回栈中已有的底部Tab页面，都没有时回到首页
     */
    @SuppressLint("RestrictedApi")
    private fun popBackToTab() {
        // Checks borrowedForm, reserveVaccine, the selected circle and emptyMenuItem in that
        // order, popping back to each one present while keeping it. Each check sees the stack left
        // by the previous pop. Example: with mineBaby, borrowedForm, reserveVaccine and a detail
        // page stacked, popping to borrowedForm also removes reserveVaccine, so the stack ends at
        // borrowedForm. If none of the four is present, it pops to mineBaby.
        var isHomeFragment = true
        // currentBackStack is a restricted Navigation API, hence the suppression on this method.
        val isNotDicoverFragment = navController.currentBackStack.value.none {
            it.destination.id == R.id.borrowedForm
        }
        if (!isNotDicoverFragment) {
            isHomeFragment = false
            navController.popBackStack(
                R.id.borrowedForm,
                false
            )
        }
        val isNotMyCenterFragment = navController.currentBackStack.value.none {
            it.destination.id == R.id.reserveVaccine
        }
        if (!isNotMyCenterFragment) {
            isHomeFragment = false
            navController.popBackStack(
                R.id.reserveVaccine,
                false
            )
        }
        val isNotCommunityFragment = navController.currentBackStack.value.none {
            it.destination.id == R.id.dest_selected_circle_fragment
        }
        if (!isNotCommunityFragment) {
            isHomeFragment = false
            navController.popBackStack(
                R.id.dest_selected_circle_fragment,
                false
            )
        }
        val isNotEmptyFragment = navController.currentBackStack.value.none {
            it.destination.id == R.id.emptyMenuItem
        }
        if (!isNotEmptyFragment) {
            isHomeFragment = false
            navController.popBackStack(
                R.id.emptyMenuItem,
                false
            )
        }
        // If mineBaby is missing too, popBackStack returns false and the stack stays as it is.
        if (isHomeFragment) {
            navController.popBackStack(
                R.id.mineBaby,
                false
            )
        }
    }

    /**
     * 检查并请求定位权限
     */
    fun requestPermissionThen(showDialog: Boolean = true, onDenied: () -> Unit = {}) {
        // Guests never get a permission request.
        if (GuestMode.isActive()) {
            return
        }
        // On grant, the city is updated from a fresh location. On denial the region is cleared,
        // and the caller's onDenied runs only if permission is still missing when the callback
        // fires.
        LocationPermission.request(this, showDialog = showDialog, onGranted = ::updateCityFromLocation, onDenied = {
            clearRegion()
            if (!hasLocationPermission()) {
                onDenied()
            }
        })
    }

    private fun updateCityFromLocation() {
        // Errors are not toasted; they reach onRegionInfo as null, which clears the region.
        requestSystemLocation(toastWhenError = false, onSuccess = ::onRegionInfo, onError = { onRegionInfo(null) })
    }

    /**
     * 社区气泡，当天已处理过则不再请求
     */
    private fun showCommunityBubble() {

        // Runs on the IO dispatcher and uses one network call at most per check.
        lifecycleScope.launch(Dispatchers.IO) {

            val today = DateTimeUtil.toDateTime(System.currentTimeMillis())

            // No zero padding: month 3 and day 7 follow the year as 37.
            val info = "" + today.year + today.monthValue + today.dayOfMonth

            // If App.mmkv.f returns this stamp for UGCBUBBLE, nothing is requested.
            if (App.mmkv.f("UGCBUBBLE", "") == info) return@launch
            val data = ApiClient.service.getCommunitySetting(1L)

            // Needs code 0000, ok, and non-null data, config and bubble. The bubble's endTime must
            // also not be after the current moment held in today.
            if (data.code == "0000" && data.ok && data.data != null
                && data.data!!.config != null && data.data!!.config.bubble != null
                && !DateTimeUtil.toDateTime(data.data!!.config.bubble.endTime).isAfter(today)
            ) {
                // The stamp reaches App.mmkv.o 650ms later through DelayRunner, not at once.
                DelayRunner.post(650L) {
                    App.mmkv.o("UGCBUBBLE", info)
                }
            }
        }
    }

    /**
     * Shown only to logged-in users up to a fixed cutoff date. The floating entry is hidden first,
     * so it does not sit under the highlight.
     */
    fun showMallGuideIfNeeded() {
        if (App.userInfo != null && !LocalDate.now().isAfter(LocalDate.of(2025, 4, 30))) {
            ViewVisibility.gone(binding.mycenterMask)
            // Captured by the highlight listener and assigned from show(), so a tap on the
            // highlight can remove this guide.
            var controller: Controller? = null
            val options = HighlightOptions.Builder()
                .setOnClickListener { view -> onMallGuideClick(controller, view) }
                .build()
            // alwaysShow(true) lets the guide appear on each call under this label.
            controller = NewbieGuide.with(this)
                .setLabel("个人中心-商城")
                .alwaysShow(true)
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLight(binding.mallAnchor, HighLight.Shape.ROUND_RECTANGLE, DimenUtil.dp(29), 0, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.icon_text_item, R.id.navigateToMall, R.id.guideClose, R.id.parent)
                        .setOnLayoutInflatedListener { view, guideController -> onMallGuideInflated(view, guideController) }
                )
                .show()
        }
    }

    /**
     * Tap on the highlight: tracks event 10129, removes the guide, returns to a tab, and opens
     * emptyMenuItem with the tab options.
     */
    private fun onMallGuideClick(controller: Controller?, view: View) {
        val json = JSONObject()
        json.put("ext1", "商城新功能引导首页")
        json.put("ext2", "去看看")
        json.put("ext3", "")
        json.put("ext4", "")
        EventLauncher.getInstance().track(10129, json)
        controller?.remove()
        popBackToTab()
        navController.navigate(R.id.emptyMenuItem, Bundle(), navOptions {
            launchSingleTop = true
            restoreState = true
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }
        })
    }

    /**
     * App.mmkv.q is given true for showMallGuide. The backdrop, close button and divider2_3 only
     * remove the guide. navigateToMall removes it and opens emptyMenuItem like onMallGuideClick,
     * without the tracking event.
     */
    private fun onMallGuideInflated(view: View, controller: Controller) {
        App.mmkv.q("showMallGuide", true)
        ClickUtil.onClick(view.findViewById(R.id.parent)) {
            controller.remove()
        }
        ClickUtil.onClick(view.findViewById(R.id.guideClose)) {
            controller.remove()
        }
        ClickUtil.onClick(view.findViewById(R.id.navigateToMall)) {
            controller.remove()
            popBackToTab()
            navController.navigate(R.id.emptyMenuItem, Bundle(), navOptions {
                launchSingleTop = true
                restoreState = true
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
            })
        }
        ClickUtil.onClick(view.findViewById(R.id.divider2_3)) {
            controller.remove()
        }
    }


    private fun navigateToFamilyManage(activity: HomeActivity) {
        activity.navController.navigate(R.id.action_global_myFamilyFragment)
    }

    /**
     * Shown only when App.currentUi()?.pop is exactly true. The popup cannot be closed by an
     * outside touch or back, the confirm opens family management, and the other callback has no
     * action of its own.
     */
    private fun showAdultNotice(activity: HomeActivity) {
        with(App) {
            if (currentUi()?.pop != true) return
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                    "温馨提示",
                    "检测到您账号中的“本人”信息未满14周岁，请前往 [家庭成员管理] 完善监护人信息",
                    "",
                    "确定", {
                        navigateToFamilyManage(activity)
                    }, {
                    }, true, R.layout.xpopup_double1
                ).show()
        }
    }

    private fun showCommunityBubbleFromMenu(activity: HomeActivity) {
        activity.navController.navigate(R.id.dest_selected_circle_fragment)
    }

    /**
     * With neither showMallGuide2 nor showMallGuide set in App.settings(), enabled true and the
     * date not past the cutoff, the mall guide is shown. Otherwise, if enabled and App.currentUi()
     * is non-null, the selected circle opens. Both paths then emit false on mallGuideEvent;
     * enabled false does nothing.
     */
    private fun onMallGuideEnabled(enabled: Boolean) {
        with(App) {
            if (!settings().getBoolean("showMallGuide2", false)
                && !settings().getBoolean(
                    "showMallGuide",
                    false
                )
                && enabled
                && !LocalDate.now().isAfter(LocalDate.of(2025, 4, 30))
            ) {
                showMallGuideIfNeeded()
                homeViewModel?.mallGuideEvent()?.tryEmit(false)
            } else if (enabled && currentUi() != null) {
                showCommunityBubbleFromMenu(this@HomeActivity)
                homeViewModel?.mallGuideEvent()?.tryEmit(false)
            }
        }
    }

    /**
     * Starts openNotificationJump in the given scope. noticeId is passed as openNotificationJump's
     * id parameter, and id as its noticeType.
     */
    private fun launchJump(
        lifecycleScope: CoroutineScope,
        noticeId: Ref.IntRef,
        type: Ref.ObjectRef<String>,
        activity: HomeActivity,
        state: StateHolder,
        id: Ref.IntRef
    ) = lifecycleScope.launch {
        openNotificationJump(noticeId, type, activity, state, id)
    }

    /**
     * Marks a notice read in its own coroutine. The category is id / 1000, so 3012 gives 3;
     * failures are printed.
     */
    private fun launchMarkRead(
        lifecycleScope: CoroutineScope,
        id: Ref.IntRef,
        dto: AppNotificationDTO
    ) = lifecycleScope.launch {
        try {
            val requestBody = ReadedRequest(id.element / 1000, dto.noticeId)
            YueMiaoNetwork.getService().readed(requestBody)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the notification detail for id and type, then navigates. A failed or empty response
     * shows its msg and stops. Without a jumpUrl, a noticeType equal to
     * NoticeType.FU_WU_TONG_ZHI_1044.code loads an article and opens it by title and content.
     * Every other type goes to the destination already held in state.
     */
    private suspend fun openNotificationJump(
        id: Ref.IntRef,
        type: Ref.ObjectRef<String>,
        activity: HomeActivity,
        state: StateHolder,
        noticeType: Ref.IntRef
    ) {
        // 传入type
        val body = YueMiaoNetwork.getService().notificationDetail(id.element, type.element)
        if (!body.ok || body.data == null) {
            showToast(body.msg)
            return
        }
        val data = body.data as AppNotificationDTO


        // 处理跳转链接
        if (!data.jumpUrl.isNullOrEmpty()) {
            if (!data.jumpUrl!!.startsWith("yuemiaoApp://ymh5", ignoreCase = false)
                && !data.jumpUrl!!.startsWith("yuemiaoapp://ymh5", ignoreCase = false)
                && !data.jumpUrl!!.startsWith("yuemiaoapp://app", ignoreCase = false)
                && !data.jumpUrl!!.startsWith("yuemiaoApp://app", ignoreCase = false)
            ) {
                // 走WEB跳转
                state.index = R.id.webFragment
                // The web route is written into state before navigating, replacing what the caller
                // put there.
                val bundle = Bundle()
                bundle.putString("url", data.jumpUrl)
                state.bundle = bundle

                activity.navController.navigate(state.index, state.bundle)
            } else {
                try {
                    if (data.jumpUrl!!.startsWith("yuemiaoApp://app", ignoreCase = false)) {
                        data.jumpUrl = data.jumpUrl!!.replace("yuemiaoApp://app", "yuemiaoapp://app")
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.jumpUrl))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast("链接错误，无法跳转")
                }
            }
        } else {
            // 根据类型判断，是否自动跳转
            if (noticeType.element == NoticeType.FU_WU_TONG_ZHI_1044.code) {

                // 则根据objectId直接跳转
                val guideBody =
                    YueMiaoNetwork.getService().vaccineArticleDetail(data.objectId)
                // The article's title and content, not a URL, reach the web fragment through
                // AppNavigator; a failed lookup shows its msg.
                if (guideBody.ok && guideBody.data != null) {
                    val guide = guideBody.data as VaccineGuide
                    val bundle = Bundle()
                    bundle.putString("title", guide.title)
                    bundle.putString("content", guide.content)
                    AppNavigator.openWebFragment(R.id.webFragment, bundle)
                } else {
                    showToast(guideBody.msg)
                }
            } else {
                // Uses the destination and bundle the caller left in state.
                activity.navController.navigate(state.index, state.bundle)
            }
        }
    }

}

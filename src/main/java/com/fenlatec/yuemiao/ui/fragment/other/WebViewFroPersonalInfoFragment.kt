/*
 * Hosts a web page in a fragment and exposes native functions to its scripts through a JS bridge.
 * onViewCreated wires the WebView clients, registers named handlers, then loads the url argument,
 * a saved state, or the content argument wrapped as HTML. Each handler gets the page's data string
 * and a CallBackFunction, reads or writes the shared App.state (user, prefs, token) and answers
 * with a key-value store serialized by JsonParser. Share, menu and login flows keep state between
 * calls in shareParams, menuShareParams, allowBack and the homeViewModel expanded flag, so a page
 * sets parameters before it triggers the matching share or login step. Native code also pushes
 * events to the page with callHandler: login results and pageShow on resume, permission changes
 * and forbidden-back notices.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import access.PermissionManager
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityWebviewBinding
import com.fenlatec.yuemiao.network.bean.AllowBackBridgeParams
import com.fenlatec.yuemiao.network.bean.FullScreenParams
import com.fenlatec.yuemiao.network.bean.H5GiveCookie
import com.fenlatec.yuemiao.network.bean.H5QuryPermission
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.MenuShareParams
import com.fenlatec.yuemiao.network.bean.ShareCardParam
import com.fenlatec.yuemiao.network.bean.ShareParams
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.network.bean.WebShareData
import com.fenlatec.yuemiao.network.bean.WxMiniParams
import com.fenlatec.yuemiao.ui.activity.HomeChromeConfig
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.LocationUtils
import com.fenlatec.yuemiao.ui.fragment.PermissionState
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.getLocationPermissionState
import com.fenlatec.yuemiao.ui.fragment.getLocationPermissionStateName
import com.fenlatec.yuemiao.ui.fragment.requestLocationPermission
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.ui.fragment.wrapHtml
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.base.X5WebChromeClient
import com.ycbjie.webviewlib.bridge.WebJsMessage
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.inter.CallBackFunction
import com.ycbjie.webviewlib.inter.InterWebListener
import util.DensityUtils
import app.json.JsonParser
import device.isHarmonyOs
import display.StatusBarHeight
import tracking.FragmentLifecycleHook
import image.ImageLoaders
import json.EventDurationStore
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import permission.PermissionRequester
import region.RegionRepository
import settings.NotificationSettingsOpener
import share.ShareImage
import state.ResultCallback
import state.WebViewUtils
import app.settings.ClickTracker
import app.util.AnalyticsReporter
import app.util.EventLauncher
import app.util.IdPairState
import utils.applyNavigationPadding
import app.util.hasLocationPermission
import utils.lastKnownLocation
import app.util.setClickListener
import java.net.URLEncoder

@SuppressLint("SetJavaScriptEnabled")
open class WebViewFroPersonalInfoFragment : Fragment(R.layout.activity_webview) {
    /**
     * Bound once in onViewCreated on first init; every handler and lifecycle method below reads
     * the WebView and title bar through it.
     */
    lateinit var binding: ActivityWebviewBinding

    /**
     * Cached root view returned by every later onCreateView, so the same WebView instance survives
     * view recreation.
     */
    private var mView: View? = null
    /**
     * Set on the first onViewCreated; later calls only forward to the lifecycle hook.
     */
    private var isInit = false
    /**
     * Set to 1 by the third callback of the location permission request. onResume reports only
     * when it equals 1, then resets it to 0 and decrements it on every resume, e.g. 1 -> report, 0
     * -> -1, then -2, -3, so only a fresh 1 triggers another report.
     */
    private var locationPermissionState = 0
    /**
     * Replaced by each setShare call and read by webClickForCardOrZoneshare; with its default
     * empty link that method shows nothing.
     */
    var shareParams = ShareParams()
    /**
     * Set by setMenu, reset to defaults by cancelMenu, read by showMenuSharePop.
     */
    var menuShareParams = MenuShareParams()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Becomes true on the first onPageFinished; before that, a redirect to an external scheme also
     * pops this fragment.
     */
    private var pageFinish = false
    /**
     * Set when an external app is launched from a link; the next onResume sends pageShow to the
     * page once and clears it.
     */
    private var pageShow = false
    /**
     * Changed only by the setAllowBack handler; when false the back action tells the page via
     * monitorForbidBack instead of navigating.
     */
    private var allowBack = true
    /**
     * Image picker launcher whose result feeds uploadMessage; registered in onCreate because the
     * Activity Result API rejects registration once the fragment is started.
     */
    private lateinit var getContent: ActivityResultLauncher<String>
    /**
     * Pending file-chooser callback from the WebView; answered by the picker result, or with an
     * empty array when storage permission is denied.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getContent = registerForActivityResult(ActivityResultContracts.GetContent()) {
            // 当用户选择一个文件后，使用结果（URI）来设置 WebView
            if (it == null) {
                // A cancelled pick still answers the callback, with an empty array, so the page's
                // file input gets a reply.
                uploadMessage?.onReceiveValue(arrayOf())
            } else {
                uploadMessage?.onReceiveValue(arrayOf(it))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate only once so the WebView and its page survive the fragment's view being rebuilt.
        if (mView == null) {
            mView = inflater.inflate(R.layout.activity_webview, container, false)
        }
        return mView
    }


    override fun onDestroy() {
        // Pauses every audio element on the page before the fragment is destroyed.
        binding.webview.evaluateJavascript("var vids = document.getElementsByTagName('audio'); for( var i = 0; i < vids.length; i++ ){vids.item(i).pause()}")
        // Same for video elements.
        binding.webview.evaluateJavascript("var vids = document.getElementsByTagName('video'); for( var i = 0; i < vids.length; i++ ){vids.item(i).pause()}")
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }


    override fun onResume() {
        super.onResume()
        // 1 means the user was sent off to grant location permission; on return the real state is
        // reported to the page as "1" when granted and "0" otherwise.
        if (locationPermissionState == 1) {
            locationPermissionState = 0
            if (getLocationPermissionState() == PermissionState.GRANTED) {
                notifyLocationPermission("1")
            } else {
                notifyLocationPermission("0")
            }
        }
        // Moves the flag below 1 so the report above fires only once per permission request.
        locationPermissionState--



        binding.webview.settings.javaScriptEnabled = true
        // Delivers a pending login result if the page had asked the app to log in.
        refreshLoginState()
        // After returning from an external app, tell the page it is visible again; the reply is
        // ignored.
        if (pageShow) {
            binding.webview.callHandler("pageShow", "", this::onPageShowCallback)
            pageShow = false
        }
        FragmentLifecycleHook.onResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onViewCreated, used only when no url argument is passed.
        binding.webview.saveState(outState)
    }

    /**
     * 登录后改变状态
     */
    fun refreshLoginState() {
        // The expanded flag acts as a login-requested marker: doAppUserLogin sets it before
        // opening LoginActivity, so on return it is cleared here and the outcome is pushed to the
        // page through handleAppUserLoginAction. Logged out gives isLogin 0 and an empty cookie.
        if (homeViewModel.isExpanded()) {
            homeViewModel.setExpanded(false)
            val result = EventDurationStore()
            if (App.state.user == null) {
                result.put("isLogin", 0)
                result.putString("cookie", "")
            } else {
                result.put("isLogin", 1)
                // Cookie format is _xxhm_=<stored ui>;_xzkj_=<stored token>, each defaulting to
                // empty; e.g. ui "abc" and token "t1" give "_xxhm_=abc;_xzkj_=t1".
                result.putString(
                    "cookie",
                    "_xxhm_=${App.state.prefs.getString("ui", "")};_xzkj_=${
                        App.state.prefs.getString(
                            "token",
                            ""
                        )
                    }"
                )
            }
            binding.webview.callHandler(
                "handleAppUserLoginAction",
                JsonParser.toJson(result)
            ) { s -> onLoginActionCallback(s) }
        }
    }

    /**
     * Reply from the page is ignored.
     */
    private fun onLoginActionCallback(s: String?) {
    }

    /**
     * 分享回调
     */
    fun shareCallBackWeb(
        shareType: Int,
        function: CallBackFunction,
        isStation: Boolean = false
    ) {
        val result = EventDurationStore()
        // Maps a share channel code to isShare and a type string: codes 1, 2, 3 and 5 report
        // isShare 1 with their type, 4 reports isShare 0 with an empty type, and any other code
        // sets neither key.
        when (shareType) {
            1 -> {
                result.put("isShare", 1)
                result.putString("type", "weChatFriends")
            }
            2 -> {
                result.put("isShare", 1)
                result.putString("type", "weChatMoments")
            }
            3 -> {
                result.put("isShare", 1)
                result.putString("type", "microBlog")
            }
            4 -> {
                result.put("isShare", 0)
                result.putString("type", "")
            }
            5 -> {
                result.put("isShare", 1)
                result.putString("type", "card")
            }
        }
        // With isStation true a card result (code 5) is not reported and every other code is; with
        // the default false every code is reported to the page.
        if (isStation) {
            if (shareType != 5) {
                function.onCallBack(JsonParser.toJson(result))
            }
        } else {
            function.onCallBack(JsonParser.toJson(result))
        }
    }

    /**
     * 显示菜单分享弹窗
     */
    fun showMenuSharePop() {
        // Runs in a coroutine because the image load suspends; the loading popup is built before
        // the load starts.
        lifecycleScope.launch {
            val loadingView = XPopup.Builder(activity).m(false).c().F()
            val shareImage = ShareImage()
            // Titles longer than 20 characters keep the first 20 plus "...", so a 25-character
            // title becomes 23 characters; descriptions use a 30-character limit the same way.
            shareImage.title = if (menuShareParams.shareConfig.title.length > 20) {
                menuShareParams.shareConfig.title.take(20) + "..."
            } else {
                menuShareParams.shareConfig.title
            }
            shareImage.desc = if (menuShareParams.shareConfig.desc.length > 30) {
                menuShareParams.shareConfig.desc.take(30) + "..."
            } else {
                menuShareParams.shareConfig.desc
            }
            // Type 3 is the plain link share; a miniProgram in the config switches it to 10 and
            // replaces the link with its webpageUrl.
            shareImage.type = 3
            shareImage.link = menuShareParams.shareConfig.link
            val request = ImageRequest.Builder(requireContext())
                .c(menuShareParams.shareConfig.imgUrl)
                .f(R.mipmap.icon)
                .h(R.mipmap.icon)
                .e(R.mipmap.icon)
                .lifecycle(lifecycle)
                .a(true)
                .b()
            val result = ImageLoaders.get(requireContext()).execute(request)
            val drawable = result.drawable
            // Requires the loaded drawable to be a BitmapDrawable; the cast throws for any other
            // drawable type.
            shareImage.bitmap =
                (drawable as BitmapDrawable).bitmap
            val miniProgram = menuShareParams.shareConfig.miniProgram
            if (miniProgram != null) {
                shareImage.type = 10
                shareImage.userName = miniProgram.userName
                shareImage.path = miniProgram.path
                shareImage.link = miniProgram.webpageUrl
                if (miniProgram.miniProgramType != null) {
                    shareImage.miniProgramType = miniProgram.miniProgramType
                }
            }
            val stationPopup = ShareUnifyBottom(
                activity as Activity,
                shareImage = shareImage,
                title = menuShareParams.shareConfig.title,
                shareTextMsg = "分享",
                menuShareParams = menuShareParams,
                onMonitorActionListener = object :
                    ShareUnifyBottom.OnMonitorActionListener {
                    // Forwards monitor actions to HtmlUtils.monitorAction with this WebView and
                    // menuPop = true, so actions from the menu popup reach the page's handlers.
                    override fun onMonitorAction(
                        cookie: String,
                        monitorOldHandlerFunc: String,
                        monitorNewHandlerFunc: String,
                        activity: FragmentActivity,
                        navController: NavController,
                        menuParams: MenuShareParams?,
                        shareParams: ShareParams?
                    ) {
                        state.HtmlUtils.monitorAction(binding.webview,cookie,monitorOldHandlerFunc, monitorNewHandlerFunc,activity,navController,menuParams, shareParams = shareParams, menuPop = true)
                    }
                },
                shareCallback = {
                })
            loadingView.n()
            XPopup.Builder(context)
                .p(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(stationPopup)
                .F()
        }
    }

    /**
     * 显示卡片或圈子分享
     */
    fun webClickForCardOrZoneshare(
        function: CallBackFunction
    ) {
        // Runs only after setShare stored a non-empty link; otherwise nothing is shown and the
        // callback is never called.
        if(shareParams.link.isNotEmpty()){
            lifecycleScope.launch {
                val shareImage = ShareImage()
                shareImage.title = if (shareParams.title.length > 20) {
                    shareParams.title.take(20) + "..."
                } else {
                    shareParams.title
                }
                shareImage.desc = if (shareParams.desc.length > 30) {
                    shareParams.desc.take(30) + "..."
                } else {
                    shareParams.desc
                }
                shareImage.type = 3
                shareImage.link = shareParams.link
                val request = ImageRequest.Builder(requireContext())
                    .c(shareParams.imgUrl)
                    .f(R.mipmap.icon)
                    .h(R.mipmap.icon)
                    .e(R.mipmap.icon)
                    .lifecycle(lifecycle)
                    .a(true)
                    .b()
                val result = ImageLoaders.get(requireContext()).execute(request)
                val drawable = result.drawable
                shareImage.bitmap =
                    (drawable as BitmapDrawable).bitmap
                // Tracking title picks the share's buriedPointInfo title, else the current title
                // bar text, else "h5页面详情".
                val trackTitle = when (shareParams.buriedPointInfo.title.isEmpty()) {
                    true -> {
                        binding.titleTextView.text.let {
                            if (it.isNotEmpty()) {
                                it as String
                            } else {
                                "h5页面详情"
                            }
                        }
                    }
                    false -> shareParams.buriedPointInfo.title
                }
                // No card image gives the plain share sheet; a card image gives the card share
                // with a default word. Both report results through shareCallBackWeb with isStation
                // false.
                if (shareParams.cardImg.isEmpty()) {
                    val stationPopup = ShareUnifyBottom(
                        activity as Activity,
                        shareImage = shareImage,
                        title = trackTitle,
                        shareCallback = {
                            shareCallBackWeb(it, function)
                        })
                    XPopup.Builder(context)
                        .p(true)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(stationPopup)
                        .F()
                } else {
                    val stationPopup = ShareUnifyBottom(
                        activity as Activity,
                        isCardShare = true,
                        shareImage = shareImage,
                        title = trackTitle,
                        defaultWord = "摇号抽奖活动",
                        shareCallback = {
                            shareCallBackWeb(
                                it,
                                function
                            )
                        })
                    XPopup.Builder(context)
                        .p(true)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asCustom(stationPopup)
                        .F()
                }
            }
        }
    }

    /**
     * 设置全屏
     * @param full Boolean
     */
    fun setFullScreenMode(full: Boolean) {
        // A host activity implementing ResultCallback gets the transparent chrome config for full
        // screen and the toolbar config otherwise.
        val act = activity
        if (act is ResultCallback) {
            if (full) {
                act.onResult(HomeChromeConfig.FACTORY.transparentConfig())
            } else {
                act.onResult(HomeChromeConfig.FACTORY.toolbarConfig())
            }
        }
        // Clones the current constraints so only the WebView top changes: full screen ties it to
        // the parent top, otherwise to the guideline bottom below the title bar.
        val cs = ConstraintSet()
        cs.clone(binding.contentLayout)
        cs.connect(
            R.id.webview,
            ConstraintSet.TOP,
            if (full) {
                R.id.parent
            } else {
                R.id.guideline
            },
            if (full) {
                ConstraintSet.TOP
            } else {
                ConstraintSet.BOTTOM
            }
        )
        cs.applyTo(binding.contentLayout)
    }

    /**
     * H5 请求登录状态，未登录时跳转登录页
     * @param data String
     * @param function CallBackFunction
     */
    private fun doAppUserLogin(data: String, function: CallBackFunction) {
        // Pages failing isOwnPage get no reply. When logged out no reply is sent here either: the
        // request is marked on homeViewModel, the current destination id is saved, LoginActivity
        // opens, and the result reaches the page later through refreshLoginState.
        if (!isOwnPage(binding.webview.url)) return
        val result = EventDurationStore()
        if (App.state.user == null) {
            result.put("isLogin", 0)
            result.putString("cookie", "")
            homeViewModel.setExpanded(true)
            IdPairState.setFirst(findNavController().currentDestination?.id)
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            result.put("isLogin", 1)
            result.putString(
                "cookie",
                "_xxhm_=${App.state.prefs.getString("ui", "")};_xzkj_=${
                    App.state.prefs.getString(
                        "token",
                        ""
                    )
                }"
            )
            function.onCallBack(JsonParser.toJson(result))
        }
    }

    /**
     * 获取 app 基础信息
     */
    private fun getAppBaseInfo(data: String?, function: CallBackFunction) {
        // Reports UDID, OS ("harmony" on HarmonyOS, else "android"), device model and system
        // version.
        val result = EventDurationStore()
        val state = App.state
        result.putString("UDID", state.udid)
        result.putString("OS", if (isHarmonyOs()) "harmony" else "android")
        result.putString("deviceModel", state.deviceModel)
        result.putString("systemVersion", state.systemVersion)
        function.onCallBack(JsonParser.toJson(result))
    }

    /**
     * 登录过期，清除本地登录信息
     */
    private fun notifyLoginExpiration(data: String?, function: CallBackFunction) {
        val state = App.state
        // Drops the stored ui and token and clears state.ui, then replies with an empty string.
        state.prefs.edit().remove("ui").apply()
        state.prefs.edit().remove("token").apply()
        state.ui = null
        function.onCallBack("")
    }

    /**
     * 关闭 web 页面
     */
    private fun closePage(data: String?, function: CallBackFunction) {
        // Pops the fragment even if the page has web history, unlike goBack.
        findNavController().popBackStack()
    }

    /**
     * 设置菜单分享参数
     */
    private fun setMenu(data: String?, function: CallBackFunction) {
        // A literal "null" string is ignored like a null argument; the parse result is
        // force-unwrapped, so data that parses to null throws.
        if (data != null && data != "null") {
            menuShareParams = JsonParser.fromJson(data, MenuShareParams::class.java)!!
            // Runs the share image request once the fragment is at least created.
            lifecycleScope.launchWhenCreated {
                val request = ImageRequest
                    .Builder(requireContext())
                    .c(menuShareParams.shareConfig.imgUrl)
                    .lifecycle(lifecycle)
                    .b()
                val result = ImageLoaders.get(requireContext()).execute(request)
                val drawable = result.drawable
                (drawable as BitmapDrawable).bitmap
            }
        }
    }


    /**
     * 调用分享菜单分享
     */
    private fun callMenu(data: String?, function: CallBackFunction) {
        // Ignores data and uses whatever the last setMenu stored, or defaults if none.
        showMenuSharePop()
    }

    /**
     * 取消 菜单分享
     */
    private fun cancelMenu(data: String?, function: CallBackFunction) {
        // Restores default menu params and hides the share button.
        menuShareParams = MenuShareParams()
        binding.share.visibility = View.GONE
    }

    /**
     * 通过 bridge 设置分享参数
     */
    private fun setShare(data: String?, function: CallBackFunction) {
        // Shows the share button; a tap opens the share sheet with this call's callback, so
        // results go to the latest setShare caller since each call replaces the listener.
        if (data != null && data != "null") {
            shareParams = JsonParser.fromJson(data, ShareParams::class.java)!!
            binding.share.visibility = View.VISIBLE
            binding.share.setClickListener {
                webClickForCardOrZoneshare(function)
            }
        }
    }

    /**
     * 通用分享方法
     */
    private fun share(data: String?, function: CallBackFunction) {
        // Null, empty or "null" data, or a missing or "normal" type, falls back to the params
        // stored by setShare; "vaccineResults" opens a scan-style card share built from the data;
        // any other type does nothing.
        if (!data.isNullOrEmpty() && data != "null") {
            val shareData = JsonParser.fromJson(data, WebShareData::class.java)!!
            if (shareData.type.isNullOrEmpty() || shareData.type == "normal") {
                webClickForCardOrZoneshare(function)
            } else if (shareData.type == "vaccineResults") {
                val trackBuriedPoint = if (shareData.buriedPointInfo.title.isEmpty()) {
                    binding.titleTextView.text.let {
                        if (it.isNotEmpty()) {
                            it as String
                        } else {
                            "h5页面详情"
                        }
                    }
                } else {
                    shareData.buriedPointInfo.title
                }
                val stationPopup = ShareUnifyBottom(
                    activity as Activity,
                    shareData,
                    isCardShare = true,
                    shareImage = createShareParams(requireContext(), "分享测试结果","分享测试结果", type = 2),
                    title = trackBuriedPoint,
                    isScan = true,
                    shareTextMsg = "分享测试结果至",
                    shareCallback = {
                        shareCallBackWeb(it, function)
                    })
                XPopup.Builder(context)
                    .p(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(stationPopup)
                    .F()
            }
        } else {
            webClickForCardOrZoneshare(function)
        }
    }

    /**
     * 取消 分享
     */
    private fun cancelShare(data: String?, function: CallBackFunction) {
        // Only hides the button; shareParams stay, so a later share call still uses them.
        binding.share.visibility = View.GONE
    }

    /**
     * 分享卡片
     */
    private fun shareCard(data: String?, function: CallBackFunction) {
        // Data must parse; "healthTruth" re-serializes the data into HealthTruthVo and any other
        // type shows the invitation poster.
        val shareCardParams = JsonParser.fromJson(data, ShareCardParam::class.java)!!
        if (shareCardParams.type == "healthTruth") {
            val vo = JsonParser.fromJson(JsonParser.toJson(shareCardParams.data), HealthTruthVo::class.java)
            vo!!.url = "${binding.webview.url}&uFrom=sharejkdsh"
            val stationPopup = ShareUnifyBottom(
                activity as Activity,
                vo,
                isCardShare = true,
                shareImage = createShareParams(requireContext(), "分享大实话","分享大实话", type = 2),
                title = "分享大实话",
                isScan = true,
                shareTextMsg = "分享至",
                shareCallback = {
                })
            XPopup.Builder(context)
                .p(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(stationPopup)
                .F()
            // Only this branch reports an analytics event.
            AnalyticsReporter.getInstance().reportEvent273("健康大实话", "分享", "Android")
        } else {
            // Poster share with fixed text in both title and description.
            val shareParams = createShareParams(
                requireContext(),
                "扫码参与抽奖有机会获得\n· 特惠疫苗接种资格\n· 约苗 3 个月会员",
                "扫码参与抽奖有机会获得\n· 特惠疫苗接种资格\n· 约苗 3 个月会员",
                type = 2)
            val stationPopup = ShareUnifyBottom(
                activity as Activity,
                shareCardParams,
                isCardShare = true,
                shareImage = shareParams,
                title = "APP邀请海报",
                isScan = true,
                shareTextMsg = "分享至",
                shareCallback = {
                })
            XPopup.Builder(context)
                .p(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(stationPopup)
                .F()
        }
    }

    /**
     * 设置全屏
     */
    private fun setFullScreen(data: String?, function: CallBackFunction) {
        // On full screen the page first gets insetTop, the status bar height in dp, to pad its
        // content, then the layout switches; leaving full screen sends no reply.
        val isFullScreen =
            JsonParser.fromJson(data, FullScreenParams::class.java)!!
        if (isFullScreen.fullScreen) {
            val result = EventDurationStore()
            result.put("insetTop", DensityUtils.toDp(StatusBarHeight.get()))
            function.onCallBack(JsonParser.toJson(result))
            setFullScreenMode(true)
        } else {
            setFullScreenMode(false)
        }
    }

    /**
     * 返回上一页
     */
    private fun goBack(data: String?, function: CallBackFunction) {
        // Web history first, then the fragment pops; unlike the toolbar and system back, this
        // ignores allowBack.
        if (binding.webview.pageCanGoBack()) {
            binding.webview.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * 打开手机的系统设置
     */
    private fun openSystemSetting(data: String?, function: CallBackFunction) {
        NotificationSettingsOpener.open(requireContext())
    }

    /**
     * 设置是否可以返回
     */
    private fun setAllowBack(data: String?, function: CallBackFunction) {
        // Stored flag is read by the back lambda built in onViewCreated.
        val allowBack = JsonParser.fromJson(data, AllowBackBridgeParams::class.java)!!
        this.allowBack = allowBack.allow
    }


    /**
     * 查询定位权限状态，没有权限唤起申请
     */
    private fun queryPermission(data: String?, function: CallBackFunction) {
        // Only "location" is handled. The current state name is returned at once; if obtain is set
        // and the state is not granted a request starts, and later results go through
        // monitorPermission: the first callback fetches the location, the second reports "0", the
        // third sets locationPermissionState to 1 for onResume.
        val permission = JsonParser.fromJson(data, H5QuryPermission::class.java)!!
        if (permission.permission == "location") {
            val locationPermissionStateName = getLocationPermissionStateName()
            function.onCallBack(locationPermissionStateName)
            //需要唤醒权限申请
            if (permission.obtain && locationPermissionStateName != PermissionState.GRANTED.stateName) {
                requestLocationPermission(
                    "约苗申请获取您的位置权限，以便为您提供附近门诊的疫苗、体检服务信息",
                    "locationReject",
                    {
                        fetchLocation()
                    },
                    {
                        notifyLocationPermission("0")
                    },
                    {
                        locationPermissionState = 1
                    },
                )
            }
        }
    }

    /**
     * 获取 app 定位信息
     */
    private fun getAppLocation(data: String?, function: CallBackFunction) {
        // Same result as getAppLocationLegacy; the two are bound to different bridge names.
        locationInfo(function)
    }

    /**
     * 获取 app 定位信息
     */
    private fun getAppLocationLegacy(data: String?, function: CallBackFunction) {
        // Bound to the bridge name "getAppLoaction" in registerLocationHandlers.
        locationInfo(function)
    }

    /**
     * 获取 h5 定位
     */
    private fun locationInfo(function: CallBackFunction) {
        // 获取最新定位信息
        val regionRepository = RegionRepository
        // GPS coordinates and the stored location names are added only when a current location
        // exists; the selected region fields are always sent.
        val locationPoint = regionRepository.getCurrentLocation()
        
        val result = EventDurationStore()
        if (locationPoint != null) {
            result.put("latitude", locationPoint.latitude)
            result.put("longitude", locationPoint.longitude)
            val state = App.state
            result.putString(
                "locationProvinceName",
                state.prefs.getString("locationProvinceName", "")
            )
            result.putString(
                "locationCityName",
                state.prefs.getString("locationCityName", "")
            )
            result.putString(
                "locationDistrictName",
                state.prefs.getString("locationDistrictName", "")
            )
            result.putString(
                "locationCode",
                state.prefs.getString("locationCode", "")
            )
        }
        
        // 返回手动选择的地址信息
        result.putString("id", regionRepository.getCityCode())
        result.putString("province", regionRepository.getProvince())
        result.putString("city", regionRepository.getCity())
        
        // These repeat the id, province and city values under a second set of key names.
        result.putString("selectedCityCode", regionRepository.getCityCode())
        result.putString("selectedProvinceName", regionRepository.getProvince())
        result.putString("selectedCityName", regionRepository.getCity())
        
        function.onCallBack(JsonParser.toJson(result))
    }

    /**
     * Null once the fragment is detached; onShowFileChooser uses this to decide whether it can
     * request permission.
     */
    private fun getCurrentActivity(): androidx.fragment.app.FragmentActivity? {
        return activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reused view was already set up; only the lifecycle hook runs.
        if (isInit) {
            FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
            return
        }
        isInit = true
        binding = ActivityWebviewBinding.bind(view)
        // Starts with the title bar visible, not full screen.
        setFullScreenMode(false)
        // Padding for the navigation bar is applied only when a window exists.
        if (activity != null && activity!!.window != null) {
            binding.root.applyNavigationPadding()
        }
        WebViewUtils.appendAppVersion(binding.webview)
        // In-page geolocation stays off; location goes through the bridge handlers, and the chrome
        // client also denies prompts.
        binding.webview.settings.setGeolocationEnabled(false)
        // Arguments: url selects the load path below, title overrides page titles, content is the
        // HTML body used when url is missing.
        val url = arguments?.get("url") as String?
        val defaultTitle = arguments?.get("title") as String?
        val content = arguments?.get("content") as String?
        lifecycleScope.launchWhenResumed {
            binding.titleTextView.text = defaultTitle
        }
        // Shared by the toolbar icon and system back: web history, then fragment pop, or a
        // monitorForbidBack notice when the page has disabled back.
        val back: () -> Unit = {
            if (allowBack) {
                if (binding.webview.pageCanGoBack()) {
                    binding.webview.goBack()
                } else {
                    findNavController().popBackStack()
                }
            } else {
                binding.webview.callHandler("monitorForbidBack", "") {}
            }
        }
        binding.imageView.setOnClickListener {
            back()
            ClickTracker.track(it)
        }
        // Tied to this fragment's lifecycle, so while it is started every system back press goes
        // through back().
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            back()
        }
        binding.webview.webViewClient =
            object : JsX5WebViewClient(binding.webview, requireContext()) {
                override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                    super.onPageStarted(p0, p1, p2)
                }

                override fun onPageFinished(p0: WebView?, p1: String?) {
                    super.onPageFinished(p0, p1)
                    pageFinish = true
                }

                override fun shouldOverrideUrlLoading(p0: WebView?, p1: String?): Boolean {
                    return if (p1 != null && !p1.startsWith("http") && !p1.startsWith("file") && !p1.startsWith(
                            "yy://"
                        )
                    ) {
                        try {
                            pageShow = true
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(p1))
                            startActivity(intent)
                            if (!pageFinish) {
                                findNavController().popBackStack(R.id.webViewFragment, true, false)
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        true
                    } else if (super.shouldOverrideUrlLoading(p0, p1)) {
                        true
                    } else {
                        false
                    }
                }

                override fun shouldOverrideUrlLoading(
                    p0: WebView?,
                    p1: WebResourceRequest?
                ): Boolean {
                    // Same rule as the string overload, using the request's URL.
                    val p2 = p1?.url?.toString()
                    return if (p2 != null && !p2.startsWith("http") && !p2.startsWith("file") && !p2.startsWith(
                            "yy://"
                        )
                    ) {
                        try {
                            pageShow = true
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(p2))
                            startActivity(intent)
                            if (!pageFinish) {
                                findNavController().popBackStack(R.id.webViewFragment, true, false)
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        true
                    } else if (super.shouldOverrideUrlLoading(p0, p1)) {
                        true
                    } else {
                        false
                    }
                }
            }
        binding.webview.webChromeClient =
            object : X5WebChromeClient(binding.webview, requireContext()) {
                // onShowCustomView() 和 onHideCustomView() 用于处理全屏事件
                private var customView: View? = null
                // State saved in onShowCustomView and restored in onHideCustomView.
                private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
                private var originalSystemUiVisibility: Int = 0
                private var originalOrientation: Int = 0

                override fun onReceivedTitle(p0: WebView?, p1: String?) {
                    super.onReceivedTitle(p0, p1)
                    // A title that is a URL is cleared after 5 seconds if the bar still shows a
                    // URL; a default title always wins over the page's title.
                    if (p1 != null && (p1.startsWith("http:") || p1.startsWith("https:"))) {
                        EventLauncher.launchOneTimeDelayed(5_000L) {
                            val text = binding.titleTextView.text
                            if (text.startsWith("http:") || text.startsWith("https:")) {
                                binding.titleTextView.text = ""
                            }
                        }
                    }
                    lifecycleScope.launchWhenResumed {
                        if (defaultTitle == null) {
                            binding.titleTextView.text = p1
                        } else {
                            binding.titleTextView.text = defaultTitle
                        }
                    }
                }

                override fun onGeolocationPermissionsShowPrompt(
                    p0: String?,
                    p1: GeolocationPermissionsCallback?
                ) {
                    // Every origin is denied and the choice is not kept.
                    p1?.invoke(p0, false, false)
                }

                override fun onProgressChanged(p0: WebView?, p1: Int) {
                    super.onProgressChanged(p0, p1)
                    lifecycleScope.launchWhenResumed {
                        // Loading indicator shows below 100 percent progress.
                        binding.teddyBear.visibility = if (p1 < 100) View.VISIBLE else View.GONE
                    }
                }

                override fun onShowCustomView(p0: View?, p1: IX5WebChromeClient.CustomViewCallback?) {
                    // A show request while a custom view is up hides the current one instead.
                    if (customView != null) {
                        onHideCustomView()
                        return
                    }
                    customView = p0
                    // Saved so onHideCustomView can restore system UI flags and orientation.
                    originalSystemUiVisibility =
                        requireActivity().window.decorView.systemUiVisibility
                    originalOrientation = requireActivity().requestedOrientation
                    customViewCallback = p1
                    (requireActivity().window.decorView as FrameLayout).addView(
                        customView,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    // Immersive full screen hiding status and navigation bars while the custom
                    // view shows.
                    requireActivity().window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE
                }

                override fun onHideCustomView() {
                    (requireActivity().window.decorView as FrameLayout).removeView(customView)
                    customView = null
                    requireActivity().window.decorView.systemUiVisibility =
                        originalSystemUiVisibility
                    requireActivity().requestedOrientation = originalOrientation
                    // Tells the WebView its custom view has been removed.
                    customViewCallback!!.onCustomViewHidden()
                    customViewCallback = null
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: WebChromeClient.FileChooserParams?
                ): Boolean {
                    // With storage permission (READ_MEDIA_IMAGES from API 33,
                    // READ_EXTERNAL_STORAGE before) the picker opens at once; without it the
                    // callback is stored and the picker opens only after a grant. Returns false
                    // only when no activity is attached.
                    return if (hasStoragePermission()) {
                        launchFileChooserFor(filePathCallback)
                        true
                    } else {
                        val activity = getCurrentActivity()
                        if (activity != null) {
                            uploadMessage = filePathCallback
                            requestPermissionDialog(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    PermissionManager.getInstance().mediaRequester(activity)
                                } else {
                                    PermissionManager.getInstance().storageRequester(activity)
                                },
                                "文件权限被拒绝"
                            ) {
                                if (filePathCallback != null) {
                                    launchFileChooserFor(filePathCallback)
                                }
                            }
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        // Queues a "ready" message on the WebView's startup message list.
        binding.webview.startupMessage.add(WebJsMessage().apply {
            data = "ready"
        })
        // Handlers are registered before any page loads, so they exist when the page script first
        // calls them.
        binding.webview.registerHandler("getAppUserInfo", this::getAppUserInfo)
        binding.webview.registerHandler("log", this::logMessage)
        binding.webview.registerHandler("callMiniApp", this::callMiniApp)
        binding.webview.registerHandler("setLoginInfo", this::setLoginInfo)
        registerLoginHandlers(url)
        registerShareHandlers()
        registerMenuHandlers()
        registerLocationHandlers()
        // Drives the loading indicator and title; titles follow the same rule as onReceivedTitle.
        binding.webview.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun showErrorView(p0: Int) {
            }

            override fun startProgress(p0: Int) {
                lifecycleScope.launchWhenResumed {
                    binding.teddyBear.visibility = View.VISIBLE
                }
            }

            override fun hindProgressBar() {
                lifecycleScope.launchWhenResumed {
                    binding.teddyBear.visibility = View.GONE
                }
            }

            override fun showTitle(title: String) {
                lifecycleScope.launchWhenResumed {
                    if (defaultTitle == null) {
                        binding.titleTextView.text = title
                    } else {
                        binding.titleTextView.text = defaultTitle
                    }
                }
            }

            override fun onPageFinished(p0: String?) {
            }
        })
        // No url: restore saved state if there is one, else wrap the content (empty when null) as
        // HTML, Base64 it without padding and load it as text/html.
        if (url.isNullOrEmpty()) {
            if (savedInstanceState != null) {
                binding.webview.restoreState(savedInstanceState)
            } else {
                val data = (content ?: "").wrapHtml()
                val d = Base64.encodeToString(data.toByteArray(), Base64.NO_PADDING)
                binding.webview.loadData(d, "text/html", "base64")
            }
        } else {
            binding.webview.loadUrl(url)
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }


    private fun requestPermissionDialog(
        requester: PermissionRequester,
        reason: String,
        onPermissionOk: () -> Unit,
    ) {
        // On denial the pending file callback is answered with an empty array and cleared; the
        // toast shows only while the fragment is attached.
        requester.request { granted ->
            if (granted) {
                onPermissionOk()
            } else {
                uploadMessage?.onReceiveValue(arrayOf())
                uploadMessage = null
                if (isAdded) {
                    showCustomToast(reason)
                }
            }
        }
    }

    /**
     * 检查是否有存储权限
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            requireContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * User JSON only when logged in and on an own page; otherwise an empty string.
     */
    private fun getAppUserInfo(data: String?, function: CallBackFunction) {
        function.onCallBack(
            if (App.state.user == null || !isOwnPage(binding.webview.url)) "" else JsonParser.toJson(
                App.state.user
            )
        )
    }

    /**
     * Writes the page's data to the log at info level; no reply.
     */
    private fun logMessage(data: String?, function: CallBackFunction) {
        Log.i("Info", ">>>>>>>>>>>>>>>>>>>>>>>webViewFragmentLog=====Log===" + data)
    }

    private fun launchFileChooserFor(filePathCallback: ValueCallback<Array<Uri>>?) {
        uploadMessage = filePathCallback
        getContent.launch("image/*") // 启动文件选择器
    }

    private fun callMiniApp(data: String?, function: CallBackFunction) {
        // An appId is required: forwardType becomes 20, the origin id copies appId and the link
        // url copies path before the dialog opens; an empty appId shows "参数错误". Either way the
        // share button is shown and a tap replies with an empty string.
        if (data != null && data != "null") {
            val miniAppParams = JsonParser.fromJson(data, WxMiniParams::class.java)!!
            if (miniAppParams.appId.isNotEmpty()) {
                miniAppParams.forwardType = 20
                miniAppParams.miniappOriginId = miniAppParams.appId
                miniAppParams.miniappLinkUrl = miniAppParams.path
                AppNavigator.showMiniProgramDialog(miniAppParams)
            } else {
                showCustomToast("参数错误")
            }
            binding.share.visibility = View.VISIBLE
            binding.share.setClickListener {
                function.onCallBack("")
            }
        }
    }

    /**
     * H5 设置登录信息并保存到本地
     */
    private fun setLoginInfo(data: String?, function: CallBackFunction) {
        // Only own pages may set login. The cookie's userInfo is parsed into state.ui and stored
        // URL-encoded, so refreshLoginState's cookie carries the encoded form, e.g. {"a":1} stored
        // as %7B%22a%22%3A1%7D; the token is stored as is, then loginEvent and loginChanged signal
        // the change.
        if (!isOwnPage(binding.webview.url)) return
        val cookie = JsonParser.fromJson(data, H5GiveCookie::class.java)!!
        val state = App.state
        state.h5Cookie = cookie
        state.ui = JsonParser.getGson().fromJson(cookie.userInfo, UI::class.java)
        state.token = cookie.userToken
        state.prefs.edit().putString("ui", URLEncoder.encode(cookie.userInfo, "UTF-8")).apply()
        state.prefs.edit().putString("token", state.token).apply()
        state.loginEvent.send(1)
        state.loginChanged = true
    }

    /**
     * Reply to pageShow is ignored.
     */
    private fun onPageShowCallback(data: String?) {
    }

    /**
     * Login, base info, expiration and close handlers.
     */
    fun registerLoginHandlers(url: String?) {
        binding.webview.registerHandler("doAppUserLoginAction", this::doAppUserLogin)
        binding.webview.registerHandler("getAppBaseInfo", this::getAppBaseInfo)
        binding.webview.registerHandler("notifyLoginExpiration", this::notifyLoginExpiration)
        binding.webview.registerHandler("close", this::closePage)
    }

    /**
     * setShare stores params, share and shareCard open sheets, cancelShare hides the button.
     */
    fun registerShareHandlers() {
        binding.webview.registerHandler("setShare", this::setShare)
        binding.webview.registerHandler("share", this::share)
        binding.webview.registerHandler("cancelShare", this::cancelShare)
        binding.webview.registerHandler("shareCard", this::shareCard)
    }

    /**
     * Menu share handlers, all working on menuShareParams.
     */
    fun registerMenuHandlers() {
        binding.webview.registerHandler("setMenu", this::setMenu)
        binding.webview.registerHandler("callMenu", this::callMenu)
        binding.webview.registerHandler("cancelMenu", this::cancelMenu)
    }

    /**
     * Besides location, this group also registers full screen, back, system settings, allowBack
     * and permission query.
     */
    fun registerLocationHandlers() {
        binding.webview.registerHandler("getAppLoaction", this::getAppLocationLegacy)
        binding.webview.registerHandler("setFullScreen", this::setFullScreen)
        binding.webview.registerHandler("back", this::goBack)
        binding.webview.registerHandler("openYMSystemSetting", this::openSystemSetting)
        binding.webview.registerHandler("setAllowBack", this::setAllowBack)
        binding.webview.registerHandler("getAppLocation", this::getAppLocation)
        binding.webview.registerHandler("queryPermission", this::queryPermission)
    }

    /**
     * 权限变化后通知 H5
     */
    private fun notifyLocationPermission(state: String?) {
        // Payload {"permission":"location","open":state}, with "1" for granted and "0" otherwise;
        // the page's reply is ignored.
        val result = EventDurationStore()
        result.putString("permission", "location")
        result.putString("open", state)
        binding.webview.callHandler(
            "monitorPermission",
            JsonParser.toJson(result)
        ) { p0 -> }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards visibility changes to the lifecycle hook.
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 获取定位信息
     */
    private fun fetchLocation() {
        // Checks run in order: location service on (skipped without a context), permission, last
        // known location; any failure reports "0". Success updates RegionViewModel, stores lat and
        // lng in prefs and runs the geocoder while started, but sends no notice to the page.
        val appContext = context
        if (appContext != null && !LocationUtils.isGpsEnabled(this, appContext)) {
            showCustomToast("未打开定位服务")
            notifyLocationPermission("0")
            return
        }
        
        if (!hasLocationPermission()) {
            notifyLocationPermission("0")
            return
        }
        
        val lastLocation = lastKnownLocation()
        if (lastLocation != null) {
            // 更新 RegionViewModel 并存储到全局状态
            RegionViewModel.getInstance().updateGpsLocation(lastLocation.getLatitude(), lastLocation.getLongitude())
            App.state.prefs.putDouble("lat", lastLocation.getLatitude())
            App.state.prefs.putDouble("lng", lastLocation.getLongitude())
            lifecycleScope.launchWhenStarted {
                LocationUtils.getGeocoder(requireContext(), lastLocation.getLatitude(), lastLocation.getLongitude())
            }
        } else {
            notifyLocationPermission("0")
            showCustomToast("定位失败，请稍后再试")
        }
    }

}

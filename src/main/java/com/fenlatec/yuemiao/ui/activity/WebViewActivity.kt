/*
 * Hosts an H5 page in an X5 WebView and exposes native functions to its JavaScript as named bridge
 * handlers. onCreate sets up the chrome and page clients, queues a "ready" startup message and
 * registers every handler. It then loads the page from a URL, from the saved WebView state, or
 * from the "content" extra wrapped as HTML and Base64-encoded. Handlers either answer through
 * their CallBackFunction or change activity state: shareParams and menuShareParams keep what
 * setShare and setMenu stored until the share button or callMenu uses it. needPageShow and the
 * view model's expanded flag carry state across leaving the activity, so onResume can push
 * "pageShow" and a refreshed login cookie back to the page.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityWebviewBinding
import com.fenlatec.yuemiao.network.bean.FullScreenParams
import com.fenlatec.yuemiao.network.bean.H5GiveCookie
import com.fenlatec.yuemiao.network.bean.MenuShareParams
import com.fenlatec.yuemiao.network.bean.ShareCardParam
import com.fenlatec.yuemiao.network.bean.ShareParams
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.network.bean.WebShareData
import com.fenlatec.yuemiao.network.bean.WxMiniParams
import com.fenlatec.yuemiao.ui.fragment.wrapHtml
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.ui.fragment.ShareLotteryCard
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.base.X5WebChromeClient
import com.ycbjie.webviewlib.bridge.WebJsMessage
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.inter.CallBackFunction
import com.ycbjie.webviewlib.inter.InterWebListener
import app.util.IdPairState
import app.util.setClickListener
import java.net.URLEncoder
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import app.navigation.AppNavigator
import device.isHarmony
import region.RegionRepository
import share.ShareImage
import statusbar.StatusBarStyle
import app.settings.ClickTracker
import util.DensityUtils
import app.json.JsonParser
import com.fenlatec.yuemiao.ui.fragment.other.isOwnPage
import state.appendAppVersion

/**
 * In onCreate, all bridge handlers are registered before loadUrl, loadData or restoreState is
 * called, so handler lookups by name find them once the page starts calling.
 */
class WebViewActivity : AppCompatActivity() {
    /**
     * Built without synchronization on first access, which is setContentView in onCreate; every
     * later use reads the same binding.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebviewBinding.inflate(layoutInflater) }
    /**
     * Set when a non-web URL is handed to another app; onResume sends "pageShow" to the page once
     * and resets it, so a plain resume does not notify the page.
     */
    private var needPageShow = false

    /**
     * Replaced by each setShare call; the default instance has an empty link, so onWebShareClick
     * does nothing until the page has supplied one.
     */
    private var shareParams: ShareParams = ShareParams()
    /**
     * Set by setMenu, reset to defaults by cancelMenu, and read by showMenuSharePop when the share
     * button or callMenu opens the menu sheet.
     */
    private var menuShareParams: MenuShareParams = MenuShareParams()

    /**
     * Its expanded flag marks that handleUserLogin opened the login screen; syncLoginStatus
     * consumes it on the next resume.
     */
    private val homeViewModel: HomeViewModel by viewModels()


    /**
     * The handler names are the exact strings the page's JavaScript calls, so renaming one breaks
     * that call on the page side.
     */
    private fun registerUserHandlers(url: String?) {
        mBinding.webview.registerHandler("doAppUserLoginAction") { data, function ->
            handleUserLogin(data, function)
        }

        mBinding.webview.registerHandler("getAppBaseInfo") { data, function ->
            handleAppBaseInfo(data, function)
        }

        mBinding.webview.registerHandler("notifyLoginExpiration") { data, function ->
            handleNotifyLoginExpiration(data, function)
        }

        mBinding.webview.registerHandler("close") { data, function ->
            handleClose(data, function)
        }
    }

    private fun handleUserLogin(data: String?, function: CallBackFunction) {
        // Pages that isOwnPage rejects get no reply at all, so the stored cookie is not sent to
        // them from here.
        if (!isOwnPage(mBinding.webview.url)) return
        val cookie = JsonObject()
        val ud = App
        // Logged out: no reply is sent now. The expanded flag is set and the login screen opened;
        // when this activity resumes, syncLoginStatus pushes the resulting login state through
        // "handleAppUserLoginAction".
        if (ud.getUserInfo() == null) {
            cookie.addProperty("isLogin", 0)
            cookie.addProperty("cookie", "")
            homeViewModel.setExpanded(true)
            IdPairState.setFirst(null)
            ActivityUtils.startActivity(LoginActivity::class.java)
        } else {
            cookie.addProperty("isLogin", 1)
            // Joins the stored "ui" and "token" prefs as two cookie pairs, e.g. ui "abc" and token
            // "t1" give "_xxhm_=abc;_xzkj_=t1". A missing pref becomes an empty value. The "ui"
            // pref holds the URL-encoded user info written by setLoginInfo.
            val cookieValue
                    = "_xxhm_=" + ud.prefs.getString("ui", "") + ";" + "_xzkj_=" + ud.prefs.getString(
                "token",
                ""
            )
            cookie.addProperty("cookie", cookieValue)
            function.onCallBack(JsonParser.toJson(cookie))
        }
    }

    /**
     * Unlike the login handlers, this reply is not gated by isOwnPage; any loaded page receives
     * the device fields. OS is "harmony" when isHarmony() is true, otherwise "android".
     */
    private fun handleAppBaseInfo(data: String?, function: CallBackFunction) {
        val cookie = JsonObject()
        val ud = App
        cookie.addProperty("UDID", ud.getUdid())
        cookie.addProperty("OS", if (isHarmony()) "harmony" else "android")
        cookie.addProperty("deviceModel", ud.getDeviceModel())
        cookie.addProperty("systemVersion", ud.getSystemVersion())
        function.onCallBack(JsonParser.toJson(cookie))
    }

    private fun handleNotifyLoginExpiration(data: String?, function: CallBackFunction) {
        val ud = App
        // Both credential prefs and the in-memory user are cleared, so later getAppUserInfo and
        // login calls report logged-out. The empty-string reply only acknowledges the request.
        ud.prefs.edit().remove("ui").apply()
        ud.prefs.edit().remove("token").apply()

        ud.setUserInfo(null)
        function.onCallBack("")
    }

    private fun handleClose(data: String?, function: CallBackFunction) {
        // No reply is sent; finishing leads to onDestroy, which destroys the WebView.
        finish()
    }

    /**
     * setMenu stores the menu config and shows the button, callMenu opens the sheet directly, and
     * cancelMenu resets and hides it.
     */
    private fun registerMenuHandlers() {
        mBinding.webview.registerHandler("setMenu") { data, function ->
            handleSetMenu(data, function)
        }

        mBinding.webview.registerHandler("callMenu") { data, function ->
            handleCallMenu(data, function)
        }

        mBinding.webview.registerHandler("cancelMenu") { data, function ->
            handleCancelMenu(data, function)
        }
    }

    /**
     * setShare and cancelShare control the toolbar share button; share and shareCard open a share
     * sheet straight away.
     */
    private fun registerShareHandlers() {
        mBinding.webview.registerHandler("setShare") { data, function ->
            handleSetShare(data, function)
        }

        mBinding.webview.registerHandler("share") { data, function ->
            handleShare(data, function)
        }

        mBinding.webview.registerHandler("cancelShare") { data, function ->
            handleCancelShare(data, function)
        }

        mBinding.webview.registerHandler("shareCard") { data, function ->
            handleShareCard(data, function)
        }
    }

    /**
     * The name "getAppLoaction" is matched exactly as written, so the page must call it with that
     * spelling.
     */
    private fun registerLocationHandlers() {
        mBinding.webview.registerHandler("getAppLoaction") { data, function ->
            handleGetAppLocation(data, function)
        }

        mBinding.webview.registerHandler("back") { data, function ->
            handleBack(data, function)
        }

        mBinding.webview.registerHandler("setFullScreen") { data, function ->
            handleSetFullScreen(data, function)
        }
    }

    private fun handleSetMenu(data: String?, function: CallBackFunction) {
        // The bridge can deliver the literal text "null" as well as a null value; either way
        // nothing is parsed and no reply is sent.
        if (data == null || data == "null") return

        menuShareParams = JsonParser.fromJson(data, MenuShareParams::class.java)
        // UI changes run once the lifecycle is at least CREATED. Any icon string containing "more"
        // (e.g. "icon-more") gets the more icon; every other value gets the share icon.
        lifecycleScope.launchWhenCreated {
            if (menuShareParams.icon.contains("more")) {
                mBinding.share.setImageResource(R.drawable.ic_more)
            } else {
                mBinding.share.setImageResource(R.drawable.ic_share)
            }
            mBinding.share.visibility = View.VISIBLE
            mBinding.share.setClickListener {
                showMenuSharePop()
            }
        }
    }

    private fun handleCallMenu(data: String?, function: CallBackFunction) {
        // Opens the sheet with whatever menuShareParams currently holds, which is the default
        // instance if setMenu was never called.
        showMenuSharePop()
    }

    private fun handleCancelMenu(data: String?, function: CallBackFunction) {
        // The click listener is left in place, but the button is GONE until setMenu or setShare
        // shows it again.
        menuShareParams = MenuShareParams()
        mBinding.share.visibility = View.GONE
    }

    private fun handleSetShare(data: String?, function: CallBackFunction) {
        if (data == null || data == "null") return
        shareParams = JsonParser.fromJson(data, ShareParams::class.java)
        mBinding.share.visibility = View.VISIBLE
        // The listener captures this call's callback, so the share outcome chosen later is
        // reported to the setShare request, not to any later one.
        mBinding.share.setClickListener {
            onWebShareClick(function)
        }
    }

    /**
     * No data, or a type that is empty or "normal", falls back to the stored shareParams through
     * onWebShareClick. Only "vaccineResults" opens a custom sheet; any other type does nothing.
     */
    private fun handleShare(data: String?, function: CallBackFunction) {
        var title: String
        if (data.isNullOrEmpty() || data == "null") {
            onWebShareClick(function)
            return
        }
        val share = JsonParser.fromJson(data, WebShareData::class.java)
        if (!share.type.isNullOrEmpty() && share.type != "normal") {
            if (share.type == "vaccineResults") {
                // Title used for the sheet: the page's buried-point title, else the toolbar text,
                // else a fixed default when the toolbar is empty.
                if (share.buriedPointInfo.title.isNullOrEmpty()) {
                    val t = mBinding.titleTextView.text
                    title = if (t.isNotEmpty()) t as String else "h5页面详情"
                } else {
                    title = share.buriedPointInfo.title
                }

                val shareImage =
                    createShareParams(
                        context = this@WebViewActivity,
                        title = "分享测试结果",
                        content = "分享测试结果",
                        type = 2
                    )

                // The parsed WebShareData is passed as the share card, and each platform choice
                // goes back to the page through sendShareType.
                val fragment =
                    ShareUnifyBottom(
                        context =this@WebViewActivity,
                        shareCard = share,
                        needShareCard =true,
                        share = shareImage,
                        title =title,
                        showPicture = true,
                        bottomTitle ="分享测试结果至",
                        shareClickType = { v -> sendShareType(v, function) }
                    )

                XPopup.Builder(this@WebViewActivity)
                    .p(true)
                    .z(Color.parseColor("#FFFFFFFF"))
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(fragment)
                    .F()
            }
        } else {
            onWebShareClick(function)
        }


    }

    private fun handleCancelShare(data: String?, function: CallBackFunction) {
        mBinding.share.visibility = View.GONE
    }

    /**
     * Platform clicks in this sheet are not reported (shareClickType is empty), so the page gets
     * no reply to shareCard.
     */
    private fun handleShareCard(data: String?, function: CallBackFunction) {
        val param = JsonParser.fromJson(data, ShareCardParam::class.java)
        val shareImage =
            createShareParams(
                context = this@WebViewActivity,
                title = "扫码参与抽奖有机会获得\n· 特惠疫苗接种资格\n· 约苗 3 个月会员",
                content = "扫码参与抽奖有机会获得\n· 特惠疫苗接种资格\n· 约苗 3 个月会员",
                type = 2
            )
        val fragment =
            ShareUnifyBottom(
                        context =this@WebViewActivity,
                        shareCard = param,
                        needShareCard =true,
                        share = shareImage,
                        title = "APP邀请海报",
                        showPicture = true,
                        bottomTitle ="分享至",
                        shareClickType = {}
            )



        XPopup.Builder(this)
            .p(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(fragment)
            .F()
    }

    /**
     * latitude and longitude are added only when RegionRepository has a current location; id,
     * province and city are added in every case.
     */
    private fun handleGetAppLocation(data: String?, function: CallBackFunction) {
        val cookie = JsonObject()
        val regionRepo = RegionRepository
        val location = regionRepo.currentLocation

        if (location != null) {
            cookie.addProperty("latitude", location.latitude)
            cookie.addProperty("longitude", location.longitude)
        }

        cookie.addProperty("id", regionRepo.cityCode)
        cookie.addProperty("province", regionRepo.province)
        cookie.addProperty("city", regionRepo.city)

        function.onCallBack(JsonParser.toJson(cookie))
    }

    private fun handleBack(data: String?, function: CallBackFunction) {
        // Steps back in page history when possible, otherwise closes the activity; no reply is
        // sent.
        if (mBinding.webview.pageCanGoBack()) {
            mBinding.webview.goBack()
        } else {
            finish()
        }
    }

    private fun handleSetFullScreen(data: String?, function: CallBackFunction) {
        val full = JsonParser.fromJson(data, FullScreenParams::class.java)

        // A null or false fullScreen takes the non-immersive branch, because the comparison is
        // with true.
        if (full.fullScreen == true) {
            // 沉浸式
            val map = JsonObject()
            // Only the immersive branch replies, giving the status bar height (through
            // DensityUtils.toDp) as insetTop so the page can keep its own header clear of the
            // status bar.
            map.addProperty("insetTop", DensityUtils.toDp(DensityUtils.getStatusBarHeight(this)))
            function.onCallBack(JsonParser.toJson(map))
            setStatusBarMode(true)
        } else {
            // 非沉浸式
            setStatusBarMode(false)
        }
    }



    /**
     * Maps the sheet's option code to the reply: 1 "weChatFriends", 2 "weChatMoments", 3
     * "microBlog", 5 "card", each with isShare 1; 4 means not shared (isShare 0, empty type). Any
     * other code sends an empty object.
     */
    private fun sendShareType(v: Int, function: CallBackFunction, isCardLoad: Boolean = false) {
        val hashMap = JsonObject()
        when (v) {
            1 -> {
                hashMap.addProperty("isShare", 1)
                hashMap.addProperty("type", "weChatFriends")
            }

            2 -> {
                hashMap.addProperty("isShare", 1)
                hashMap.addProperty("type", "weChatMoments")
            }

            3 -> {
                hashMap.addProperty("isShare", 1)
                hashMap.addProperty("type", "microBlog")
            }

            4 -> {
                hashMap.addProperty("isShare", 0)
                hashMap.addProperty("type", "")
            }

            5 -> {
                hashMap.addProperty("isShare", 1)
                hashMap.addProperty("type", "card")
            }
        }
        // The reply is held back only for the pair isCardLoad true and v == 5: v=5 with isCardLoad
        // false replies "card", and v=1 with isCardLoad true still replies "weChatFriends". In the
        // lottery-card path, the card dialog's own callback sends the "card" reply.
        if (!isCardLoad || v != 5) {
            function.onCallBack(JsonParser.toJson(hashMap))
        }

    }

    /**
     * Sets the status bar style, then re-anchors rl_top: full screen pins its top to the parent
     * top so the header sits under the status bar; otherwise it sits below the status_bar view.
     */
    private fun setStatusBarMode(isFullScreen: Boolean) {
        if (isFullScreen) {
            StatusBarStyle.applyStatusBar(this) {
                fitWindow(false)
                light(true)
            }
        } else {
            StatusBarStyle.applyStatusBar(this) {
                fitWindow(true)
                color(R.color.white)
                light(true)
            }
        }
        val constraintLayout = ConstraintSet()
        // clone copies the layout's current constraints, so applyTo changes only the rl_top top
        // anchor and keeps every other constraint.
        constraintLayout.clone(mBinding.contentLayout)
        constraintLayout.connect(
            R.id.rl_top,
            ConstraintSet.TOP,
            if (isFullScreen) R.id.parent else R.id.status_bar,
            if (isFullScreen) ConstraintSet.TOP else ConstraintSet.BOTTOM
        )
        constraintLayout.applyTo(mBinding.contentLayout)
    }

    /**
     * Receives the page's answer to "handleAppUserLoginAction"; that answer is not acted on.
     */
    private fun onLoginActionCallback(data: String?) {
    }

    /**
     * Receives the page's answer to "pageShow"; that answer is not acted on.
     */
    private fun onPageShowCallback(data: String?) {
    }

    /**
     * Called from onResume. It acts only when handleUserLogin set the expanded flag, and clears
     * the flag first so later resumes do not resend. The state is pushed whether or not the user
     * actually logged in.
     */
    private fun syncLoginStatus() {
        if (homeViewModel.isExpanded()) {
            homeViewModel.setExpanded(false)

            val cookie = JsonObject()
            val ud = App
            if (ud.getUserInfo() == null) {
                cookie.addProperty("isLogin", 0)
                cookie.addProperty("cookie", "")
            } else {
                cookie.addProperty("isLogin", 1)
                val cookieValue
                        = "_xxhm_=" + ud.prefs.getString("ui", "") + ";" + "_xzkj_=" + ud.prefs.getString(
                    "token",
                    ""
                )
                cookie.addProperty("cookie", cookieValue)
            }

            // Pushes the login state to the page's "handleAppUserLoginAction" handler, using the
            // same cookie format as handleUserLogin.
            mBinding.webview.callHandler("handleAppUserLoginAction", JsonParser.toJson(cookie)) { data ->
                onLoginActionCallback(data)
            }
        }
    }

    /**
     * Does nothing while the stored link is empty. Otherwise, inside lifecycleScope, it loads the
     * share image, picks a title, and opens either a plain share sheet or, when cardImg is set, a
     * sheet that also offers the lottery card.
     */
    private fun onWebShareClick(function: CallBackFunction) {
        if (shareParams.link.isEmpty()) return
        lifecycleScope.launch {
            val shareImage = ShareImage()
            shareImage.title = shareParams.title
            shareImage.description = shareParams.desc
            shareImage.shareType = 3
            shareImage.link = shareParams.link

            // 异步下载图片
            val request = ImageRequest.Builder(this@WebViewActivity)
                .data(shareParams.imgUrl)
                .placeholder(R.drawable.ic_default_share_logo)
                .error(R.drawable.ic_default_share_logo)
                .fallback(R.drawable.ic_default_share_logo)
                .size(192, 192)
                .lifecycle(this@WebViewActivity.lifecycle) // 绑定生命周期，页面销毁时自动取消请求
                .allowHardware(true)
                .build()
            // execute suspends until the image loads or fails; the placeholder, error and fallback
            // drawables give a result even for a bad or missing imgUrl.
            val drawable = Coil.imageLoader(this@WebViewActivity).execute(request).drawable
            shareImage.bitmap = (drawable as BitmapDrawable).bitmap

            val shareTitle: String

            // Same title fallback as handleShare: buried-point title, then toolbar text, then a
            // fixed default.
            if (shareParams.buriedPointInfo.title.isEmpty()) {
                val t = mBinding.titleTextView.text
                shareTitle = if (t.isNotEmpty()) t as String else "h5页面详情"
            } else {
                shareTitle = shareParams.buriedPointInfo.title
            }

            // With no card image, the sheet only reports the chosen platform through
            // sendShareType.
            if (shareParams.cardImg.isEmpty()) {
                val fragment =
                    ShareUnifyBottom(
                        context =this@WebViewActivity,
                        share = shareImage,
                        title =shareTitle,
                        shareClickType = { v -> sendShareType(v, function) }
                    )

                XPopup.Builder(this@WebViewActivity)
                    .p(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(fragment)
                    .F()
            } else {
                val fragment =
                    ShareUnifyBottom(
                        context =this@WebViewActivity,
                        needShareCard =true,
                        share = shareImage,
                        title =shareTitle,
                        showPicture = true,
                        dialogType ="摇号抽奖活动"
                    )  { v ->
                        if (v == 5) {
                            // Option 5 opens the lottery card dialog built from shareParams; its
                            // completion callback sends the "card" reply, which is why
                            // sendShareType below is told isCardLoad and skips code 5.
                            ShareLotteryCard.show(shareParams) {
                                val hashMap = JsonObject()
                                hashMap.addProperty("isShare", 1)
                                hashMap.addProperty("type", "card")
                                function.onCallBack(JsonParser.toJson(hashMap))
                            }.show(supportFragmentManager, "ShareLotteryCard")
                        }
                        sendShareType(v, function, true)
                    }

                XPopup.Builder(this@WebViewActivity)
                    .p(true)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asCustom(fragment)
                    .F()
            }
        }
    }

    /**
     * Runs the shared back logic, then records the click on the tapped view through ClickTracker.
     */
    private fun onBackPressedClick(onBackPressed: () -> Unit, it: View) {
        onBackPressed()
        ClickTracker.track(it)
    }

    /**
     * Replies from the page's "monitorMenu" handler are discarded.
     */
    private fun ignoreCallbackResult(data: String?) {
    }

    /**
     * Builds the menu share sheet from menuShareParams.shareConfig. The title is cut to 20
     * characters plus "..." and the description to 30 plus "..."; e.g. a 25-character title
     * becomes 20 characters plus "...", while one of exactly 20 is kept whole.
     */
    private fun showMenuSharePop() {
        lifecycleScope.launch {
            val shareImage = ShareImage()
            val title = menuShareParams.shareConfig.title
            shareImage.title = if (title.length > 20) title.take(20) + "..." else title

            val desc = menuShareParams.shareConfig.desc
            shareImage.description = if (desc.length > 30) desc.take(30) + "..." else desc

            shareImage.shareType = 3
            shareImage.link = menuShareParams.shareConfig.link

            // 异步下载图片
            val request = ImageRequest.Builder(this@WebViewActivity)
                .data(menuShareParams.shareConfig.imgUrl)
                .placeholder(R.drawable.ic_default_share_logo)
                .error(R.drawable.ic_default_share_logo)
                .fallback(R.drawable.ic_default_share_logo)
                .lifecycle(this@WebViewActivity.lifecycle) // 绑定生命周期，页面销毁时自动取消请求
                .allowHardware(true)
                .build()
            val drawable = Coil.imageLoader(this@WebViewActivity).execute(request).drawable
            shareImage.bitmap = (drawable as BitmapDrawable).bitmap
            // When a miniProgram block is present, it overrides shareType, userName and path. The
            // link becomes webpageUrl, or empty when that is null. miniProgramType is copied only
            // when non-null, so otherwise the ShareImage default stays.
            menuShareParams.shareConfig.miniProgram?.let {
                shareImage.shareType = 10
                shareImage.userName = it.userName
                shareImage.path = it.path
                shareImage.link = it.webpageUrl ?: ""
                if (it.miniProgramType != null) {
                    shareImage.miniProgramType = it.miniProgramType
                }
            }

            // The sheet header uses the full, untruncated title. Each menu button tap is reported
            // to the page's "monitorMenu" handler as {"buttonId": id}.
            val fragment = ShareUnifyBottom(
                        context = this@WebViewActivity,
                        share = shareImage,
                        title = menuShareParams.shareConfig.title,
                        bottomTitle = "更多",
                        menuShareParams = menuShareParams,
                        shareClickId = {buttonId->
                            val hash = JsonObject()
                            hash.addProperty("buttonId", buttonId)
                            mBinding.webview.callHandler("monitorMenu", JsonParser.toJson(hash)) { data ->
                                ignoreCallbackResult(data)
                            }
                        },
                        shareClickType = {})
            XPopup.Builder(this@WebViewActivity)
                .p(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(fragment)
                .F()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // File-chooser results are forwarded to the chrome client: the first request code goes to
        // the older upload path, the second to the Android 5+ path.
        if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE) {
            mBinding.webview.x5WebChromeClient.uploadMessage(data, resultCode)
        }
        if (requestCode == X5WebChromeClient.FILE_CHOOSER_RESULT_CODE_5) {
            mBinding.webview.x5WebChromeClient.uploadMessageForAndroid5(data, resultCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        mBinding.webview.appendAppVersion()

        // Geolocation is turned off and any prompt is answered with deny and not remembered; pages
        // get location only through getAppLoaction from RegionRepository.
        mBinding.webview.settings.setGeolocationEnabled(false)

        mBinding.webview.setWebChromeClient(object : X5WebChromeClient(mBinding.webview, this) {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissionsCallback?
            ) {
                callback?.invoke(origin, false, false)
            }
        })

        // 数据解析
        val url = intent.getStringExtra("url")
        // A non-empty title extra takes precedence: showTitle below only writes page titles when
        // this extra is empty.
        val titleExtra = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        if (!titleExtra.isNullOrEmpty()) {
            mBinding.titleTextView.text = titleExtra
        }


        // 使用 onBackPressedDispatcher 处理返回键
        val onBackPressed: () -> Unit = {
            if (mBinding.webview.pageCanGoBack()) {
                mBinding.webview.pageGoBack()
            } else {
                finish()
            }
        }

        mBinding.imageView.setOnClickListener {
            onBackPressedClick(onBackPressed, it)
        }

        // Registering this callback takes over system back, so back goes through page history
        // before the activity finishes.
        onBackPressedDispatcher.addCallback {
            onBackPressed()
        }

        mBinding.webview.setWebViewClient(object : JsX5WebViewClient(mBinding.webview, this) {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                return if (url != null && !url.startsWith("http") && !url.startsWith("file")
                    && !url.startsWith("yy://")
                ) {
                    try {
                        needPageShow = true
                        val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        this@WebViewActivity.startActivity(intent1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            // The WebResourceRequest variant applies the same scheme rule to the request URL; a
            // null request or URL goes to the superclass.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString()
                return if (url != null && !url.startsWith("http") && !url.startsWith("file")
                    && !url.startsWith("yy://")
                ) {
                    try {
                        // 标记一下，这样回来之后就会调用onPageShow
                        needPageShow = true
                        val intent1 = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        this@WebViewActivity.startActivity(intent1)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        })

        // H5 js通信
        val handlerList = mBinding.webview.startupMessage
        // A "ready" message is added to the webview's startupMessage list before any page is
        // loaded.
        val webJsMessage = WebJsMessage()
        webJsMessage.data = "ready"
        handlerList.add(webJsMessage)

        mBinding.webview.registerHandler("getAppUserInfo") { data, function ->
            val ud = App
            // Replies with an empty string when no user is logged in or isOwnPage rejects the
            // page; otherwise with the user info as JSON.
            function.onCallBack(if (ud.getUserInfo() == null || !isOwnPage(mBinding.webview.url)) "" else JsonParser.toJson(ud.getUserInfo()))
        }

        // Writes the page's message to logcat; no reply is sent.
        mBinding.webview.registerHandler("log") { data, function ->
            Log.i("Info", ">>>>>>>>>>>>>>>>>>>>>>>webViewFragmentLog=====Log===$data")
        }
        // 调用微信小程序
        mBinding.webview.registerHandler("callMiniApp") { data, function ->
            if (data != null && data!="null") {
                // An empty appId shows an error toast. Otherwise the origin id is set to appId and
                // the link URL to path before the dialog opens.
                val params = JsonParser.fromJson(data, WxMiniParams::class.java)
                if (params.appId.isEmpty()) {
                    showCustomToast("参数错误")
                } else {
                    params.forwardType = 20
                    params.miniappOriginId = params.appId
                    params.miniappLinkUrl = params.path
                    AppNavigator.showMiniProgramDialog(params)
                }
                // The share button is shown and bound to onWebShareClick with this callback after
                // every non-null call, including one with an empty appId.
                mBinding.share.visibility=View.VISIBLE
                mBinding.share.setClickListener {
                    onWebShareClick(function)
                }
            }

        }
        // 设置登录信息
        mBinding.webview.registerHandler("setLoginInfo") { data, function ->
            if (!isOwnPage(mBinding.webview.url)) return@registerHandler
            val info = JsonParser.fromJson(data, H5GiveCookie::class.java)
            val ud = App
            ud.setCookie(info)
            // userInfo arrives as a JSON string and is parsed into UI for the in-memory user.
            ud.setUserInfo(JsonParser.getGson().fromJson(info.userInfo, UI::class.java))
            ud.setUserToken(info.userToken)
            // Stored URL-encoded as UTF-8; handleUserLogin and syncLoginStatus later send it
            // unchanged as the "_xxhm_" cookie value.
            ud.prefs.edit().putString("ui", URLEncoder.encode(info.userInfo, "UTF-8")).apply()
            // The token is read back through getToken after setUserToken above, so the stored pref
            // holds the value just set.
            ud.prefs.edit().putString("token", ud.getToken()).apply()
            ud.refreshState.update(1)
            ud.isLoggedIn=true
        }



        // The handler groups are independent; the order only matters in that it runs before the
        // page is loaded below.
        registerUserHandlers(url)
        registerShareHandlers()
        registerMenuHandlers()
        registerLocationHandlers()


        // 设置回调
        mBinding.webview.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun startProgress(newProgress: Int) {
                // Page load progress drives the progress bar; hindProgressBar hides the bar when
                // the library calls it.
                mBinding.progressBar.setWebProgress(newProgress)
            }

            override fun showErrorView(type: Int) {
            }

            override fun showTitle(title: String) {
                if (titleExtra.isNullOrEmpty()) {
                    mBinding.titleTextView.text = title
                }
            }

            override fun hindProgressBar() {
                mBinding.progressBar.visibility = View.GONE
            }

            override fun onPageFinished(url: String?) {
            }
        })
        // A non-empty URL is loaded directly, and saved state is restored in place of any fresh
        // load. Without a URL, the "content" extra (empty if null) is wrapped as HTML, encoded as
        // unpadded Base64 and loaded with the "base64" encoding.
        if (!url.isNullOrEmpty()) {
            if (savedInstanceState != null) {
                mBinding.webview.restoreState(savedInstanceState)
            } else {
                mBinding.webview.loadUrl(url)
            }
        } else {
            if (savedInstanceState != null) {
                mBinding.webview.restoreState(savedInstanceState)
            } else {
                val wrappedContent = content.orEmpty().wrapHtml()
                val encodedHtml =
                    Base64.encodeToString(wrappedContent.toByteArray(), Base64.NO_PADDING)
                mBinding.webview.loadData(encodedHtml, "text/html", "base64")
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // JavaScript is switched on at each resume, before the login sync and pageShow calls,
        // which both invoke page handlers.
        mBinding.webview.settings.javaScriptEnabled = true

        syncLoginStatus()

        // Only after returning from an external app opened by shouldOverrideUrlLoading; the flag
        // is cleared so the page is notified once per trip.
        if (needPageShow) {
            mBinding.webview.callHandler("pageShow", "") { data ->
                onPageShowCallback(data)
            }
            needPageShow = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreState in onCreate, so a recreated activity brings back page history
        // instead of reloading the start URL.
        mBinding.webview.saveState(outState)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, after which no bridge callbacks should
        // reach this activity.
        mBinding.webview.destroy()
        super.onDestroy()
    }

}

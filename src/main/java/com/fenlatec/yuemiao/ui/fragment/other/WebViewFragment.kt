/*
 * Hosts an X5 web view in a fragment and lets the loaded page reach app features through a
 * JavaScript bridge of named handlers. The view is inflated and set up once: onCreateView caches
 * the root view, and onViewCreated, guarded by isViewInitialized, installs the page and chrome
 * clients and registers the handlers, directly and through the login, share, menu and location
 * helpers. It then loads the URL argument, a saved state or inline HTML. The page calls handlers
 * by name and gets answers through a CallBackFunction, while native code pushes events back with
 * callHandler, such as monitorPermission, handleAppUserLoginAction, pageShow and
 * monitorForbidBack. Handlers and lifecycle callbacks share fields such as shareParams,
 * menuShareParams, allowBack, reopened, permissionPending and pendingCallback, so a value that a
 * handler sets is often acted on later, in onResume or onActivityResult.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.content.Context
import android.location.Location
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.lxj.xpopup.enums.PopupAnimation
import com.ycbjie.webviewlib.inter.CallBackFunction
import kotlinx.coroutines.launch
import network.NetworkClient
import com.blankj.utilcode.util.GsonUtils
import org.json.JSONObject
import app.util.AnalyticsReporter
import app.util.setClickListener
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import appcontext.AppContextHolder
import state.ResultCallback
import state.appendAppVersion
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.fenlatec.yuemiao.databinding.ActivityWebviewBinding
import com.fenlatec.yuemiao.network.bean.AllowBackBridgeParams
import com.fenlatec.yuemiao.network.bean.DoAppUserLoginActionParams
import com.fenlatec.yuemiao.network.bean.FamilyHealthData
import com.fenlatec.yuemiao.network.bean.FullScreenParams
import com.fenlatec.yuemiao.network.bean.H5GiveCookie
import com.fenlatec.yuemiao.network.bean.H5QuryPermission
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.MenuShareParams
import com.fenlatec.yuemiao.network.bean.NewUserGuideInfo
import com.fenlatec.yuemiao.network.bean.SetApplocation
import com.fenlatec.yuemiao.network.bean.SetSwimlaneBridgeParams
import com.fenlatec.yuemiao.network.bean.ShareCardParam
import com.fenlatec.yuemiao.network.bean.ShareParams
import com.fenlatec.yuemiao.ui.fragment.ShareLotteryCard
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.network.bean.WebShareData
import com.fenlatec.yuemiao.network.bean.WxMiniParams
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.HomeChromeConfig
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.activity.ScanActivity
import com.fenlatec.yuemiao.ui.fragment.PermissionState
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import app.ui.fragment.SortType
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.getLocationPermissionState
import com.fenlatec.yuemiao.ui.fragment.checkLocationPermission
import com.fenlatec.yuemiao.ui.fragment.isGpsEnabled
import com.fenlatec.yuemiao.ui.fragment.requestLocationPermission
import com.fenlatec.yuemiao.ui.fragment.wrapHtml
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.base.X5WebChromeClient
import com.ycbjie.webviewlib.bridge.WebJsMessage
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.inter.InterWebListener
import app.util.IdPairState
import app.util.applyNavigationPadding
import app.util.hasLocationPermission
import app.util.lastKnownLocation
import org.threeten.bp.LocalDate
import device.isHarmony
import coil.Coil
import com.google.gson.JsonObject
import region.RegionRepository
import app.navigation.AppNavigator
import tracking.FragmentLifecycleHook
import permission.PermissionRequests
import permission.PermissionCallback
import permission.PermissionRequester
import com.blankj.utilcode.util.AppUtils
import share.ShareImage
import app.settings.ClickTracker
import util.DensityUtils
import app.json.JsonParser
import app.config.ServerConfig
import app.network.YueMiaoNetwork
import java.net.URLEncoder

/**
 * 具有网络请求的webview
 */
open class WebViewFragment : Fragment(R.layout.activity_webview) {

    /**
     * Click listener that holds the fragment and a bridge callback and forwards each click to
     * webClickForCardOrZoneshare, so the share sheet's result goes back to that callback.
     */
    private class CallbackClickListener(
        private val fragment: WebViewFragment,
        private val callBackFunction: CallBackFunction
    ) : Function1<View, Unit> {
        override fun invoke(p1: View) {
            fragment.webClickForCardOrZoneshare(callBackFunction)
        }

    }

    /**
     * Listener that takes the channel number chosen in a share sheet and forwards it with the held
     * callback to shareCallBackWeb, which turns it into the reply to the page.
     */
    private class IntCallbackLambda(private val fragment: WebViewFragment, private val callBackFunction: CallBackFunction): Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            fragment.shareCallBackWeb(p1, callBackFunction)
        }
    }
    /**
     * Bound once in onViewCreated from the cached root view. Every handler and lifecycle callback
     * afterwards reaches the web view and the toolbar through it, so any access before the first
     * onViewCreated throws.
     */
    lateinit var binding: ActivityWebviewBinding

    /**
     * Shows the toolbar share button for the menu set by the page. An icon name containing "more"
     * gets the list icon and anything else gets the share icon. The work runs in lifecycleScope,
     * whose coroutines run on the main dispatcher.
     */
    private fun initMenuShare() {
        lifecycleScope.launch {
            if (menuShareParams.icon.contains("more")) {
                binding.share.setImageResource(R.drawable.icon_list_black_24dp)
            } else {
                binding.share.setImageResource(R.drawable.ic_round_share_24)
            }
            binding.share.visibility = View.VISIBLE
            binding.share.setClickListener {
                // With onlyShow set, a click does not open the menu sheet. It still reports the
                // button id to the page through monitorMenu.
                if (!menuShareParams.onlyShow) {
                    showMenuSharePop()
                }
                binding.webview.callHandler(
                    "monitorMenu",
                    GsonUtils.toJson(JsonObject().apply {
                        addProperty("buttonId", menuShareParams.icon)
                    })
                ) {}
            }
        }
    }

    /**
     * Hides the page-load progress bar from a lifecycleScope coroutine, so the view change runs on
     * the main thread.
     */
    private fun hindProgressBar() {
        lifecycleScope.launch {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Uses defaultTitle only when the page gave no title (null or empty). A non-empty title is not
     * applied here; setTitle handles that case.
     */
    private fun showTitle(title: String?, defaultTitle: String?) {
        lifecycleScope.launch {
            if (title == null || title.isEmpty()) {
                binding.titleTextView.text = defaultTitle
            }
        }
    }

    /**
     * Counterpart of showTitle: writes the title only when it is non-null and non-empty, so a
     * blank title never clears the toolbar text.
     */
    private fun setTitle(title: String?) {
        lifecycleScope.launch {
            if (title != null && title.isNotEmpty()) {
                binding.titleTextView.text = title
            }
        }
    }

    /**
     * Passes the load percentage to the progress bar on the main dispatcher; updateProgress does
     * the same.
     */
    private fun startProgress(progress: Int) {
        lifecycleScope.launch {
            binding.progressBar.setWebProgress(progress)
        }
    }

    private fun updateProgress(progress: Int) {
        lifecycleScope.launch {
            binding.progressBar.setWebProgress(progress)
        }
    }

    /**
     * Turns a device location into a region through the geocode service. On success it reports the
     * region code, stores the province, city, district and a short code in App.preferences, and
     * tells the page through monitorPermission that location is open ("1"). On failure the server
     * message is shown as a toast and the page gets no result.
     */
    private fun locateGeo(location: Location) {
        lifecycleScope.launch {
            NetworkClient.service().geocodeRegion(location.latitude.toString(), location.longitude.toString()).apply {
                if (ok && data != null) {
                    AnalyticsReporter.getInstance().sendMessage(
                        313,
                        JSONObject().put("regionCode", data!!.id)
                    )
                    with(App) {
                        preferences.edit().putString("locationProvinceName", data!!.province).apply()
                        preferences.edit().putString("locationCityName", data!!.city).apply()
                        preferences.edit().putString("locationDistrictName", data!!.district)
                            .apply()
                        // Keeps the first four characters of the region id. For example, "440305"
                        // is stored as "4403"; an id of four or fewer characters is stored
                        // unchanged.
                        preferences.edit().putString("locationCode", data!!.id.take(4)).apply()
                    }
                    sendPermissionResult("1")
                } else {
                    showCustomToast(msg)
                }
            }
        }
    }

    /**
     * Geocodes the last known location. When there is none, nothing happens and the page gets no
     * permission result.
     */
    private fun location() {
        lastKnownLocation()?.let {
            locateGeo(it)
        }
    }

    /**
     * Permission callback that runs action when permission is granted. It shows the same long
     * toast for both an ordinary and a permanent denial.
     */
    private class ToastOnDeniedCallback(
        private val action: () -> Unit,
        private val fragment: WebViewFragment,
        private val message: String
    ) : permission.PermissionCallback {
        override fun onDenied(context: Context, list: List<String>) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG)
                .show()
        }

        override fun onDeniedPermanently(context: Context, list: List<String>) {
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG)
                .show()
        }

        override fun onGranted() {
            action()
        }
    }


    /**
     * Share data last sent by the page's setShare handler. webClickForCardOrZoneshare reads it and
     * shows nothing while its link is empty.
     */
    private var shareParams = ShareParams()

    /**
     * Menu set by setMenu and read by showMenuSharePop; cancelMenu resets it to a fresh instance.
     */
    internal var menuShareParams = MenuShareParams()

    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Decides whether the back button, system back and the forbid-back branch in onResume may
     * navigate. When false, they only notify the page through monitorForbidBack. The page's
     * setAllowBack handler sets it.
     */
    private var allowBack: Boolean = true

    /**
     * Guards onViewCreated. Because onCreateView returns the cached root view, the view can be
     * created again for the same fragment. Without this flag, the handlers would be registered and
     * the page loaded a second time.
     */
    private var isViewInitialized: Boolean = false

    /**
     * Set to true when a page finishes loading and not cleared in this class. While it is still
     * false, an external-scheme link also pops the navigation back through fragment_pager.
     */
    private var pageLoaded: Boolean = false

    /**
     * Set when a link is handed to another app. The next onResume sends pageShow to the page and
     * clears it.
     */
    private var reopened: Boolean = false

    /**
     * Set to 1 by the location permission request in queryPermission. onResume reports the
     * permission state only when it sees exactly 1, and it decrements the value on every resume.
     */
    private var permissionPending = 0

    /**
     * Root view kept across view recreations, so onCreateView returns the same WebView with its
     * page and history.
     */
    private var rootView: View? = null

    /**
     * Bridge callback of the latest scanCode call, answered by onActivityResult. A newer scanCode
     * call replaces it.
     */
    private var pendingCallback: CallBackFunction? = null

    /**
     * True when onResume found the HomeActivity floating window showing and called EasyFloat.e on
     * it. onPause then calls EasyFloat.g and clears the flag.
     */
    var floatShowing = false

    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment starts. openImagePicker launches it for the page's file chooser.
     */
    private lateinit var contentLauncher: ActivityResultLauncher<String>

    /**
     * File-chooser callback waiting for the picker's result; the contentLauncher result answers
     * it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the App forbid-back flag when this fragment is created, so the forbid-back branch
        // in onResume acts only on a flag set after that point.
        App.setForbidBack(false)
        // 内容选择回调
        contentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) {
                // A cancelled pick (null uri) is answered with an empty array, so the chooser call
                // always gets an answer. A completed pick yields a one-element array.
                filePathCallback?.onReceiveValue(emptyArray())
            } else {
                filePathCallback?.onReceiveValue(arrayOf(uri))
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call. Later calls return the same view, which keeps the
        // WebView and its page while this fragment instance lives.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_webview, container, false)
        }

        return rootView
    }

    /**
     * Subclasses may override this. The default reads the "headers" argument and returns null when
     * it is absent or is not a HashMap. A null or empty map makes onViewCreated load the URL
     * without extra headers.
     */
    open fun getHeaders(): Map<String, String>? {
        val map = arguments?.getSerializable("headers")
        return map as? HashMap<String, String>
    }

    /**
     * URL to load; subclasses may override this. A null or empty value makes onViewCreated restore
     * saved state or show the content argument instead.
     */
    open fun getArgUrl(): String? {
        return arguments?.getString("url")
    }

    override fun onDestroy() {


        // Pauses every audio element and then every video element through JavaScript before the
        // WebView is destroyed, so playback stops with the fragment.
        binding.webview.evaluateJavascript("var vids = document.getElementsByTagName('audio'); for( var i = 0; i < vids.length; i++ ){vids.item(i).pause()}")
        binding.webview.evaluateJavascript("var vids = document.getElementsByTagName('video'); for( var i = 0; i < vids.length; i++ ){vids.item(i).pause()}")
        binding.webview.destroy()
        val app = App

        // Leaving a scienceOutreach scene clears both the scene and its pending URL in App.
        if (app.getScene() == "scienceOutreach") {
            app.setScene("")
            app.setPendingUrl("")
        }

        super.onDestroy()

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()

        // Reverses the onResume step for the HomeActivity floating window, but only when this
        // fragment changed it.
        if (floatShowing) {
            EasyFloat.g("HomeActivity")
            floatShowing = false
        }

        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()

        if (EasyFloat.isShow("HomeActivity")) {
            EasyFloat.e("HomeActivity")
            floatShowing = true
        }

        // Follow-up for a location request started by queryPermission. The page receives "1" if
        // location permission is now granted and "0" otherwise, through sendPermissionResult.
        if (permissionPending == 1) {
            permissionPending = 0
            if (checkLocationPermission() == PermissionState.GRANTED) sendPermissionResult("1")
            else sendPermissionResult("0")
        }
        // Runs on every resume, so after the follow-up the counter goes below zero. Only the exact
        // value 1 triggers the check above.
        permissionPending--

        binding.webview.settings.javaScriptEnabled = true

        // Pushes the outcome of a login started by doAppUserLoginAction, once the screen resumes
        // after LoginActivity.
        notifyLoginAction()

        // Tells the page it is visible again after a link was handed to another app.
        if (reopened) {
            binding.webview.callHandler("pageShow", "") {
            }

            reopened = false
        }

        val app = App

        // When App requests forbid-back and no user is logged in, the flag is consumed and the
        // fragment navigates back once. It follows the same allowBack rule as the back button.
        if (app.getUserInfo() == null && app.isForbidBack()) {
            app.setForbidBack(false)

            if (allowBack) {
                if (binding.webview.pageCanGoBack()) {
                    binding.webview.goBack()
                } else {
                    findNavController().popBackStack()
                }

            } else {
                binding.webview.callHandler("monitorForbidBack", "") {
                }
            }

        }

        FragmentLifecycleHook.onResume(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stores the WebView's history, so onViewCreated can restore it when no URL argument is
        // given.
        binding.webview.saveState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a repeated view creation only the lifecycle hook runs. The binding, clients, handlers
        // and loaded page from the first pass are kept.
        if (isViewInitialized) {
            FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
            return
        }

        isViewInitialized = true
        binding = ActivityWebviewBinding.bind(view)

        // hideToolbar=true hides the back button, the title and the share button together.
        if (arguments?.getBoolean("hideToolbar", false) == true) {
            binding.imageView.visibility = View.GONE
            binding.titleTextView.visibility = View.GONE
            binding.share.visibility = View.GONE
        }

        // 设置底部导航栏padding
        if (activity?.window != null) {
            binding.root.applyNavigationPadding()
        }

        binding.webview.appendAppVersion()

        // Page-level geolocation is switched off, and every geolocation prompt below is refused.
        // The page gets location through the getAppLocation and getAppLoaction handlers instead.
        binding.webview.settings.setGeolocationEnabled(false)

        val url = getArgUrl()
        val headers = getHeaders()
        val title = arguments?.getString("title")
        val content = arguments?.getString("content")
        // url scheme 跳转
        if (url != null && url.lowercase().startsWith("yuemiaoapp://")) {
            val intent =
                Intent(Intent.ACTION_VIEW).apply { setClass(requireContext(), HomeActivity::class.java) }
            intent.data = Uri.parse(url)
            findNavController().popBackStack()
            ActivityUtils.startActivity(intent)
        }

        // Shows the argument title first. onReceivedTitle and the listener's showTitle may later
        // replace it with the page's own title.
        lifecycleScope.launchWhenResumed { binding.titleTextView.text = title }

        // Shared by the toolbar back button and the system back key. It goes back in WebView
        // history first and pops the fragment when there is no history. With allowBack false, it
        // only tells the page through monitorForbidBack.
        val onBack = {
            if (allowBack) {
                if (binding.webview.pageCanGoBack()) {
                    binding.webview.goBack()
                } else {
                    findNavController().popBackStack()
                }

            } else {
                binding.webview.callHandler("monitorForbidBack", "") {
                }

            }
        }
        //返回键
        binding.imageView.setOnClickListener {
            onBack()
            ClickTracker.track(it)
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. While it is
        // registered, system back runs onBack instead of the default navigation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }

        binding.webview.webViewClient = object :
            JsX5WebViewClient(binding.webview, requireContext()) {
            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)

            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // Only the first finished load matters to the external-link rule; later loads set
                // the flag again.
                pageLoaded = true

            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url != null && !url.startsWith("http") && !url.startsWith("file") && !url.startsWith(
                        "yy://"
                    )) {
                    try {
                        reopened = true
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        if (!pageLoaded) {
                            // If the first page has not finished loading, the navigation also pops
                            // back to and including fragment_pager, without saving state.
                            findNavController().popBackStack(R.id.fragment_pager, true, false)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, url)
                }

            }

            // Applies the same rule as the String overload to WebResourceRequest callbacks. A null
            // request or URL is left to the base client.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                val lowerUrl = request?.url?.toString()
                if (lowerUrl != null && !lowerUrl.startsWith("http") && !lowerUrl.startsWith("file") && !lowerUrl.startsWith(
                        "yy://"
                    )) {
                    try {
                        reopened = true
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(lowerUrl))
                        startActivity(intent)
                        if (!pageLoaded) {
                            findNavController().popBackStack(R.id.fragment_pager, true, false)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }

            }

        }

        binding.webview.webChromeClient = object : X5WebChromeClient(binding.webview, requireContext()) {
            // Values saved when a page enters a full-screen custom view and restored by
            // onHideCustomView.
            private var originalSystemUiVisibility = 0
            private var originalOrientation = 0
            private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
            private var customView: View? = null

            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)

                // Hides the progress bar only at exactly 100 percent, and only once the fragment
                // is resumed.
                lifecycleScope.launchWhenResumed { if ((newProgress) == 100) binding.progressBar.visibility = View.GONE }

            }

            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)

                lifecycleScope.launchWhenResumed {
                    // Accepts a page title only if it has 1 to 20 characters and contains none of
                    // "http", "error" or "404" in any case. For example, "404 Not Found" or a
                    // 30-character title leaves the current toolbar text in place.
                    if (title.length > 0 && title.length <= 20 && title.lowercase().indexOf(
                            "http"
                        ) == -1 && title.lowercase().indexOf(
                            "error"
                        ) == -1 && title.lowercase().indexOf("404") == -1) binding.titleTextView.text =
                        title
                }

            }

            override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
                // A second show request while a custom view is up hides the current view instead
                // of adding another.
                if (customView != null) {
                    onHideCustomView()
                } else {
                    customView = view
                    originalSystemUiVisibility =
                        requireActivity().window.decorView.systemUiVisibility
                    originalOrientation = requireActivity().requestedOrientation
                    customViewCallback = callback
                    // The custom view is laid over the whole activity decor at full size, with
                    // immersive full-screen flags.
                    val decor = requireActivity().window.decorView as FrameLayout
                    decor.addView(customView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    requireActivity().window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_IMMERSIVE
                }
            }

            // Undoes onShowCustomView: removes the view, restores the saved UI flags and
            // orientation, and tells the WebView through the callback that the view is gone.
            override fun onHideCustomView() {
                val decor = requireActivity().window.decorView as FrameLayout
                decor.removeView(customView)
                customView = null
                requireActivity().window.decorView.systemUiVisibility = originalSystemUiVisibility
                requireActivity().requestedOrientation = originalOrientation
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                params: WebChromeClient.FileChooserParams
            ): Boolean {
                // Image read permission decides whether the picker opens at once or after a
                // request: media images from API 33, storage before that. A denial answers the
                // chooser with null.
                if (mediaPermissionGranted()) {
                    openImagePicker(filePathCallback)
                } else {
                    val activity = activityOrNull() ?: return false
                    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionRequests.get().requestImages(activity)
                    } else {
                        PermissionRequests.get().requestStorage(activity)
                    }
                    requestPermission(permission, "文件权限被拒绝", { filePathCallback.onReceiveValue(null) }) {
                        openImagePicker(filePathCallback)
                    }
                }
                // Returning true tells the WebView the chooser is handled and filePathCallback
                // will be answered. False is returned only when no activity is attached.
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissionsCallback?
            ) {
                // Denies every geolocation prompt and does not retain the decision.
                callback?.invoke(origin, false, false)
            }
        }
        // A "ready" message is added to the bridge's startupMessage list before the handlers are
        // registered and the page loads.
        val msgArray = binding.webview.startupMessage
        val bean = WebJsMessage()
        bean.setData("ready")
        msgArray.add(bean)

        // Gives the page the logged-in user as JSON. It answers with an empty string when nobody
        // is logged in or when isOwnPage rejects the current address.
        binding.webview.registerHandler("getAppUserInfo") { data, function ->
            val app = App
            function.onCallBack(
                if (app.getUserInfo() == null || !isOwnPage(binding.webview.url)) "" else JsonParser.toJson(
                    app.getUserInfo()
                ))
        }

        binding.webview.registerHandler("log") { data, function ->

            Log.i("Info", ">>>>>>>>>>>>>>>>>>>>>>>webViewFragmentLog=====Log===" + data)

        }

        //小程序指定页面
        binding.webview.registerHandler("callMiniApp") { data, function ->
            if (data == null || data == "null") {
                return@registerHandler
            }

            // A missing payload or the literal "null" is ignored. An empty appId shows an error
            // toast; otherwise the params are completed from appId and path and passed to the mini
            // program dialog.
            val params = JsonParser.fromJson(data, WxMiniParams::class.java)

            if (params.appId.isEmpty()) {
                showCustomToast("参数错误")
            } else {
                params.forwardType = 20
                params.miniappOriginId = params.appId
                params.miniappLinkUrl = params.path
                AppNavigator.showMiniProgramDialog(params)
            }
            // Whatever the outcome, the share button is shown, and its click only answers this
            // call with an empty string.
            binding.share.visibility = View.VISIBLE
            binding.share.setClickListener {
                function.onCallBack(
                    ""
                )
            }

        }

        //h5 中已登录
        binding.webview.registerHandler("setLoginInfo") { data, function ->
            if (!isOwnPage(binding.webview.url)) return@registerHandler
            // Accepted only from the app's own pages. The cookie's user info and token are stored
            // in memory and in mmkv under "ui" (URL-encoded) and "token". doAppUserLoginAction and
            // notifyLoginAction build their cookie string from these same keys, and
            // notifyLoginExpiration removes them.
            val cookie = JsonParser.fromJson(data, H5GiveCookie::class.java)
            val app = App
            app.saveCookie(cookie)
            app.setUserInfo(JsonParser.getGson().fromJson(cookie.userInfo, UI::class.java))
            app.setUserToken(cookie.userToken)
            app.mmkv().edit().putString("ui", URLEncoder.encode(cookie.userInfo, "UTF-8")).apply()
            app.mmkv().edit().putString("token", app.getUserToken()).apply()
            app.loginManager().setStatus(1)
            app.setLoggedIn(true)
        }
        /*h5 页面-是否展示新用户指引浮窗
            status：0不展示，1展示，2今日关闭
        */
        binding.webview.registerHandler("queryNewUserGuide") { data, function ->
            val app = App
            // The status comes from two stored dates. With no NewUserNotification date, or a date
            // other than today, it is 1. With today's date, it is 0 if hintCloseTime is also today
            // and 2 otherwise. So after setNewUserGuide with 2, the page sees 2 for the rest of
            // that day and 1 the next day.
            val mmkv = app.mmkv()
            val newNotification = mmkv.decodeString("NewUserNotification", "")?:""
            val hintCloseTime = app.mmkv().decodeString("hintCloseTime", "")?:""
            val status = if (newNotification.isEmpty()){
                1
            } else {
                if (newNotification == LocalDate.now().toString()){
                    if (hintCloseTime.isNotEmpty() && hintCloseTime == LocalDate.now().toString()){
                        0
                    } else{
                        2
                    }
                } else{
                    1
                }
            }
            val res = NewUserGuideInfo(status=status)
            function.onCallBack(JsonParser.toJson(res))

        }

        // Writes the dates that queryNewUserGuide reads. Status 0 stores today in both keys, 1
        // clears both, and 2 stores today only in NewUserNotification. Other values and an empty
        // payload change nothing.
        binding.webview.registerHandler("setNewUserGuide") { data, function ->
            if (data==null || data.isEmpty()) return@registerHandler
            val status = JsonParser.fromJson(data, NewUserGuideInfo::class.java).status
            val app = App
            when(status){
                0->{
                    app.mmkv().encode("NewUserNotification", LocalDate.now().toString())
                    app.mmkv().encode("hintCloseTime", LocalDate.now().toString())
                }
                1 -> {
                    app.mmkv().encode("NewUserNotification", "")
                    app.mmkv().encode("hintCloseTime", "")
                }
                2 -> {//点击今日关闭
                    app.mmkv().encode("NewUserNotification", LocalDate.now().toString())
                    app.mmkv().encode("hintCloseTime", "")
                }
            }
        }

        // The remaining handlers are registered by group, all before the load below, so the page
        // can call them from its first script.
        registerLoginHandlers(url)

        registerShareHandlers()
        
        // 分享菜单
        registerMenuHandlers()

        registerLocationHandlers()

        // This listener on the chrome client repeats the title filter and the 100-percent progress
        // rule used above. The page-finished and error-view callbacks do nothing.
        binding.webview.x5WebChromeClient.setWebListener(
            object : InterWebListener {
                override fun hindProgressBar() {
                    lifecycleScope.launchWhenResumed { binding.progressBar.visibility = View.GONE }
                }

                override fun onPageFinished(url: String) {

                }

                override fun showErrorView(type: Int) {

                }

                override fun showTitle(title: String) {
                    lifecycleScope.launchWhenResumed {
                        if (title.length > 0 && title.length <= 20 && title.lowercase().indexOf(
                                "http"
                            ) == -1 && title.lowercase().indexOf(
                                "error"
                            ) == -1 && title.lowercase().indexOf("404") == -1) binding.titleTextView.text =
                            title
                    }

                }

                override fun startProgress(newProgress: Int) {
                    lifecycleScope.launchWhenResumed { if ((newProgress) == 100) binding.progressBar.visibility = View.GONE }

                }
            })

        // Load order: a non-empty URL comes first, then the saved WebView state, then the content
        // argument wrapped as HTML.
        if (url != null && url.isNotEmpty()) {
            // The lane id stored under "X-mt-lane" is set as a cookie before the load only when
            // the API address string passes this check. getSwimlane and setSwimlane use the same
            // check.
            if ("https://api.vaxapp.example".contains("3")) {
                val id = App.mmkv().decodeString("X-mt-lane", "") ?: ""
                injectSwimlaneCookie(id)
            }

            if (headers == null || headers.isEmpty()) {
                binding.webview.loadUrl(url)
            } else {
                binding.webview.loadUrl(url, headers)
            }

        } else if (savedInstanceState != null) {
            binding.webview.restoreState(savedInstanceState)
        } else {
            // The wrapped HTML is Base64-encoded without padding and loaded with the "base64"
            // encoding. Null content is treated as an empty string before wrapping.
            val html =
                Base64.encodeToString((content?:"").wrapHtml().toByteArray(), Base64.NO_PADDING)
            binding.webview.loadData(html, "text/html", "base64")
        }

        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    private fun registerLoginHandlers(url: String?) {
        binding.webview.registerHandler("doAppUserLoginAction") { data, function ->
            if (!isOwnPage(binding.webview.url)) return@registerHandler
            val out = JsonObject()
            val app = App
            // With no user, the page gets no answer now. The home view model is marked expanded,
            // the current destination is recorded, and LoginActivity starts. notifyLoginAction in
            // onResume later pushes the outcome through handleAppUserLoginAction.
            if (app.getUserInfo() == null) {
                out.addProperty("isLogin", 0)
                out.addProperty("cookie", "")
                homeViewModel.setExpanded(true)
                IdPairState.setFirst(findNavController().currentDestination?.id)
                if (data != null && data.isNotEmpty()) {
                    val params = JsonParser.fromJson(data, DoAppUserLoginActionParams::class.java)
                    // A homePageGuide request also stores pending type 3 and the redirect link (an
                    // empty string if absent) in App.
                    if (params != null && params.type == "homePageGuide") {
                        app.setPendingType(3)
                        app.setRedirectLink(params.data.redirectLink ?:"")
                    }
                }
                ActivityUtils.startActivity(LoginActivity::class.java)
            } else {
                out.addProperty("isLogin", 1)
                // A logged-in user gets isLogin 1 and a cookie string built from the stored
                // values, such as "_xxhm_=<ui>;_xzkj_=<token>".
                out.addProperty("cookie", "_xxhm_=" + app.mmkv().getString("ui", "") + ";_xzkj_=" + app.mmkv().getString("token", ""))
                function.onCallBack(JsonParser.toJson(out))
            }

        }

        // Device facts for the page. OS is "harmony" when isHarmony() is true and "android"
        // otherwise. This handler does not check isOwnPage.
        binding.webview.registerHandler("getAppBaseInfo") { data, function ->
            val out = JsonObject()
            val app = App
            out.addProperty("UDID", app.getUdid())
            out.addProperty("OS", if (isHarmony()) "harmony" else "android")
            out.addProperty("deviceModel", app.getDeviceModel())
            out.addProperty("systemVersion", app.getSystemVersion())
            function.onCallBack(JsonParser.toJson(out))
        }

        // Removes the stored user and token from mmkv and from memory, then answers with an empty
        // string.
        binding.webview.registerHandler("notifyLoginExpiration") { data, function ->
            val app = App
            app.mmkv().edit().remove("ui").apply()
            app.mmkv().edit().remove("token").apply()
            app.setUserInfo(null)
            function.onCallBack("")
        }

        // Pops this fragment. A navigation failure is printed and not rethrown.
        binding.webview.registerHandler("close") { data, function ->
            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the ym_swimlane cookie for the site domain. Cookies, including third-party cookies for
     * this WebView, are accepted first, and the store is flushed afterwards so the cookie is
     * written before the load.
     */
    private fun injectSwimlaneCookie(id: String) {
        val cookieManager = CookieManager.getInstance()

        cookieManager.setAcceptCookie(true)

        cookieManager.setAcceptThirdPartyCookies(binding.webview, true)

        val cookieString = "ym_swimlane=$id; max-age=2592000; path=/; domain=.vaxapp.example"

        val domain = "https://www.vaxapp.example/"

        cookieManager.setCookie(domain, cookieString)
        Log.d("WebViewCookie", "Attempted to inject cookie: $cookieString for URL: $domain")

        cookieManager.flush()

        Log.d("WebViewCookie", "Cookies flushed.")

    }

    private fun registerShareHandlers() {

        // Stores the share data and shows the share button. Each later tap opens the share sheet
        // and answers this call's callback.
        binding.webview.registerHandler("setShare") { data, function ->
            if (data == null || data == "null") {
                return@registerHandler
            }

            shareParams = JsonParser.fromJson(data, ShareParams::class.java)

            binding.share.visibility = View.VISIBLE
            binding.share.setClickListener { webClickForCardOrZoneshare(function) }

        }

        // No payload, an empty type or "normal" opens the share sheet from the data stored by
        // setShare. "vaccineResults" opens a result-card sheet. Any other type gets no sheet and
        // no answer.
        binding.webview.registerHandler("share") { data, function ->
            if (data == null || data.isEmpty() || data == "null") {
                webClickForCardOrZoneshare(function)
                return@registerHandler
            }
            val params = JsonParser.fromJson(data, WebShareData::class.java)
            if (params.type.isEmpty() || params.type == "normal") {
                webClickForCardOrZoneshare(function)
                return@registerHandler
            }

            if (params.type == "vaccineResults") {
                val Chnnel = "分享测试结果"

                // Tracking title: the page's buriedPointInfo.title, else the toolbar text, else a
                // fixed default.
                val title = if (params.buriedPointInfo.title.isEmpty()) {
                    if (binding.titleTextView.text.isNotEmpty()) binding.titleTextView.text as String else "h5页面详情"
                } else params.buriedPointInfo.title

                val image = createShareParams(requireContext(), Chnnel, Chnnel, type = 2)

                val xPopupView = ShareUnifyBottom(
                    activity as Activity,
                    params,
                    needShareCard = true,
                    share = image,
                    title = title,
                    showPicture = true,
                    bottomTitle = "分享测试结果至"
                ) { shareCallBackWeb(it, function) }

                XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(xPopupView).show()
            }

        }

        // Hides the share button only. shareParams keeps its value, so a later share call still
        // uses it.
        binding.webview.registerHandler("cancelShare") { data, function ->
            binding.share.visibility = View.GONE
        }


        binding.webview.registerHandler("shareCard") { data, function ->
            val params = JsonParser.fromJson(data, ShareCardParam::class.java)
            // Chooses the sheet by type. healthTruth and familyHealth convert the generic data
            // into their own types by a JSON round trip; any other type shares the app poster from
            // the raw params. None of these sheets answers the page.
            when (params.type) {

                "healthTruth" -> {
                    //分享大实话
                    val shareData = JsonParser.fromJson(
                        JsonParser.toJson(params.data),
                        HealthTruthVo::class.java
                    )
                    shareData.url = binding.webview.url + (if (binding.webview.url?.contains("?") == true) "&" else "?") + "uFrom=sharejkdsh"
                    
                    val channel = "分享大实话"

                    val image = createShareParams(requireContext(), channel, channel, type = 2)

                    val xPopupView = ShareUnifyBottom(
                        activity as Activity,
                        shareData,
                        needShareCard = true,
                        share = image,
                        title = channel,
                        showPicture = true,
                        bottomTitle = "分享至"
                    ) {
                    }

                    XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(xPopupView).show()

                    AnalyticsReporter.getInstance().reportEvent273("健康大实话", "分享", "Android")
                }

                "familyHealth" -> {
                    //分享家庭健康评估结果
                    val shareData = JsonParser.fromJson(
                        JsonParser.toJson(params.data),
                        FamilyHealthData::class.java
                    )

                    val channel = "评估结果"

                    val image = createShareParams(requireContext(), channel, channel, type = 2)

                    val xPopupView = ShareUnifyBottom(
                        activity as Activity,
                        shareData,
                        needShareCard = true,
                        share = image,
                        title = "分享评估结果至",
                        showPicture = true,
                        bottomTitle = "分享至"
                    ) { }

                    XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(xPopupView).show()
                }

                else -> {
                    //默认主站海报分享
                    val image = createShareParams(requireContext(), type = 2)

                    val xPopupView = ShareUnifyBottom(
                        activity as Activity,
                        params,
                        needShareCard = true,
                        share = image,
                        title = "APP邀请海报",
                        showPicture = true,
                        bottomTitle = "分享至"
                    ) { }

                    XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(xPopupView).show()
                }

            }
        }
    }
    
    /**
     * Registers the handlers that let the page define, open and remove the toolbar menu.
     */
    private fun registerMenuHandlers() {

        binding.webview.registerHandler("setMenu") { data, function ->
            if (data == null || data == "null") {
                return@registerHandler
            }

            val params = JsonParser.fromJson(data, MenuShareParams::class.java)
            menuShareParams = params

            // The view change waits until the fragment is at least created. After that, a tap
            // opens the menu sheet for the stored params.
            lifecycleScope.launchWhenCreated {
                binding.share.visibility = View.VISIBLE
                binding.share.setClickListener { showMenuSharePop() }
            }

        }

        binding.webview.registerHandler("callMenu") { data, function ->
            showMenuSharePop()
        }

        binding.webview.registerHandler("cancelMenu") { data, function ->
            menuShareParams = MenuShareParams()

            binding.share.visibility = View.GONE
        }

    }
    
    private fun registerLocationHandlers() {

        // getAppLoaction and getAppLocation both answer through sendLocationInfo.
        binding.webview.registerHandler("getAppLoaction") { data, function ->
            sendLocationInfo(function)
        }

        // With fullScreen true, the handler answers with insetTop, the status bar height, and then
        // places the WebView under the status bar. With false, it restores the toolbar layout
        // without answering.
        binding.webview.registerHandler("setFullScreen") { data, function ->
            val params = JsonParser.fromJson(data, FullScreenParams::class.java)

            if (params.fullScreen) {
                val insetTop = DensityUtils.getStatusBarHeight(AppContextHolder.get())
                val out = JsonObject()
                out.addProperty("insetTop", insetTop)
                function.onCallBack(JsonParser.toJson(out))
                setFullScreen(true)
            } else {
                setFullScreen(false)
            }
        }

        // Uses the same navigation as onBack but ignores allowBack.
        binding.webview.registerHandler("back") { data, function ->
            try {
                if (binding.webview.pageCanGoBack()) {
                    binding.webview.goBack()
                } else {
                    findNavController().popBackStack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Opens this app's details page in system settings; errors are printed.
        binding.webview.registerHandler("openYMSystemSetting") { data, function ->
            try {
                val context = requireContext()

                AppUtils.launchAppDetailsSettings()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Stores the page's allow flag, which onBack and the forbid-back branch of onResume read.
        binding.webview.registerHandler("setAllowBack") { data, function ->
            val params = JsonParser.fromJson(data, AllowBackBridgeParams::class.java)

            allowBack = params.allow
        }

        binding.webview.registerHandler("getAppLocation") { data, function ->
            sendLocationInfo(function)
        }

        binding.webview.registerHandler("queryPermission") { data, function ->
            try {
                val params = JsonParser.fromJson(data, H5QuryPermission::class.java)

                // For location, the current state flag is returned first. A request follows only
                // when the page set obtain and the state is not granted. A grant runs
                // updateLocationInfo, a refusal sends "0", and the last callback sets
                // permissionPending so that the next onResume reports the state.
                if (params.permission == "location") {
                    val result = getLocationPermissionState()

                    function.onCallBack(result)

                    if (!params.obtain || result == PermissionState.GRANTED.flag) return@registerHandler

                    requestLocationPermission(
                        "示例应用申请获取您的位置权限，以便为您提供附近门诊的疫苗、体检服务信息",
                        "locationReject", {
                            updateLocationInfo()
                        }, {
                            sendPermissionResult("0")
                        }) {
                        permissionPending = 1
                    }
                } else if (params.permission == "notification") {
                    // Notification answers "1" when notifications are enabled and "2" otherwise.
                    // Other permission names get no answer.
                    val notification = NotificationManagerCompat.from(requireContext())
                    if (notification.areNotificationsEnabled()) {
                        function.onCallBack("1")
                    } else {
                        function.onCallBack("2")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.webview.registerHandler("scanCode") { data, function ->
            try {
                // Kept so that onActivityResult can answer this call after the scanner returns.
                pendingCallback = function

                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The scanner starts at once with camera permission, or after a granted
                    // request. A denial only shows a toast and leaves pendingCallback unanswered.
                    startActivityForResult(Intent(activity, ScanActivity::class.java), 10000)
                } else {
                    val activity = activityOrNull() ?: return@registerHandler

                    val permission = PermissionRequests.get().requestCamera(activity)

                    requestPermission(permission, "相机权限被拒绝") {
                        startActivityForResult(Intent(activity, ScanActivity::class.java), 10000)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Answers with the stored lane id only when the API address check passes; otherwise the
        // call gets no answer.
        binding.webview.registerHandler("getSwimlane") { data, function ->
            val out = JsonObject()
            if ("https://api.vaxapp.example".contains("3")) {
                val id = App.mmkv().decodeString("X-mt-lane", "")
                out.addProperty("swimlane", id)
                function.onCallBack(JsonParser.toJson(out))
            }
        }

        // Stores a non-empty lane id under X-mt-lane, which onViewCreated injects as a cookie on a
        // later load.
        binding.webview.registerHandler("setSwimlane") { data, function ->
            if ("https://api.vaxapp.example".contains("3")) {
                if (data.isNotEmpty()) {
                    val params = JsonParser.fromJson(data, SetSwimlaneBridgeParams::class.java)
                    if (params.swimlane.isNotEmpty()) {
                        App.mmkv().encode("X-mt-lane", params.swimlane)
                    }
                }
            }
        }

        // Answers status 1 after applying the chosen region. It answers 0 when the payload is
        // empty or when any of province, city or id is empty.
        binding.webview.registerHandler("setAppLocation") { data, function ->
            val out = JsonObject()
            if (data.isNotEmpty()) {
                val params = JsonParser.fromJson(data, SetApplocation::class.java)
                if (params.province.isNotEmpty() && params.city.isNotEmpty() && params.id.isNotEmpty()) {
                    // The region id is normalised to four characters. A two-character id gets "01"
                    // appended ("44" becomes "4401"). Longer ids are cut to four ("440305" becomes
                    // "4403"). A three- or four-character id is kept as it is.
                    val id = if (params.id.length == 2) {
                        params.id + "01"
                    } else {
                        params.id
                    }
                    params.id = run { if (id.length > 4) id.substring(0, 4) else id }
                    App.setCityChosen(true)
                    App.mmkv().encode("haveChooseCity", true)
                    RegionViewModel.instance.applyRegion(
                        params.id,params.city,params.province)

                    // Resets the home list sort to SmartSort for the new region, then reports the
                    // normalised code with the same analytics event as locateGeo.
                    homeViewModel.sortLiveData.setValue(SortType.SmartSort)

                    AnalyticsReporter.getInstance().sendMessage(313, JSONObject().put("regionCode", params.id))

                    out.addProperty("status", 1)
                } else {
                    out.addProperty("status", 0)
                }
            } else {
                out.addProperty("status", 0)
            }
            function.onCallBack(JsonParser.toJson(out))
        }
    }

    /**
     * The API level picks the permission to check, matching the request chosen in
     * onShowFileChooser.
     */
    private fun mediaPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Nullable activity accessor used before permission requests, so a detached fragment skips the
     * request instead of throwing as requireActivity would.
     */
    private fun activityOrNull(): FragmentActivity? {
        val activity = activity ?: return null
        return activity
    }

    /**
     * Runs on resume and acts only while the home view model is marked expanded, which
     * doAppUserLoginAction sets before opening login. It clears the mark, so the result is pushed
     * once per login attempt. If the user is still logged out, the page gets isLogin 0 and an
     * empty cookie.
     */
    private fun notifyLoginAction() {
        if (homeViewModel.isExpanded()) {
            homeViewModel.setExpanded(false)

            val out = JsonObject()
            val app = App
            if (app.getUserInfo() == null) {
                out.addProperty("isLogin", 0)
                out.addProperty("cookie", "")
            } else {
                out.addProperty("isLogin", 1)
                out.addProperty("cookie", "_xxhm_=" + app.mmkv().getString("ui", "") + ";_xzkj_=" + app.mmkv().getString("token", ""))
            }

            binding.webview.callHandler("handleAppUserLoginAction", JsonParser.toJson(out)) {

            }

        }
    }

    /**
     * Maps a share-sheet channel to the page reply. Channels 1 (weChatFriends), 2 (weChatMoments),
     * 3 (microBlog) and 5 (card) send isShare 1; channel 4 sends isShare 0 with an empty type. Any
     * other number sends an empty JSON object.
     */
    internal fun shareCallBackWeb(channel: Int, function: CallBackFunction, isCancel: Boolean = false) {
        val out = JsonObject()
        when (channel) {
            5 -> {
                out.addProperty("isShare", 1)
                out.addProperty("type", "card")
            }

            2 -> {
                out.addProperty("isShare", 1)
                out.addProperty("type", "weChatMoments")
            }

            1 -> {
                out.addProperty("isShare", 1)
                out.addProperty("type", "weChatFriends")
            }

            4 -> {
                out.addProperty("isShare", 0)
                out.addProperty("type", "")
            }

            3 -> {
                out.addProperty("isShare", 1)
                out.addProperty("type", "microBlog")
            }
        }

        // With isCancel set, channel 5 sends nothing here; in the lottery flow, ShareLotteryCard
        // answers through its own callback.
        if (isCancel && channel == 5) return

        function.onCallBack(JsonParser.toJson(out))
    }

    /**
     * Called after location permission is granted. Every path tells the page the result through
     * monitorPermission.
     */
    private fun updateLocationInfo() {
        val context = context

        // GPS switched off counts as not open, even with permission granted. A null context skips
        // this check.
        if (context != null && !isGpsEnabled(context)) {
            showCustomToast("未打开定位服务")
            sendPermissionResult("0")
            return
        }

        if (!hasLocationPermission()) {
            sendPermissionResult("0")
            return
        }

        val location = lastKnownLocation()
        if (location != null) {
            RegionViewModel.instance.updateGpsLocation(location.latitude, location.longitude)

            App.mmkv().encode("lat", location.latitude)
            App.mmkv().encode("lng", location.longitude)

            // Success is sent once the fragment is at least started. The RegionViewModel update
            // and the stored lat/lng happen immediately.
            lifecycleScope.launchWhenStarted {
                sendPermissionResult("1")
            }

        } else {
            sendPermissionResult("0")
            showCustomToast("定位失败，请稍后再试")
        }
    }

    /**
     * Pushes {"permission":"location","open":open} to the page's monitorPermission handler. Every
     * call site passes "1" or "0".
     */
    private fun sendPermissionResult(open: String) {
        val out = JsonObject()
        out.addProperty("permission", "location")
        out.addProperty("open", open)
        binding.webview.callHandler("monitorPermission", JsonParser.toJson(out)) {
        }
    }

    /**
     * Replaces any earlier waiting callback and opens the system content picker for any image
     * type.
     */
    private fun openImagePicker(filePathCallback: ValueCallback<Array<Uri>>?) {
        this.filePathCallback = filePathCallback
        contentLauncher.launch("image/*")
    }

    /**
     * Any result that carries data, whatever the request code, answers the last scanCode callback
     * with {"result": <extra>}. A result without data leaves the callback unanswered.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            val out = JsonObject()
            out.addProperty("result", data.getStringExtra("result"))
            pendingCallback?.onCallBack(JsonParser.toJson(out))
        }

    }

    /**
     * Sends the stored GPS region fields only when RegionRepository has a current location. The
     * selected-region fields are always sent; id and selectedCityCode, province and
     * selectedProvinceName, and city and selectedCityName carry the same values.
     */
    private fun sendLocationInfo(function: CallBackFunction) {
        val out = JsonObject()
        val locationManager = RegionRepository
        val location = locationManager.currentLocation
        if (location != null) {
            out.addProperty("latitude", location.latitude)
            out.addProperty("longitude", location.longitude)
            val app = App
            out.addProperty("locationProvinceName", app.mmkv().getString("locationProvinceName", ""))
            out.addProperty("locationCityName", app.mmkv().getString("locationCityName", ""))
            out.addProperty("locationDistrictName", app.mmkv().getString("locationDistrictName", ""))
            out.addProperty("locationCode", app.mmkv().getString("locationCode", ""))
        }

        out.addProperty("id", locationManager.cityCode)
        out.addProperty("province", locationManager.province)
        out.addProperty("city", locationManager.city)
        out.addProperty("selectedCityCode", locationManager.cityCode)
        out.addProperty("selectedProvinceName", locationManager.province)
        out.addProperty("selectedCityName", locationManager.city)
        function.onCallBack(JsonParser.toJson(out))
    }

    /**
     * Switches the activity chrome when the activity implements ResultCallback. It then reattaches
     * the WebView top: to the parent's top in full screen, and below the toolbar layout otherwise.
     */
    private fun setFullScreen(value: Boolean) {
        val callback = activity as? ResultCallback
        if (value) {
            callback?.onResult(HomeChromeConfig.transparentConfig())
        } else {
            callback?.onResult(HomeChromeConfig.toolbarConfig())
        }

        val set = ConstraintSet()
        set.clone(binding.contentLayout)
        set.connect(R.id.webview, ConstraintSet.TOP, if (value) com.tencent.cos.xml.R.id.parent else R.id.layout, if (value) ConstraintSet.TOP else ConstraintSet.BOTTOM)
        set.applyTo(binding.contentLayout)
    }

    /**
     * Wraps a PermissionRequester. A grant runs onGranted; a denial shows message as a toast and
     * runs onRefused, which does nothing by default.
     */
    private fun requestPermission(
        permission: PermissionRequester,
        message: String,
        onRefused: () -> Unit = {},
        onGranted: () -> Unit,

        ) {
        permission.request(object : PermissionCallback {
            override fun onGranted() {
                onGranted.invoke()
            }

            override fun onDenied(context: Context, permissions: List<String>) {
                showCustomToast(message)
                onRefused.invoke()
            }
        })
    }

    /**
     * Shows a loading popup, fills a ShareImage from menuShareParams.shareConfig, and suspends
     * while Coil loads the image. It then shows the ShareUnifyBottom sheet.
     */
    private fun showMenuSharePop() {
        lifecycleScope.launch {
            val popView = XPopup.Builder(activity).m(false).asLoading().show()
            
            val shareImage = ShareImage()
            
            val config = menuShareParams.shareConfig

            // Titles over 20 characters are cut to 20 plus "...", and descriptions over 30 are cut
            // to 30 plus "...". For example, a 25-character title becomes 23 characters.
            shareImage.title =
                if (config.title.length > 20) config.title.take(20) + "..." else config.title
            shareImage.description =
                if (config.desc.length > 30) config.desc.take(30) + "..." else config.desc
            shareImage.shareType = 3
            // 增加访问的那个页面的url link
            val pageLink =
                if (config.linkAttchForCurrentURL.isEmpty()) config.link else {
                    config.link + 
                            (if (config.link.contains("?")) "&" else "?") +
                            config.linkAttchForCurrentURL + "=" + Uri.encode(
                        binding.webview.url,
                        "UTF-8"
                    )
                }

            shareImage.link = pageLink
            // The logo is shown while loading, on error and for a null image URL. The image is
            // requested at 422 by 338 and tied to this fragment's lifecycle.
            val request = ImageRequest.Builder(requireContext())
                .data(config.imgUrl)
                .placeholder(R.mipmap.ic_yuemiao_logo)
                .error(R.mipmap.ic_yuemiao_logo)
                .fallback(R.mipmap.ic_yuemiao_logo)
                .size(422, 338)
                .lifecycle(lifecycle)
                .allowHardware(true)
                .build()

            val result = Coil.imageLoader(requireContext()).execute(request)
            shareImage.bitmap = (result.drawable as BitmapDrawable).bitmap

            val miniProgram = menuShareParams.shareConfig.miniProgram
            // A mini program config switches the share type and replaces the link with webpageUrl,
            // or with an empty string when there is none.
            if (miniProgram != null) {
                shareImage.shareType = 10
                shareImage.userName = miniProgram.userName
                shareImage.path = miniProgram.path
                shareImage.link = miniProgram.webpageUrl ?: ""
                if (miniProgram.miniProgramType != null) {
                    shareImage.miniProgramType = miniProgram.miniProgramType
                }
            }

            // The menu sheet gets empty click handlers, so the page receives no share reply from
            // it.
            val xPopupView = ShareUnifyBottom(
                activity as Activity,
                share = shareImage,
                title = menuShareParams.shareConfig.title,
                bottomTitle = "分享",
                menuShareParams = menuShareParams,
                shareClickId = { }) { }
            popView.n()
            XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(xPopupView).show()
        }

    }

    /**
     * Forwards the deprecated visibility hint to the lifecycle hook after the default handling.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Opens the share sheet for the data from setShare. With an empty link, nothing is shown and
     * function is never answered. Image loading suspends in a lifecycle coroutine before the sheet
     * appears.
     */
    internal fun webClickForCardOrZoneshare(function: CallBackFunction) {
        if (shareParams.link.isNotEmpty()) {
            lifecycleScope.launch {
                val shareImage = ShareImage()
                val params = shareParams

                shareImage.title =
                    if (params.title.length > 20) params.title.take(20) + "..." else params.title
                shareImage.description =
                    if (params.desc.length > 30) params.desc.take(30) + "..." else params.desc
                shareImage.shareType = 3

                shareImage.link = params.link

                val request = ImageRequest.Builder(requireContext())
                    .data(params.imgUrl).placeholder(R.mipmap.ic_yuemiao_logo).error(R.mipmap.ic_yuemiao_logo)
                    .fallback(R.mipmap.ic_yuemiao_logo)
                    .lifecycle(lifecycle)
                    .allowHardware(true).build()

                val imageResult =
                    Coil.imageLoader(requireContext()).execute(request)

                shareImage.bitmap = (imageResult.drawable as BitmapDrawable).bitmap

                // Uses the same title fallback as the vaccineResults branch.
                val title = if (shareParams.buriedPointInfo.title.isEmpty()) {
                    if (binding.titleTextView.text.isNotEmpty()) binding.titleTextView.text as String else "h5页面详情"
                } else {
                    shareParams.buriedPointInfo.title
                }

                // Without a card image, a plain sheet sends the chosen channel straight to
                // shareCallBackWeb. With a card image, a lottery sheet opens ShareLotteryCard for
                // channel 5 and calls shareCallBackWeb with isCancel, which skips the card reply.
                if (shareParams.cardImg.isEmpty()) {
                    // 构建分享Dialog
                    val xPopupView = ShareUnifyBottom(
                        activity as Activity,
                        share = shareImage,
                        title = title,
                        shareClickType = { x -> shareCallBackWeb(x, function) }
                    )

                    XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(xPopupView).show()

                } else {
                    val xPopupView = ShareUnifyBottom(
                        activity as Activity,
                        needShareCard = true,
                        showPicture = true,
                        share = shareImage,
                        title = title,
                        dialogType = "摇号抽奖活动",
                        shareClickType = { x ->
                            if (x == 5) ShareLotteryCard.show(shareParams, ShareCardResultCallback(function)).show(parentFragmentManager, "ShareLotteryCard")
                            shareCallBackWeb(x, function, true)
                        }
                    )

                    XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(xPopupView).show()

                }
            }

        }
    }

    companion object
}

/** Whether [url] is a page of the app's own hosts (the web host or the API's), the only pages the web bridge gives the login to or takes it from. */
fun isOwnPage(url: String?): Boolean = Uri.parse(url ?: "").host.let { host ->
    host != null && (ServerConfig.trustedHosts + listOfNotNull(java.net.URI(YueMiaoNetwork.baseUrl).host)).any { it.equals(host, ignoreCase = true) }
}

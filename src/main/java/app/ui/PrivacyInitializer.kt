/*
 * Shows a privacy consent bottom sheet on first launch and, once the user agrees, sets up
 * third-party SDKs and sends the user to the next screen. showPrivacyDialog builds the sheet only
 * while the isAllowPrivacy flag in App.kvStore is false. Its two buttons lead to onAgreePrivacy or
 * onRefusePrivacy, and both store the same default region and close the sheet. Agreeing sets the
 * flag, runs initSdks, asks for notification permission where the platform needs it, then asks the
 * server via adRedirect or adRedirectAlt where to go before finishing the activity. Refusing skips
 * SDK setup and opens HomeActivity directly.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import app.mitavio.EventTracker

import app.binding.BannerBinding

import app.config.AppConfig

import com.fenlatec.yuemiao.ui.fragment.dp

import com.google.gson.reflect.TypeToken

import boot.BootHelper as PreInitializer

import app.settings.ClickTracker

import app.common.JsonHelper
import com.blankj.utilcode.util.SpanUtils

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl

import coil.load
import coil.transform.RoundedCornersTransformation

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.permissionx.guolindev.PermissionX
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.bugly.crashreport.CrashReport
import com.ycbjie.webviewlib.utils.X5LogUtils
import com.ycbjie.webviewlib.utils.X5WebUtils

import java.net.URLDecoder
import java.util.Locale

import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

object PrivacyInitializer {

    // 只比较已保存版本号与当前版本号的首个字符
    fun isUpdateRequired(): Boolean {
        // getString can return null, so the elvis turns both a missing and a null value into "",
        // which the empty check below treats as needing an update.
        val savedVersion = App.kvStore.getString(AppConfig.versionKey, "") ?: ""
        return when {
            TextUtils.isEmpty(savedVersion) -> true
            // Only non-empty strings reach this branch, so index 0 exists. For example, a saved
            // "4.9.0" gives '4' < '5', so the result is true, while a saved "5.0.3" gives '5' <
            // '5', which is false.
            savedVersion[0] < "5.2.1"[0] -> true
            else -> false
        }
    }

    fun showPrivacyDialog(activity: AppCompatActivity) {
        // The same key is written true only in onAgreePrivacy, so the sheet keeps appearing on
        // each call until the user agrees.
        val isAllowPrivacy = App.kvStore.getBoolean("isAllowPrivacy", false)
        if (!isAllowPrivacy) {
            val banner = BannerBinding.inflate(activity.layoutInflater)
            // The gradient background and the image corners below both use 16.dp, so the top
            // image's rounded corners line up with the container's rounded edge.
            banner.container.background = GradientDrawable().apply {
                cornerRadius = 16.dp.toFloat()
                colors = intArrayOf(Color.parseColor("#FFC2E8FF"), Color.parseColor("#FFFFFFFF"))
                gradientType = GradientDrawable.LINEAR_GRADIENT
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }

            // 仅顶部两个角为圆角
            banner.top.load(R.mipmap.ic_milo_privacy) {
                transformations(
                    RoundedCornersTransformation(
                        16.dp.toFloat(),
                        16.dp.toFloat()
                    )
                )
            }
            // With noAutoDismiss, cancelable(false) and cancelOnTouchOutside(false), neither back,
            // an outside tap nor a button press closes the sheet by itself. Only the explicit
            // dismiss calls in onAgreePrivacy and onRefusePrivacy close it.
            val privacyDialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
                .cancelOnTouchOutside(false)
                .cancelable(false)
                .noAutoDismiss()
                .customView(null, banner.root, false, true, false, true)

            // The same activity is passed as both the activity and appcompatActivity arguments.
            banner.actionButton.setOnClickListener { view ->
                onAgreePrivacy(activity, privacyDialog, activity, view)
            }

            banner.closeButton.setOnClickListener { view ->
                onRefusePrivacy(privacyDialog, activity, view)
            }

            // Each setClickSpan applies to the text appended just before it, so only the bracketed
            // titles are clickable. Each title opens its AppConfig URL with ACTION_VIEW and then
            // records the click. create() applies the finished text to banner.content.
            SpanUtils.with(banner.content)
                .append("1、为了便于您更详细了解您的权利和义务，请您仔细阅读康途")
                .append("《用户协议》").setClickSpan(
                    Color.parseColor("#FF0078F5"),
                    false,
                ) { view ->
                    activity.startActivity(
                        android.content.Intent(
                            android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(AppConfig.userAgreementUrl)
                        )
                    )
                    ClickTracker.trackClick(view)
                }
                .append("与")
                .append("《隐私政策》").setClickSpan(
                    Color.parseColor("#FF0078F5"),
                    false,
                ) { view ->
                    activity.startActivity(
                        android.content.Intent(
                            android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(AppConfig.privacyManageUrl)
                        )
                    )
                    ClickTracker.trackClick(view)
                }
                .append("《康途隐私政策摘要》")
                .setClickSpan(Color.parseColor("#FF0078F5"), false) { view ->
                    activity.startActivity(
                        android.content.Intent(
                            android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(AppConfig.privacySummaryUrl)
                        )
                    )
                    ClickTracker.trackClick(view)
                }
                .append("《儿童/青少年隐私政策》")
                .setClickSpan(Color.parseColor("#FF0078F5"), false) { view ->
                    activity.startActivity(
                        android.content.Intent(
                            android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(AppConfig.childrenPrivacyUrl)
                        )
                    )
                    ClickTracker.trackClick(view)
                }
                .append("，尤其是加粗的内容，并做出是否同意授权的决定。\n")
                .append("2、康途重视用户隐私并将严格按照相关法律法规的要求以及康途上述协议所约定的方式收集、使用用户信息。\n")
                .append("3、为了完善产品功能或提升服务质量，我们可能引入优质的第三方服务。未经您明确同意，我们不会和任何第三方共享您的个人信息。康途服务嵌入的第三方服务详见")
                .append("《第三方共享个人信息清单》").setClickSpan(
                    Color.parseColor("#FF0078F5"),
                    false,
                ) { view ->
                    activity.startActivity(
                        android.content.Intent(
                            android.content.Intent.ACTION_VIEW,
                            android.net.Uri.parse(AppConfig.thirdPartySharingUrl)
                        )
                    )
                    ClickTracker.trackClick(view)
                }
                .create()
            // lifecycleOwner ties the dialog to the activity, so it is dismissed when the activity
            // is destroyed rather than leaking a window.
            privacyDialog?.apply {
                cornerRadius(16f)
                setPeekHeight(495.dp)
                lifecycleOwner(activity)
                show()
            }
        }
    }

    /**
     * The consent flag is saved before initSdks runs. needsPrivacyDialog and showPrivacyDialog
     * read that flag, so the sheet will not appear again on later calls. The loading popup covers
     * the synchronous SDK setup and is handled before any permission request or network redirect
     * starts.
     */
    fun onAgreePrivacy(activity: AppCompatActivity, privacyDialog: MaterialDialog, appcompatActivity: AppCompatActivity, view: View) {
        val loadingDialog = XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asLoading().show()
        App.kvStore.edit().putBoolean("isAllowPrivacy", true).apply()
        // The region code, province and city are written as one fixed default set. The same values
        // are mirrored into App.preRegionCode and App.preCity so in-memory readers see them
        // without reading the store again.
        App.kvStore.edit().putString(AppConfig.regionCodeKey, "5101").apply()
        App.kvStore.edit().putString("province", "四川省").apply()
        App.kvStore.edit().putString(AppConfig.cityKey, "成都市").apply()
        App.preRegionCode = "5101"
        App.preCity = "成都市"
        privacyDialog.dismiss()
        initSdks(activity)
        // The consent moment is stored as a local date-time string in the pattern yyyy-MM-dd
        // HH:mm:ss.
        App.kvStore.putValue(
            "startAuthProtocolTime",
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        )
        EventTracker.getInstance().start2(appcompatActivity.applicationContext, App.getOrCreateAndroidId())
        loadingDialog.o()

        // POST_NOTIFICATIONS only exists as a runtime permission from API 33. The request callback
        // ignores allGranted and the granted and denied lists, so the redirect runs whether or not
        // the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(appcompatActivity)
                .permissions(Manifest.permission.POST_NOTIFICATIONS)
                .request { allGranted, grantedList, deniedList ->
                    appcompatActivity.lifecycleScope.launch {
                        adRedirect(activity, appcompatActivity)
                    }
                }
        } else {
            appcompatActivity.lifecycleScope.launch {
                adRedirectAlt(activity, appcompatActivity)
            }
        }
        ClickTracker.trackClick(view)
    }

    /**
     * The current activity is finished and HomeActivity is started without running initSdks.
     * isAllowPrivacy is never written here, so needsPrivacyDialog still returns true afterwards.
     */
    fun onRefusePrivacy(privacyDialog: MaterialDialog, appcompatActivity: AppCompatActivity, view: View) {
        privacyDialog.dismiss()
        appcompatActivity.finish()
        App.kvStore.edit().putString(AppConfig.regionCodeKey, "5101").apply()
        App.kvStore.edit().putString("province", "四川省").apply()
        App.kvStore.edit().putString(AppConfig.cityKey, "成都市").apply()
        App.preRegionCode = "5101"
        App.preCity = "成都市"
        ActivityUtils.startActivity(HomeActivity::class.java)
        ClickTracker.trackClick(view)
    }

    /**
     * The user counts as logged in whenever App.ui is non-null.
     */
    fun isUserLoggedIn() = App.ui != null

    /**
     * This is the exact negation of the condition showPrivacyDialog checks before building the
     * sheet.
     */
    fun needsPrivacyDialog() = !App.kvStore.getBoolean("isAllowPrivacy", false)

    /**
     * The server decides the landing screen. A response counts as successful only when code is
     * "0000", ok is true and data is non-null. A non-empty redirectUrl then picks between a deep
     * link and a web page. Every other outcome falls back to LoginActivity or HomeActivity
     * depending on isUserLoggedIn. The calling activity is finished in every branch that returns
     * normally.
     */
    private suspend fun adRedirect(activity: AppCompatActivity, appcompatActivity: AppCompatActivity) {
        // The value sent under "androidId" comes from getOrCreateUdid, not getOrCreateAndroidId.
        val map = mapOf(
            "androidId" to App.getOrCreateUdid().toString(),
            "ua" to App.userAgent.toString()
        )

        val response = App.yueMiaoService.firstActivateCheck(map)
        when {
            response.code == "0000" && response.ok && response.data != null -> {
                if (response.data!!.redirectUrl.isNotEmpty()) {
                    val lowercase = response.data!!.redirectUrl.lowercase(Locale.ROOT)

                    if (lowercase.contains("yuemiaoapp://") == true) {
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                        intent.setClass(activity, HomeActivity::class.java)
                        intent.data = android.net.Uri.parse(
                            response.data?.redirectUrl
                        )
                        ActivityUtils.startActivity(intent)
                    } else {
                        // Any other URL is handed to HomeActivity as an extra.
                        // "outHomeActivityForWebview" is set to its own name as a marker, and the
                        // address is sent under "url".
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                        intent.setClass(activity, HomeActivity::class.java)
                        val bundle = android.os.Bundle()
                        bundle.putString("outHomeActivityForWebview", "outHomeActivityForWebview")
                        bundle.putString("url", response.data?.redirectUrl)
                        intent.putExtras(bundle)
                        appcompatActivity.startActivity(intent)
                    }
                } else {
                    if (!isUserLoggedIn()) {
                        ActivityUtils.startActivity(LoginActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(HomeActivity::class.java)
                    }
                }
            }
            else -> {
                if (!isUserLoggedIn()) {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
            }
        }
        appcompatActivity.finish()
    }

    /**
     * This runs the same request, the same branch checks and the same final finish as adRedirect.
     * It is used on platforms below API 33, where no notification permission is requested first.
     */
    private suspend fun adRedirectAlt(activity: AppCompatActivity, appcompatActivity: AppCompatActivity) {
        val map = mapOf(
            "androidId" to App.getOrCreateUdid().toString(),
            "ua" to App.userAgent.toString()
        )
        val response = App.yueMiaoService.firstActivateCheck(map)
        when {
            response.code == "0000" && response.ok && response.data != null -> {
                if (response.data!!.redirectUrl.isNotEmpty()) {
                    val lowercase = response.data!!.redirectUrl.lowercase(Locale.ROOT)
                    if (lowercase.contains("yuemiaoapp://") == true) {
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                        intent.setClass(activity, HomeActivity::class.java)
                        intent.data = android.net.Uri.parse(
                            response.data?.redirectUrl
                        )
                        ActivityUtils.startActivity(intent)
                    } else {
                        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
                        intent.setClass(activity, HomeActivity::class.java)
                        val bundle = android.os.Bundle()
                        bundle.putString("outHomeActivityForWebview", "outHomeActivityForWebview")
                        bundle.putString("url", response.data?.redirectUrl)
                        intent.putExtras(bundle)
                        appcompatActivity.startActivity(intent)
                    }
                } else {
                    if (!isUserLoggedIn()) {
                        ActivityUtils.startActivity(LoginActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(HomeActivity::class.java)
                    }
                }
            }
            else -> {
                if (!isUserLoggedIn()) {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                } else {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
            }
        }
        appcompatActivity.finish()
    }

    /**
     * PreInitializer.init runs first, before any other setup. All other assignments, such as
     * uiConfig, timestamps, commonHeaders, channelCode, weiboApi and pushRegId, go to members of
     * App through the with block. onAgreePrivacy calls this only after consent has been stored.
     */
    fun initSdks(activity: AppCompatActivity) {
        PreInitializer.init(activity)
        with(App) {
            CrashReport.initCrashReport(
                activity.applicationContext,
                "YOUR_BUGLY_APP_ID",
                false
            )

            // The token defaults to "", so onLoginTokenChanged is called even when no token has
            // ever been saved.
            onLoginTokenChanged(kvStore.getString("token", ""))
            val uiStr = kvStore.getString("ui", "")
            if (!uiStr.isNullOrEmpty()) {
                // The stored "ui" value is URL-encoded JSON. It is decoded as UTF-8 and then
                // parsed into a UI object. When the key is missing or empty, uiConfig keeps
                // whatever value it already had.
                uiConfig = JsonHelper.fromJson(URLDecoder.decode(uiStr, "utf-8"), UI::class.java)
            }
            val hpNoticeSp = kvStore.getString("HpNoticeSpKey", "")
            if (!hpNoticeSp.isNullOrEmpty()) {
                val typeToken = object : TypeToken<Map<String, Long>>() {}.type
                val fromList = JsonHelper.fromJsonType<Map<String, Long>>(hpNoticeSp, typeToken)
                // Entries parsed from the stored JSON map are merged with putAll. A key that
                // already exists in timestamps has its value replaced by the stored Long.
                timestamps.putAll(fromList.toMap())
            }
            commonHeaders["platform"] = "ANDROID"
            commonHeaders["appVersion"] = "5.2.1"
            // The udid header is added only when getOrCreateUdid returns a non-null value. The
            // other headers are fixed strings set on every run.
            getOrCreateUdid()?.also { commonHeaders["udid"] = it }
            commonHeaders["trace-source"] = "ym_app"
            commonHeaders["trace-platform"] = "app"
            commonHeaders["trace-system"] = "ANDROID"
            try {
                val packageInfo = activity.packageManager.getApplicationInfo(
                    activity.packageName,
                    PackageManager.GET_META_DATA
                )
                // CHANNEL_CODE is read from the manifest meta-data, with "" when the key is
                // absent. The same value is also sent as the uFrom extra parameter. A
                // NameNotFoundException is only printed, leaving channelCode and uFrom as they
                // were.
                channelCode = packageInfo.metaData.getString("CHANNEL_CODE", "")
                extraParams["uFrom"] = channelCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            initWeChatApi(activity)
            //注册到微博
            val weiBoConfig = AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "https://app.example/index.html", "")
            weiboApi = WBAPIFactory.createWBAPI(activity)
            // Both listener callbacks only log or do nothing, so a failed registration is not
            // reported to the user and does not stop the rest of the setup.
            weiboApi?.registerApp(activity, weiBoConfig, object : SdkListener {
                override fun onInitSuccess() {
                }

                override fun onInitFailure(e: Exception?) {
                    e?.printStackTrace()
                }
            })

            X5WebUtils.init(activity.applicationContext)
            X5LogUtils.setIsLog(false)
            //极光开关设置
            JCollectionAuth.setAuth(activity, true)
            JPushInterface.setSmartPushEnable(activity, false)
            JPushInterface.setGeofenceEnable(activity, false)
            JCollectionAuth.enableAutoWakeup(activity, false)
            JPushInterface.setLinkMergeEnable(activity, false)
            JCollectionAuth.enableAppTerminate(activity, false)
            JPushInterface.setCollectControl(
                activity,
                JPushCollectControl.Builder()
                    .imei(false)
                    .mac(false)
                    .imsi(false)
                    .ssid(false)
                    .bssid(false)
                    .wifi(false)
                    .cell(false)
                    .build()
            )
            JPushInterface.setDebugMode(false)
            JPushInterface.init(activity)
            // The registration id is read right after init and stored in App.pushRegId.
            pushRegId = JPushInterface.getRegistrationID(activity)

            // Notification channels are created last, after the push SDK is set up.
            createNotificationChannels(activity)
        }
    }
}

/*
 * Gates app start behind a privacy consent bottom sheet and sets up the app once consent is given.
 * showPrivacyDialog returns at once if the stored "isAllowPrivacy" flag is set. Otherwise it shows
 * the sheet. Accepting stores the flag, calls initThirdPartySdks, starts location and a geocoder
 * lookup, and on API 33+ asks for notification permission. It then runs an activation check, and
 * the response picks the next screen through routeAfterActivate or navigateNext. Declining only
 * finishes the activity. All shared state lives in App's storage and static fields.
 */
package state

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import app.network.YueMiaoNetwork

import boot.BootHelper

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.data.JPushCollectControl
import cn.jpush.android.ups.JPushUPSManager

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutPrivacyPolicyBinding
import com.fenlatec.yuemiao.network.bean.ADActivateBeen
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.fragment.dp
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.bugly.crashreport.CrashReport
import com.ycbjie.webviewlib.utils.X5LogUtils
import com.ycbjie.webviewlib.utils.X5WebUtils

import app.util.IdPairState
import common.LocationClient
import app.util.setRoundedBackground

import app.config.AppConfig

import com.afollestad.materialdialogs.customview.customView

import org.threeten.bp.LocalDateTime

import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

import app.common.JsonHelper
import com.blankj.utilcode.util.SpanUtils

import java.net.URLDecoder
import java.util.Locale

import kotlinx.coroutines.launch

import com.permissionx.guolindev.PermissionX

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog

import com.google.gson.reflect.TypeToken

import sdk.SdkInitializer

import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight

import org.threeten.bp.format.DateTimeFormatter

import coil.transform.RoundedCornersTransformation

/**
 * navigateNext uses this to choose between the login screen and the home screen.
 */
fun isLogin(): Boolean = App.loginUser != null

/**
 * Restores saved session data into App, fills the shared request headers and reads the channel
 * from manifest meta-data. It then runs the SDK setup between App.preInit and App.postInit. In
 * this file it is only called from the consent dialog's accept handler.
 */
fun initThirdPartySdks(activity: AppCompatActivity) {
    BootHelper.init(activity)
    CrashReport.initCrashReport(activity.applicationContext, "YOUR_BUGLY_APP_ID", false)
    App.token = App.storage.getString("token", "")
    // The "ui" value is stored as URL-encoded JSON, so it is decoded with UTF-8 before parsing. A
    // missing or empty value leaves App.ui unchanged.
    val string = App.storage.getString("ui", "")
    if (!string.isNullOrEmpty()) {
        App.ui = JsonHelper.fromJson(URLDecoder.decode(string, "utf-8"), UI::class.java)
    }
    val noticeJson = App.storage.getString("HpNoticeSpKey", "")
    // Stored notices are merged into App.homeNoticeMap with putAll. Keys already present are
    // overwritten and other entries are kept.
    if (!noticeJson.isNullOrEmpty()) {
        val map: Map<String, Long> =
            JsonHelper.fromJsonType(noticeJson, object : TypeToken<Map<String, Long>>() {}.type)
        App.homeNoticeMap.putAll(map)
    }
    // The headers are written into App.commonHeaders in place. "udid" is only added when
    // App.androidId is non-null.
    val headers = App.commonHeaders
    headers["platform"] = "ANDROID"
    headers["appVersion"] = "5.8.1"
    App.androidId?.let { headers["udid"] = it }
    headers["trace-source"] = "ym_app"
    headers["trace-platform"] = "app"
    headers["trace-system"] = "ANDROID"
    // If the package lookup throws NameNotFoundException, the trace is printed and App.channel and
    // uFrom keep their previous values.
    try {
        val applicationInfo = activity.packageManager
            .getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        // A missing CHANNEL_CODE yields "", and that empty string is stored as both the channel
        // and uFrom.
        val channelCode = applicationInfo.metaData.getString("CHANNEL_CODE", "")
        App.channel = channelCode
        App.extraParams["uFrom"] = App.channel
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    SdkInitializer.init(activity)
    App.preInit(activity)
    // App.wbApi is assigned even when createWBAPI returns null. Registration then runs only for a
    // non-null api, and an init failure is only printed.
    val authInfo = AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "https://redirect.example/index.html", "")
    val api = WBAPIFactory.createWBAPI(activity)
    App.wbApi = api
    api?.registerApp(activity, authInfo, object : SdkListener {
        override fun onInitFailure(e: Exception?) {
            e?.printStackTrace()
        }

        override fun onInitSuccess() {}
    })
    X5WebUtils.init(activity.applicationContext)
    X5LogUtils.setIsLog(false)
    JPushInterface.setSmartPushEnable(activity, false)
    JPushInterface.setGeofenceEnable(activity, false)
    JCollectionAuth.enableAutoWakeup(activity, false)
    JPushInterface.setLinkMergeEnable(activity, false)
    JCollectionAuth.enableAppTerminate(activity, false)
    JPushInterface.setDataInsightsEnable(activity, false)
    // Every collection flag on the builder is set to false, and the control is applied before
    // JPushInterface.init.
    val builder = JPushCollectControl.Builder()
    builder.imei(false)
    builder.mac(false)
    builder.imsi(false)
    builder.ssid(false)
    builder.bssid(false)
    builder.wifi(false)
    builder.cell(false)
    JPushInterface.setCollectControl(activity, builder.build())
    JPushInterface.setDebugMode(false)
    JPushInterface.init(activity)
    App.registrationId = JPushInterface.getRegistrationID(activity)
    JPushInterface.resumePush(activity)
    JPushUPSManager.turnOnPush(activity, null)
    // postInit runs after every SDK call above has been made.
    App.postInit(activity)
}

// True unless the stored version's first character is at least the current version's major digit
fun isFirstLaunchOfVersion(): Boolean {
    val string = App.storage.getString(AppConfig.versionKey, "")
    if (!TextUtils.isEmpty(string)) {
        // Worked example: stored "5.7.0" compares '5' with '5', so the function returns false.
        // Stored "4.9.0" compares '4' with '5', so it returns true.
        if (string!![0] >= "5.8.1"[0]) {
            return false
        }
    }
    return true
}

/**
 * True while the guide for this version has not been passed: GuideActivity's "enter" saves the
 * version under AppConfig.versionKey (the same key as ServerConfig.getLoginHeader()).
 */
fun needsPrivacyUpdate(): Boolean = isFirstLaunchOfVersion()

fun isLoggedIn(): Boolean = isLogin()

/**
 * A missing key reads as false, so a fresh install counts as not accepted.
 */
fun isPrivacyNotAccepted(): Boolean = !App.storage.getBoolean("isAllowPrivacy", false)

/**
 * Does nothing once consent is stored. Otherwise it builds and shows a non-cancelable consent
 * sheet, and its buttons decide whether setup continues or the activity closes.
 */
fun showPrivacyDialog(activity: AppCompatActivity) {
    val isAllowPrivacy = App.storage.getBoolean("isAllowPrivacy", false)
    if (isAllowPrivacy) return

    activity.apply {
        val binding = LayoutPrivacyPolicyBinding.inflate(layoutInflater)
        // The card gets a 16dp corner radius and a vertical gradient from light blue at the top to
        // white at the bottom.
        binding.contentLayout.background = GradientDrawable().apply {
            cornerRadius = 16.dp.toFloat()
            colors =
                intArrayOf(Color.parseColor("#FFC2E8FF"), Color.parseColor("#FFFFFFFF"))
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }
        binding.top.load(R.mipmap.icon) {
            transformations(
                RoundedCornersTransformation(16.dp.toFloat(), 16.dp.toFloat())
            )
        }

        // Outside touches, back presses and automatic dismissal are all disabled. Only the
        // explicit dismiss() calls in the ok and cancel handlers close the sheet.
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
            .cancelOnTouchOutside(false)
            .cancelable(false)
            .noAutoDismiss()
            .customView(null, binding.root, false, true, false, true)
        binding.ok.setRoundedBackground(12, Color.parseColor("#FF0078F5"))
        binding.ok.setOnClickListener {
            // Posts androidId and userAgent via toString, so a null value is sent as "null". Any
            // thrown exception becomes a BaseResp carrying only a message, so the caller never
            // sees the exception.
            suspend fun fetchActivateCheckSafely(): BaseResp<ADActivateBeen?> {
                return runCatching {
                    YueMiaoNetwork.getService().firstActivateCheck(
                        mutableMapOf<String, String>().apply {
                            put("androidId", App.androidId.toString())
                            put("ua", App.userAgent.toString())
                        }
                    )
                }.getOrElse { BaseResp(msg = "数据解析异常") }
            }

            fun routeAfterActivate(resp: BaseResp<ADActivateBeen?>) {
                val redirectUrl = resp.data?.redirectUrl.orEmpty()
                if (resp.code == "0000" && resp.ok && redirectUrl.length > 0) {
                    val lowerUrl = redirectUrl.lowercase(Locale.ROOT)
                    if (lowerUrl.startsWith("yuemiaoapp://")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setClass(activity, HomeActivity::class.java)
                        intent.data = Uri.parse(redirectUrl)
                        ActivityUtils.startActivity(intent)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setClass(activity, HomeActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("outHomeActivityForWebview", "outHomeActivityForWebview")
                        bundle.putString("url", redirectUrl)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    finish()
                } else {
                    navigateNext()
                }
            }

            // Consent is saved and the sheet dismissed before setup starts. The loading popup is
            // closed right after the geocoder coroutine is launched, so it does not wait for that
            // request.
            val loading = XPopup.Builder(activity).dismissOnTouchOutside(false).asLoading().show()
            App.storage.edit().putBoolean("isAllowPrivacy", true).apply()
            dialog.dismiss()
            initThirdPartySdks(activity)
            App.storage
                .save("startAuthProtocolTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
            LocationClient.getInstance().startLocation(applicationContext, App.locationTag)
            lifecycleScope.launch {
                val resp = runCatching {
                    YueMiaoNetwork.getService().geocoder(null, null)
                }.getOrNull()
                // App.geoResp is set only on success with code "0000" and non-null data.
                // Exceptions and other responses are dropped silently.
                if (resp != null && resp.code == "0000" && resp.data != null) {
                    App.geoResp = resp.data
                }
            }
            loading.dismiss()
            // The grant results are ignored, so the activation check runs whether notification
            // permission is granted or denied. Below API 33 it runs directly.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionX.init(this)
                    .permissions("android.permission.POST_NOTIFICATIONS")
                    .request { allGranted, grantedList, deniedList ->
                        lifecycleScope.launch {
                            val resp = fetchActivateCheckSafely()
                            routeAfterActivate(resp)
                        }
                    }
            } else {
                lifecycleScope.launch {
                    val resp = fetchActivateCheckSafely()
                    routeAfterActivate(resp)
                }
            }
        }
        binding.cancel.setRoundedBackground(12, Color.parseColor("#FFF9F9F9"))
        // Consent is not stored here, so the sheet shows again the next time showPrivacyDialog
        // runs.
        binding.cancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        // Each bracketed document title gets a clickable span that opens its AppConfig URL in an
        // external viewer through ACTION_VIEW. create() applies the built text to titleText.
        SpanUtils.with(binding.titleText)
            .append("我们将通过")
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.userAgreementUrl)))
            }
            .append("《隐私政策》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.privacyManageUrl)))
            }
            .append("帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权利，请您务必审慎阅读、充分理解。我们重视未成年人的个人信息保护，若您是未满18周岁的未成年人，请在监护人的指导下阅读并理解以上协议以及")
            .append("《儿童/青少年隐私政策》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.childrenPrivacyUrl)))
            }
            .append("。")
            .appendLine()
            .append("点击“同意”按钮，表示您已知情并同意以上协议和以下约定。")
            .appendLine()
            .append("1、为向您提供账号注册、预约服务、活动参与等功能，我们可能会基于具体业务场景收集您的个人信息，包括您的手机号、姓名、身份证号、家庭住址等。")
            .appendLine()
            .append("2、在您使用扫码、信息发布、查找附近门诊等服务时，我们需要获取您的相册、相机、麦克风、位置权限。")
            .appendLine()
            .append("3、为向您提供安全的APP保障及正常运营服务，我们将收集您的设备信息（含设备型号、操作系统版本、设备标识符）、ip地址、日志信息。")
            .appendLine()
            .append("4、我们非常重视用户隐私及信息安全，我们将竭力采用先进的技术和管理措施保护您个人信息的安全。未经您明确同意，我们不会和任何第三方共享您的个人信息。")
            .appendLine()
            .append("5、为了完善产品功能或提升服务质量，我们可能引入优质的第三方服务，约苗嵌入的第三方服务详见")
            .append("《第三方共享个人信息清单》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.thirdPartySharingUrl)))
            }
            .append("。")
            .appendLine()
            .append("6、我们尊重您的选择权，您可以访问、修改、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉渠道。")
            .appendLine()
            .create()
        dialog.cornerRadius(16f)
        // The sheet opens at a 618dp peek height. Binding it to the activity's lifecycle lets the
        // dialog close with the activity.
        dialog.setPeekHeight(618.dp)
        dialog.lifecycleOwner(activity)
        dialog.show()
    }
}

/**
 * A user who is not logged in has IdPairState's first value cleared before the login screen opens;
 * a logged-in user goes to home. The current activity finishes in both cases.
 */
private fun AppCompatActivity.navigateNext() {
    if (!isLogin()) {
        IdPairState.setFirst(null)
        ActivityUtils.startActivity(LoginActivity::class.java)
    } else {
        ActivityUtils.startActivity(HomeActivity::class.java)
    }
    finish()
}

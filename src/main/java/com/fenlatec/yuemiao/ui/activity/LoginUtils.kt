/*
 * Gates link navigation behind a host whitelist, clears the X5 WebView cache and sets up the
 * one-key login SDK's auth screen. checkYueMiaoURL reads the URL's host and fills App.yueMiaoUrls
 * from cached display settings or a settings request. It then either runs the callback at once or
 * asks the user through a confirm popup. The two NavController extensions send their navigation
 * through this check. initOneKeyLogin and showPrivacyDialog both act on the shared
 * OneKeyLoginManager instance: one clears its cache and starts it, the other builds the custom
 * views, agreement text and UI config and registers them.
 */
package com.fenlatec.yuemiao.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.blankj.utilcode.util.SpanUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.tencent.smtt.sdk.QbSdk
import app.config.AppConfig
import com.fenlatec.yuemiao.databinding.LayoutConfirmBBinding
import com.fenlatec.yuemiao.databinding.LayoutOneKeyLoginBinding
import app.util.setClickListener as setClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import util.WebViewUtils
import java.util.Locale

// 非本应用链接跳转前需用户确认，白名单内 type 为 1 的站点直接放行
fun checkYueMiaoURL(context: Context, url: String, cancel: () -> Unit = NoopAction, block: () -> Unit) {
    // The public entry always starts with fetch set to true, so an empty whitelist gets one load
    // attempt.
    checkYueMiaoURL(context, url, cancel, true, block)
}

// fetch is false on the second pass, after the domain list request has returned.
private fun checkYueMiaoURL(context: Context, url: String, cancel: () -> Unit, fetch: Boolean, block: () -> Unit) {
    // A URL with no host, such as the empty string the nav helpers pass for a missing argument,
    // skips every check and falls through to block.
    val host = Uri.parse(url).host
    if (!host.isNullOrEmpty()) {
        val lowerUrl = url.lowercase(Locale.ROOT)
        // The scheme is compared on the lowercased URL, so the in-app scheme in any letter case
        // runs block without a prompt.
        if (!lowerUrl.startsWith("yuemiaoapp://")) {
            // The whitelist is loaded at most once per check. If the request fails, the second
            // pass continues with an empty list and every host gets the third-party prompt.
            if (App.yueMiaoUrls.isEmpty() && fetch) {
                // The display settings request runs without blocking the calling thread; the check
                // goes on when it returns.
                if (App.displaySettingVo != null) {
                    // Cached display settings fill the whitelist synchronously, so the check goes
                    // on in this same call.
                    App.yueMiaoUrls = App.displaySettingVo!!.urls
                } else {
                    // MainScope resumes on the main thread, so the repeated check and any popup it
                    // shows run on the UI thread.
                    MainScope().launch {
                        try {
                            // Only the network call moves to the IO dispatcher.
                            val resp = withContext(Dispatchers.IO) { App.api.settings() }
                            if (resp.ok) {
                                App.displaySettingVo = resp.data
                                App.yueMiaoUrls = App.displaySettingVo!!.urls
                            } else {
                                showCustomToast(resp.msg)
                            }
                        } catch (e: Exception) {
                        }
                        // This runs whether the request succeeded, returned an error or threw.
                        // Passing fetch as false stops a second request.
                        checkYueMiaoURL(context, url, cancel, false, block)
                    }
                    // Returning here keeps block from running twice, because the coroutine above
                    // finishes the check.
                    return
                }
            }
            // The first matching entry wins, so list order decides which name and type apply when
            // several domains match one host.
            val yueMiaoURL = App.yueMiaoUrls.firstOrNull { isHostInDomain(host, it.url) }
            val message = if (yueMiaoURL != null) {
                // Type 1 entries skip the prompt. Any other type still prompts but names the site.
                if (yueMiaoURL.type == 1) {
                    block()
                    return
                }
                "该服务将由【" + yueMiaoURL.name + "】提供，请确认是否允许跳转"
            } else {
                "该服务将由第三方网站提供，请确认是否允许跳转"
            }
            // Outside touch and back press cannot dismiss the popup. 允许 runs block, 不允许 runs
            // cancel, and the cancel button stays visible because of the false argument.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                    "温馨提示", message, "不允许", "允许",
                    { block() },
                    { cancel() },
                    false, R.layout.app_dialog_confirm
                )
                .show()
            return
        }
    }
    // Reached for a hostless or empty URL and for the in-app scheme.
    block()
}

/**
 * Matches the host exactly or as a subdomain. For domain a.com, both a.com and x.a.com match, but
 * xa.com does not, because of the added dot. For domain .a.com, only subdomains match, since the
 * host is compared with the dotted form. An empty domain never matches.
 */
private fun isHostInDomain(host: String, domain: String): Boolean {
    if (domain.isEmpty()) return false
    val suffix = if (domain.startsWith(".")) domain else ".$domain"
    return host.equals(domain, ignoreCase = true) || host.endsWith(suffix, ignoreCase = true)
}

/**
 * Clears the cache only when X5 is in use; with X5 disabled nothing is cleared.
 */
fun clearWebViewCache(context: Context) {
    if (!WebViewUtils.isX5Disabled()) {
        QbSdk.clearAllWebViewCache(context, true)
    }
}

/**
 * clearScripCache runs with the application context before init.
 */
fun initOneKeyLogin(context: Context) {
    OneKeyLoginManager.getInstance().clearScripCache(context.applicationContext)
    OneKeyLoginManager.getInstance()
        .init(context, AppConfig.backupKey, object : InitListener {
            override fun getInitStatus(code: Int, result: String) {
                println("code = [${code}], result = [${result}]")
                // Any code other than 1022 shows the SDK's result text as a toast; 1022 is only
                // printed.
                if (code != 1022) {
                    showCustomToast(result)
                }
            }
        })
}

/**
 * Builds the auth screen's views, agreement text and UI config and registers them with the SDK; it
 * does not open the screen itself.
 */
fun showPrivacyDialog(activity: Activity) {
    activity.apply {
        val relativeLayout = RelativeLayout(this).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        // The parent is passed with attachToRoot false, so the root gets RelativeLayout params
        // without being attached. The SDK places it through addCustomView below.
        val layoutOneKeyLoginBinding = LayoutOneKeyLoginBinding.inflate(layoutInflater, relativeLayout, false)
        layoutOneKeyLoginBinding.cancel.setClick(FinishAuthOnClick)
        // Sets the two App flags, then opens the regular login activity before closing the SDK
        // page.
        layoutOneKeyLoginBinding.loginButton.setOnClickListener {
            App.notificationsOn = true
            App.privacyAgreed = false
            startActivity(Intent(this, LoginActivity::class.java))
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
        // This is the agreement view the SDK shows as its privacy alert. The action listener shows
        // it, and both of its buttons hide it.
        val layoutConfirmBBinding = LayoutConfirmBBinding.inflate(LayoutInflater.from(this)).apply {
            root.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        // 获取运营商参数
        val operatorInfo = OneKeyLoginManager.getInstance().getOperatorInfo(this)
        // Operator info that is not JSON reads as an empty object, and a missing key as an empty
        // string, so the operator link is left out.
        val jsonObject = runCatching { JSONObject(operatorInfo) }.getOrElse { JSONObject() }
        val authName = jsonObject.optString("protocolName")
        val authURL = jsonObject.optString("protocolUrl")
        // The spans are appended in order: the notice, the three app agreements as blue clickable
        // links, the optional operator link, then the closing text. create() writes the result
        // into tvProtocol.
        val spanUtils = SpanUtils.with(layoutConfirmBBinding.tvProtocol)
        spanUtils.append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
        spanUtils.append("《用户协议》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                OneKeyLoginManager.getInstance()
                    .startPrivacyProtocolActivity(this, AppConfig.userAgreementUrl, "用户协议")
            }
            .append("《隐私政策》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                OneKeyLoginManager.getInstance()
                    .startPrivacyProtocolActivity(this, AppConfig.privacyManageUrl, "隐私政策")
            }
            .append("《儿童/青少年隐私政策》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                OneKeyLoginManager.getInstance()
                    .startPrivacyProtocolActivity(this, AppConfig.childrenPrivacyUrl, "儿童/青少年隐私政策")
            }
        // The operator agreement is added only when the operator info gave a name, and it comes
        // after the app's own three.
        if (authName.isNotEmpty()) {
            spanUtils.append("《" + authName + "》")
                .setClickSpan(Color.parseColor("#FF0078F5"), false) {
                    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(this, authURL, authName)
                }
        }
        spanUtils.append(",未注册的手机号将自动注册示例账号")
            .create()

        layoutConfirmBBinding.tvTitle.text = "服务协议及隐私保护"
        layoutConfirmBBinding.tvCancel.text = "不同意"
        layoutConfirmBBinding.tvConfirm.text = "同意并继续"
        layoutConfirmBBinding.tvCancel.setClick {
            layoutConfirmBBinding.root.hide()
        }
        // setCheckBoxValue runs before performLoginClick, so the login starts with the agreement
        // box already ticked.
        layoutConfirmBBinding.tvConfirm.setClick {
            OneKeyLoginManager.getInstance().setCheckBoxValue(true)
            OneKeyLoginManager.getInstance().performLoginClick()
            layoutConfirmBBinding.root.hide()
        }
        // Event type 3 with code 0 brings up the agreement view. Event type 2 with code 1 stores
        // the current time in App.agreeTime.
        OneKeyLoginManager.getInstance().setActionListener { eventType, code, msg ->
            when {
                eventType == 3 && code == 0 -> {
                    layoutConfirmBBinding.root.show()
                }
                eventType == 2 && code == 1 -> {
                    // Stored as local time text in yyyy-MM-dd HH:mm:ss form and overwritten on
                    // each such event.
                    App.agreeTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                }
            }
        }

        // Screen width in dp is pixel width divided by density. For example, 1080 px at density
        // 3.0 gives 360, so the login button and privacy text are 296 wide after the 32 margins on
        // each side.
        val screenWidth = (resources.displayMetrics.widthPixels / resources.displayMetrics.density).toInt()
        // This fixed height goes to setDialogTheme together with the computed width.
        val screenHeight = 476


        // The Y offsets stack inside the 476 height: number at 138, slogan at 182, login button at
        // 238 and 48 high, privacy text at 376.
        val config = ShanYanUIConfig.Builder()
            .setDialogTheme(true, screenWidth, screenHeight, 0, 0, true)
            .setAuthBGImgPath(resources.getDrawable(R.drawable.app_ic_privacy_bg))   //设置授权页面背景图片
            .addCustomView(layoutOneKeyLoginBinding.root, false, false) { _, _ ->
            }
            .setFitsSystemWindows(false) //沉浸式状态栏
            .setLogoHidden(true)
            .setAuthNavHidden(true)
            .setNumberSize(32)   //设置手机号码字号
            .setNumberBold(true)
            .setNumberColor(0xFF1A2129.toInt())  //设置手机号码字色
            .setNumFieldOffsetY(138)  //设置手机号码校准 y 坐标
            .setLogBtnImgPath(resources.getDrawable(R.drawable.app_selector_bg_login_button))
            .setLogBtnText("本机号一键登录")
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnTextSize(16)  //设置按钮文字字号
            .setLogBtnTextBold(true)
            .setLogBtnOffsetY(238)   //设置一键登录校准 y 坐标
            .setLogBtnWidth(screenWidth - 64)   //设置按钮的宽度
            .setLogBtnHeight(48)
            .setLogBtnOffsetX(32)
            .setShanYanSloganHidden(true)   //设置闪验 slogan 水印是否隐藏
            .setPrivacyState(false)
            .setAppPrivacyOne("用户协议", AppConfig.userAgreementUrl)
            .setAppPrivacyTwo("隐私政策", AppConfig.privacyManageUrl)
            .setAppPrivacyThree("儿童/青少年隐私政策", AppConfig.childrenPrivacyUrl)
            .setPrivacyText("阅读并同意", "", "", "", ",未注册的手机号将自动注册示例账号")
            .setOperatorPrivacyAtLast(true)
            .setPrivacySmhHidden(false)
            .setPrivacyTextSize(12)
            .setAppPrivacyColor(Color.parseColor("#FF54585C"), 0xFF0078F5.toInt())
            .setPrivacyOffsetY(376)
            .setPrivacyOffsetX(32)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyGravityHorizontalCenter(false)
            .setPrivacyWidth(screenWidth - 64)
            .setCheckedImgPath(resources.getDrawable(R.drawable.app_icon_login_checked))
            .setUncheckedImgPath(resources.getDrawable(R.drawable.app_icon_login_unchecked))
            .setCheckBoxWH(16, 16)
            .setcheckBoxOffsetXY(0, 6)
            .setCheckBoxTipDisable(true)
            .setSloganHidden(false)
            .setSloganOffsetY(182)
            .addCustomPrivacyAlertView(layoutConfirmBBinding.root)
            .setBackPressedAvailable(false)
            .build()

        // The same config object is passed as both arguments.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config, config)
    }
}

/**
 * A missing url argument becomes an empty string, which has no host, so navigation goes ahead at
 * once.
 */
fun NavController.navigateWithUrlCheck(resId: Int, args: Bundle?) {
    val url = args?.getString("url")
    checkYueMiaoURL(context, url ?: "") {
        navigate(resId, args)
    }
}

/**
 * This is the same check for directions objects; it reads the url key from the directions'
 * arguments bundle. Declining the prompt runs the default NoopAction, so no navigation happens.
 */
fun NavController.navigateDirectionsWithUrlCheck(directions: NavDirections) {
    val url = directions.arguments.getString("url")
    checkYueMiaoURL(context, url ?: "") {
        navigate(directions)
    }
}

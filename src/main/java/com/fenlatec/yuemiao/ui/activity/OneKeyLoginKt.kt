/*
 * Drives the carrier one-key login page of the Shanyan SDK through its OneKeyLoginManager
 * singleton. showLoginPage inflates a custom header with cancel and switch-to-password-login
 * buttons and a privacy confirmation layer, registers the action listener, then builds the page
 * style and hands it to the manager. When onAuthResult sees event 3 with code 0 it reveals that
 * layer; agreeing there ticks the SDK checkbox and performs the login click, while event 2 with
 * code 1 stores the current time as the last login. The link helpers open agreement pages in the
 * SDK protocol screen and log the tapped view with ClickTracker.
 */
package com.fenlatec.yuemiao.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutConfirmShanyanBinding
import com.fenlatec.yuemiao.databinding.PhonenumberHomeBinding
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.tencent.smtt.sdk.QbSdk
import app.config.AppConfig
import app.config.ServerConfig
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.json.JSONObject
import app.settings.ClickTracker
import com.blankj.utilcode.util.SpanUtils
import state.isPrivacyNotAccepted
import app.util.IdPairState
import app.util.setClickListener

/**
 * Clears all cached web view data through QbSdk, but only when the privacy check reports
 * acceptance; otherwise nothing happens.
 */
fun clearWebCache(context: Context) {
    if (isPrivacyNotAccepted().not()) {
        QbSdk.clearAllWebViewCache(context, true)
    }
}

/**
 * Clears the SDK's scrip cache, then initialises the SDK with AppConfig.backupKey; each result is
 * printed, and every code except 1022 is also shown as a toast with the SDK's message.
 */
private fun initOneKeyLoginPage(context: Context) {
    OneKeyLoginManager.getInstance().clearScripCache(context.applicationContext)
    OneKeyLoginManager.getInstance().init(context, AppConfig.backupKey, object : InitListener {
        override fun getInitStatus(code: Int, result: String) {
            println("code = [${code}], result = [$result]")
            if (code != 1022) {
                showCustomToast(result)
            }
        }
    })
}

fun showLoginPage(activity: Activity) {
    val root = RelativeLayout(activity).apply {
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    // The RelativeLayout serves only as parent for layout params during inflation; the header is
    // not attached to it.
    val binding = PhonenumberHomeBinding.inflate(activity.layoutInflater, root, false)
    // Cancel closes the auth page through the shared FinishLoginAction.
    binding.cancel.setClickListener(FinishLoginAction.instance)
    // Leaves for the password login screen; see switchToLogin.
    binding.tertiaryButton.setOnClickListener { switchToLogin(activity, it) }

    // Inflated without a parent, so full-size RelativeLayout params are set next; the SDK later
    // shows this view as its privacy alert.
    val customPrivacyLayer = LayoutConfirmShanyanBinding.inflate(LayoutInflater.from(activity))
    customPrivacyLayer.root.layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )
    // Operator info that is not a JSON object reads as an empty one, and a missing key as an
    // empty string, so the operator link is left out.
    val operatorInfo = OneKeyLoginManager.getInstance().getOperatorInfo(activity)
    val json = runCatching { JSONObject(operatorInfo) }.getOrElse { JSONObject() }
    val name = json.optString("protocolName")
    val url = json.optString("protocolUrl")
    // Builds the agreement sentence: three fixed links styled as blue clickable text without
    // underline, an optional operator link, then the closing note; create() puts the result into
    // firstTextView.
    SpanUtils.with(customPrivacyLayer.firstTextView).apply {
        append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
        append("《用户协议》").setClickSpan(Color.parseColor("#FF0078F5"), false) { v ->
            openUserAgreement(activity, v)
        }.append("《隐私政策》").setClickSpan(Color.parseColor("#FF0078F5"), false) { v ->
            openPrivacyPolicy(activity, v)
        }.append("《儿童/青少年隐私政策》").setClickSpan(Color.parseColor("#FF0078F5"), false) { v ->
            openChildPrivacyPolicy(activity, v)
        }
        if (name.isNotEmpty()) {
            // Opens the operator's URL with the operator's protocol name as title.
            append("《${name}》").setClickSpan(Color.parseColor("#FF0078F5"), false) { v ->
                openProtocol(activity, url, name, v)
            }
        }
        append(",未注册的手机号将自动注册约苗账号").create()
    }
    customPrivacyLayer.secondTextView.text = "服务协议及隐私保护"
    customPrivacyLayer.tvCancel.text = "不同意"
    customPrivacyLayer.tvConfirm.text = "同意并继续"
    // Refusing only hides the layer; the SDK checkbox is left as it was.
    customPrivacyLayer.tvCancel.setClickListener {
        customPrivacyLayer.root.hide()
    }
    // The checkbox is set before performLoginClick, so the login click runs with the agreement
    // accepted; the layer is hidden afterwards.
    customPrivacyLayer.tvConfirm.setClickListener {
        OneKeyLoginManager.getInstance().setCheckBoxValue(true)
        OneKeyLoginManager.getInstance().performLoginClick()
        customPrivacyLayer.root.hide()
    }

    // Registered before the theme is applied; every SDK action event goes to onAuthResult together
    // with the layer it may reveal.
    OneKeyLoginManager.getInstance().setActionListener { eventType, cmCode, msg ->
        onAuthResult(customPrivacyLayer, eventType, cmCode, msg)
    }

    val metrics = activity.resources.displayMetrics
    val screenWidth = (metrics.widthPixels / metrics.density).toInt() // dp值
    // Sizes are in dp: at 1080 px width and density 3.0, screenWidth is 360, so the login button
    // and privacy text are 296 wide with a 32 offset, leaving 32 on each side.
    // setPrivacyState(false) starts the checkbox unticked, and the three app links use the same
    // ServerConfig URLs as the helpers below.
    val uiConfig = ShanYanUIConfig.Builder()
        .setDialogTheme(true, screenWidth, 476, 0, 0, true)
        .setAuthBGImgPath(activity.resources.getDrawable(R.drawable.bg_one_key_login))
        .addCustomView(binding.root, false, false) { context, view ->
            onCustomViewClick(context, view)
        }
        .setFitsSystemWindows(false)
        .setLogoHidden(true)
        .setAuthNavHidden(true)
        .setNumberSize(32)
        .setNumberBold(true)
        .setNumberColor(0xFF1A2129.toInt())
        .setNumFieldOffsetY(138)
        .setLogBtnImgPath(activity.resources.getDrawable(R.drawable.bg_one_key_login_button))
        .setLogBtnText("本机号一键登录")
        .setLogBtnTextColor(-0x1)
        .setLogBtnTextSize(16)
        .setLogBtnTextBold(true)
        .setLogBtnOffsetY(238)
        .setLogBtnWidth(screenWidth - 32 * 2)
        .setLogBtnHeight(48)
        .setLogBtnOffsetX(32)
        .setShanYanSloganHidden(true)
        .setPrivacyState(false)
        .setAppPrivacyOne("用户协议", ServerConfig.instance.buildSessionUrl())
        .setAppPrivacyTwo("隐私政策",ServerConfig.instance.buildCacheUrl())
        .setAppPrivacyThree("儿童/青少年隐私政策",ServerConfig.instance.buildLogUrl())
        .setPrivacyText("阅读并同意", "", "", "", ",未注册的手机号将自动注册约苗账号")
        .setOperatorPrivacyAtLast(true)
        .setPrivacySmhHidden(false)
        .setPrivacyTextSize(12)
        .setAppPrivacyColor(Color.parseColor("#FF54585C"), 0xFF0078F5.toInt())
        .setPrivacyOffsetY(376)
        .setPrivacyOffsetX(32)
        .setPrivacyOffsetGravityLeft(true)
        .setPrivacyGravityHorizontalCenter(false)
        .setPrivacyWidth(screenWidth - 32 * 2)
        .setCheckedImgPath(activity.resources.getDrawable(R.drawable.ic_privacy_checked))
        .setUncheckedImgPath(activity.resources.getDrawable(R.drawable.ic_privacy_unchecked))
        .setCheckBoxWH(16, 16)
        .setcheckBoxOffsetXY(0, 6)
        .setCheckBoxTipDisable(true)
        .setSloganHidden(false)
        .setSloganOffsetY(182)
        .addCustomPrivacyAlertView(customPrivacyLayer.root)
        .setBackPressedAvailable(false)
        .build()
    // The same config is passed for both theme arguments.
    OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig, uiConfig)
}

fun switchToLogin(activity: Activity, trackerView: View) {
    // Saves the current home navigation destination id before leaving; it is null when the
    // activity is not a HomeActivity or no destination is shown.
    IdPairState.setFirst((activity as? HomeActivity)?.navController2?.currentDestination?.id)
    App.setLoginRequired(false)
    // LoginActivity is started first and only then is the auth page closed; the tap is tracked
    // last.
    activity.startActivity(Intent(activity, LoginActivity::class.java))
    OneKeyLoginManager.getInstance().finishAuthActivity()
    ClickTracker.track(trackerView)
}

/**
 * Uses the same URL and title as the first in-page link, so both paths open the same page; the two
 * helpers below follow the same pattern.
 */
fun openUserAgreement(activity: Activity, trackerView: View) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(
        activity, ServerConfig.instance.buildSessionUrl(), "用户协议"
    )
    ClickTracker.track(trackerView)
}

fun openPrivacyPolicy(activity: Activity, trackerView: View) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(
        activity, ServerConfig.instance.buildCacheUrl(), "隐私政策"
    )
    ClickTracker.track(trackerView)
}

fun openChildPrivacyPolicy(activity: Activity, trackerView: View) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(
        activity, ServerConfig.instance.buildLogUrl(), "儿童/青少年隐私政策"
    )
    ClickTracker.track(trackerView)
}

/**
 * The title comes from the operator info name; url is empty when that key is missing from the
 * info.
 */
fun openProtocol(activity: Activity, url: String, name: String, trackerView: View) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(activity, url, name)
    ClickTracker.track(trackerView)
}

/**
 * Reacts to SDK action events: event 3 with code 0 shows the privacy layer, event 2 with code 1
 * records the login time, and any other pair is ignored.
 */
fun onAuthResult(
    binding: LayoutConfirmShanyanBinding,
    eventType: Int,
    cmCode: Int,
    msg: String?
) {
    if (eventType == 3 && cmCode == 0) {
        binding.root.show()
    } else if (eventType == 2 && cmCode == 1) {
        // Stored as local time text in the pattern yyyy-MM-dd HH:mm:ss, using the 24-hour clock.
        App.setLastLoginTime(
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        )
    }
}

fun onCustomViewClick(context: Context, view: View) {
}

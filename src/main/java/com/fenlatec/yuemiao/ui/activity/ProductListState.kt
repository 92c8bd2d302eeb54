/*
 * Builds the consent and one-key-login screens for signing in, and the exit path that skips login.
 * showPrivacyDialog guards an action: if the given checkbox is already ticked the action runs at
 * once, otherwise a confirm popup with linked agreement titles must be accepted first.
 * showOneKeyLogin inflates a custom header and a custom privacy overlay, binds their buttons to
 * LoginViewModel flags and SDK calls, registers an action listener, and then hands one
 * ShanYanUIConfig to OneKeyLoginManager. The open* helpers show documents through the SDK's
 * protocol activity and are used from the login screen, while the open*Page helpers start
 * WebViewActivity and serve the popup. initOneKeyLogin clears the SDK's cache and starts its
 * initialisation.
 */
package com.fenlatec.yuemiao.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ActivityUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutConfirmShanyanBinding
import com.fenlatec.yuemiao.databinding.PhonenumberLoginBinding
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.viewmodel.LoginViewModel
import com.fenlatec.yuemiao.wxapi.WXEntryActivity
import app.config.ServerConfig
import flags.applyFlag
import format.DateTimeFormats
import org.json.JSONObject
import app.settings.AppSession
import app.settings.ClickTracker
import span.PrivacyTextBuilder
import time.Clock
import app.util.AnalyticsReporter
import app.util.IdPairState
import util.setClickListener
import util.setGradientBackground

/**
 * Opens the user agreement in the SDK's own protocol activity, used from links in the overlay
 * inside the SDK auth screen, and then records the click on the tapped view.
 */
private fun openUserAgreement(
    activity: Activity,
    view: View
) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(
        activity,
        ServerConfig.buildSessionUrl(),
        "用户协议"
    )
    ClickTracker.trackClick(view)
}

private fun openPrivacyPolicy(
    activity: Activity,
    view: View
) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(
        activity,
        ServerConfig.buildCacheUrl(),
        "隐私政策"
    )
    ClickTracker.trackClick(view)
}

private fun openChildPrivacyPolicy(
    activity: Activity,
    view: View
) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(
        activity,
        ServerConfig.buildLogUrl(),
        "儿童/青少年隐私政策"
    )
    ClickTracker.trackClick(view)
}

/**
 * Shows the protocol that the SDK reports through getOperatorInfo, with the name and URL passed
 * in, rather than one built by ServerConfig.
 */
private fun openProtocol(
    activity: Activity,
    url: String,
    name: String,
    view: View
) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(activity, url, name)
    ClickTracker.trackClick(view)
}

/**
 * If the checkbox is already ticked, confirmListener runs with no popup. Otherwise the listener
 * runs only after "同意并继续" is tapped. Any exception while building or showing the popup is printed,
 * and in that case the listener is not run.
 */
fun showPrivacyDialog(
    context: Context,
    checkBox: CheckBox,
    protocolName: String = "",
    protocolUrl: String = "",
    confirmListener: () -> Unit,
) {
    try {
        if (checkBox.isChecked) {
            confirmListener.invoke()
        } else {
            // The three fixed titles are always appended. A fourth title is added only when
            // protocolName is non-empty.
            var builder = PrivacyTextBuilder()
            builder.append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《用户协议》").appendLink(
                    Color.parseColor("#FF0078F5"),
                    false
                ) { view ->
                    openUserAgreementPage(context, view)
                }
                .append("《隐私政策》").appendLink(
                    Color.parseColor("#FF0078F5"),
                    false
                ) { view ->
                    openPrivacyPage(context, view)
                }
                .append("《儿童/青少年隐私政策》").appendLink(
                    Color.parseColor("#FF0078F5"),
                    false
                ) { view ->
                    openChildPrivacyPage(context, view)
                }
            // With the default empty protocolName no extra link is added, and protocolUrl is
            // ignored.
            if (protocolName.isNotEmpty()) {
                builder.append("《$protocolName》").appendLink(
                    Color.parseColor("#FF0078F5"),
                    false
                ) { view ->
                    openProtocolPage(context, protocolUrl, protocolName, view)
                }
            }
            builder.append(",未注册的手机号将自动注册约苗账号")

            // The confirm callback goes through confirmPrivacy. The cancel listener is null, so
            // declining runs no callback from this code.
            XPopup.Builder(context).asConfirm(
                "服务协议及隐私保护", builder.build(),
                "不同意", "同意并继续", {
                    confirmPrivacy(checkBox, confirmListener)
                }, null, false, R.layout.layout_simple_txt
            ).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Starts WebViewActivity with "url" and "title" extras. It uses the same ServerConfig URL as
 * openUserAgreement but does not go through the SDK activity.
 */
private fun openUserAgreementPage(
    context: Context,
    view: View
) {
    val intent = Intent(context, WebViewActivity::class.java)
    intent.putExtra("url", ServerConfig.buildSessionUrl())
    intent.putExtra("title", "用户协议")
    context.startActivity(intent)
    ClickTracker.trackClick(view)
}

private fun openPrivacyPage(
    context: Context,
    view: View
) {
    val intent = Intent(context, WebViewActivity::class.java)
    intent.putExtra("url", ServerConfig.buildCacheUrl())
    intent.putExtra("title", "隐私政策")
    context.startActivity(intent)
    ClickTracker.trackClick(view)
}

private fun openChildPrivacyPage(
    context: Context,
    view: View
) {
    val intent = Intent(context, WebViewActivity::class.java)
    intent.putExtra("url", ServerConfig.buildLogUrl())
    intent.putExtra("title", "儿童/青少年隐私政策")
    context.startActivity(intent)
    ClickTracker.trackClick(view)
}

private fun openProtocolPage(
    context: Context,
    protocolUrl: String,
    protocolName: String,
    view: View
) {
    val intent = Intent(context, WebViewActivity::class.java)
    intent.putExtra("url", protocolUrl)
    intent.putExtra("title", protocolName)
    context.startActivity(intent)
    ClickTracker.trackClick(view)
}

/**
 * Ticking the box before the callback means the next showPrivacyDialog call with the same checkbox
 * skips the popup and calls the listener directly.
 */
private fun confirmPrivacy(checkBox: CheckBox, confirmListener: () -> Unit) {
    checkBox.isChecked = true
    confirmListener.invoke()
}

/**
 * Clears token, user info and phone, but sets the logged-in flag to true. The flag values in
 * IdPairState depend on how the login page was entered.
 */
fun loginLater(activity: Activity) {
    AnalyticsReporter.getInstance().reportLoginPageClick(
        AppSession.getInstance().getUserId(),
        "稍后登录"
    )
    with(App) {
        setUserToken(null)
        setUserInfo(null)
        setPhone("")
        setLoggedIn(true)
    }
    // A missing intent or extra gives 0. Only an entry mode of exactly 1 takes the first branch,
    // so for example 2 behaves like 0.
    val entryMode = activity.intent?.getIntExtra("loginEntryMode", 0) ?: 0
    if (entryMode == 1) {
        IdPairState.resetFirst()
        IdPairState.saveSecond()
    } else {
        IdPairState.saveFirst()
        IdPairState.clearSecond()
    }
    // HomeActivity is started only if it is not already in the back stack, so no second copy is
    // created. The current activity finishes in both cases.
    if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
        ActivityUtils.startActivity(HomeActivity::class.java)
    }
    activity.finish()
}

fun showOneKeyLogin(activity: Activity, viewModel: LoginViewModel) {
    // The container is only the parent used to give the inflated header its layout params. It is
    // never added to a window here.
    val rlContainer =
        RelativeLayout(activity)
    rlContainer.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )
    val headerBinding = PhonenumberLoginBinding.inflate(
        activity.layoutInflater,
        rlContainer,
        false
    )
    // Closes the SDK auth screen and switches the view model to code-based login with the
    // agreement marked as accepted.
    headerBinding.tertiaryButton.setOnClickListener {
        AnalyticsReporter.getInstance().reportLoginPageClick(
            AppSession.getInstance().getUserId(),
            "其他手机号登录"
        )
        OneKeyLoginManager.getInstance().finishAuthActivity()
        viewModel.setValidateCodeEnabled(true)
        viewModel.setAgreementAccepted(true)
        ClickTracker.trackClick(it)
    }
    headerBinding.topBack.setGradientBackground(
        colors = intArrayOf(
            Color.parseColor("#FFC2E8FF"),
            Color.parseColor("#FFFFFFFF")
        )
    )
    headerBinding.laterLogin.applyFlag()
    headerBinding.back.applyFlag()
    // Works like the other-number button but sets the flag setWeiboLoginEnabled. No click is
    // tracked here.
    headerBinding.loginPwd.setClickListener {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        viewModel.setWeiboLoginEnabled(true)
        viewModel.setAgreementAccepted(true)
    }
    headerBinding.otherWayLogin.wechatButton.setOnClickListener {
        WXEntryActivity.startWxLogin(0)
        ClickTracker.trackClick(it)
    }
    headerBinding.otherWayLogin.passwordButton.setOnClickListener {
        // postValue may be called from any thread, and LiveData delivers the value to observers on
        // the main thread.
        viewModel.resultCode.postValue(1)
        ClickTracker.trackClick(it)
    }
    headerBinding.back.setOnClickListener {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        ClickTracker.trackClick(it)
    }
    // Closes the SDK screen, runs the guest exit (which finishes activity), and also finishes any
    // LoginActivity still open.
    headerBinding.laterLogin.setOnClickListener {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        loginLater(activity)
        ActivityUtils.finishActivity(
            LoginActivity::class.java
        )
        ClickTracker.trackClick(it)
    }
    // This view becomes the SDK's custom privacy overlay through addCustomPrivacyAlertView. It
    // fills its parent and starts visible or hidden only as its layout defines.
    val dialogBinding = LayoutConfirmShanyanBinding.inflate(LayoutInflater.from(activity))
    dialogBinding.root.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )
    // JSONObject throws if the string is not valid JSON, and getString throws if a key is missing.
    // Neither is caught here, so the exception reaches the caller.
    val mDefaultProtocolBeanStr =
        OneKeyLoginManager.getInstance().getOperatorInfo(activity)
    val mDefaultProtocolBean = JSONObject(mDefaultProtocolBeanStr)
    val protocolName = mDefaultProtocolBean.getString("protocolName")
    val protocolUrl = mDefaultProtocolBean.getString("protocolUrl")
    // Builds the overlay's agreement text. Its links use the SDK protocol activity, unlike the
    // popup in showPrivacyDialog.
    PrivacyTextBuilder.create(dialogBinding.firstTextView).apply {
        append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
            .append("《用户协议》").appendLink(
                Color.parseColor("#FF0078F5"),
                false
            ) { view ->
                openUserAgreement(activity, view)
            }
            .append("《隐私政策》").appendLink(
                Color.parseColor("#FF0078F5"),
                false
            ) { view ->
                openPrivacyPolicy(activity, view)
            }
            .append("《儿童/青少年隐私政策》").appendLink(
                Color.parseColor("#FF0078F5"),
                false
            ) { view ->
                openChildPrivacyPolicy(activity, view)
            }
        if (protocolName.isNotEmpty()) {
            append("《$protocolName》").appendLink(
                Color.parseColor("#FF0078F5"),
                false
            ) { view ->
                openProtocol(activity, protocolUrl, protocolName, view)
            }
        }
        append(",未注册的手机号将自动注册约苗账号")
    }.build()
    dialogBinding.secondTextView.text = "服务协议及隐私保护"
    dialogBinding.tvCancel.text = "不同意"
    dialogBinding.tvConfirm.text = "同意并继续"
    // Declining only hides the overlay and leaves the SDK checkbox as it was.
    dialogBinding.tvCancel.setClickListener {
        dialogBinding.root.hide()
    }
    // Accepting ticks the SDK checkbox and then triggers its login button. This order lets the
    // login go ahead as if the user had ticked the box and tapped login.
    dialogBinding.tvConfirm.setClickListener {
        OneKeyLoginManager.getInstance().setCheckBoxValue(true)
        OneKeyLoginManager.getInstance().performLoginClick()
        dialogBinding.root.hide()
    }
    // Action type 3 with code 0 shows the overlay. Action type 2 with code 1 stores the current
    // time as the last login time, formatted "yyyy-MM-dd HH:mm:ss". All other pairs are ignored.
    OneKeyLoginManager.getInstance().setActionListener { actionType, code, _ ->
        if (actionType == 3 && code == 0) {
            dialogBinding.root.show()
        } else if (actionType == 2 && code == 1) {
            App.setLastLoginTime(
                Clock.current().format(
                    DateTimeFormats.formatter(
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
            )
        }
    }
    // Converts pixels to dp. For example, 1080 px at density 3.0 gives 360. The button and the
    // privacy text then get 360 − 64 = 296 wide at offset 32, leaving 32 on each side.
    val dm = activity.resources.displayMetrics
    val mDensity = dm.density
    // Screen width in dp
    val screenWidth = (dm.widthPixels / mDensity).toInt()
    // This is in the same units as the other offsets. It sits below the login button, which starts
    // at 431 and is 48 high.
    val privacyOffsetY = 632
    // The checkbox starts unticked and its built-in tip is disabled, so the custom overlay is what
    // prompts the user for consent. The operator protocol is shown after the three app documents.
    val config: ShanYanUIConfig = ShanYanUIConfig.Builder()
        .addCustomView(headerBinding.root, false, false) { context, view -> }
        .setFitsSystemWindows(false)
        .setLogoHidden(true)
        .setAuthNavHidden(true)
        .setNumberSize(32)
        .setNumberBold(true)
        .setNumberColor(Color.parseColor("#FF1A2129"))
        .setNumFieldOffsetY(331)
        .setLogBtnImgPath(activity.resources.getDrawable(R.drawable.ic_login_mode))
        .setLogBtnText("登录")
        .setLogBtnTextColor(Color.WHITE)
        .setLogBtnTextSize(16)
        .setLogBtnTextBold(true)
        .setLogBtnOffsetY(431)
        .setLogBtnWidth(screenWidth - 2 * 32)
        .setLogBtnHeight(48)
        .setLogBtnOffsetX(32)
        .setShanYanSloganHidden(true)
        .setPrivacyState(false)
        .setAppPrivacyOne("用户协议",ServerConfig.buildSessionUrl())
        .setAppPrivacyTwo("隐私政策", ServerConfig.buildCacheUrl())
        .setAppPrivacyThree("儿童/青少年隐私政策", ServerConfig.buildLogUrl())
        .setPrivacyText("阅读并同意", "", "", "", ",未注册的手机号将自动注册约苗账号")
        .setOperatorPrivacyAtLast(true)
        .setPrivacySmhHidden(false)
        .setPrivacyTextSize(12)
        .setAppPrivacyColor(Color.parseColor("#FF54585C"), Color.parseColor("#FF0078F5"))
        .setPrivacyOffsetY(privacyOffsetY)
        .setPrivacyOffsetX(32)
        .setPrivacyOffsetGravityLeft(true)
        .setPrivacyGravityHorizontalCenter(false)
        .setPrivacyWidth(screenWidth - 2 * 32)
        .setCheckedImgPath(activity.resources.getDrawable(R.drawable.ic_login_checked))
        .setUncheckedImgPath(activity.resources.getDrawable(R.drawable.ic_login_checkedno))
        .setCheckBoxWH(16, 16)
        .setcheckBoxOffsetXY(0, 6)
        .setCheckBoxTipDisable(true)
        .setSloganHidden(false)
        .setSloganOffsetY(375)
        .addCustomPrivacyAlertView(dialogBinding.root)
        .setBackPressedAvailable(false)
        .build()
    // The same config object is passed for both arguments.
    OneKeyLoginManager.getInstance()
        .setAuthThemeConfig(config, config)
}

fun initOneKeyLogin(
    context: Context,
    viewModel: LoginViewModel,
    lifecycleScope: LifecycleCoroutineScope
) {
    // The cache is cleared on the application context before init, so this call does not hold on
    // to the passed activity.
    OneKeyLoginManager.getInstance().clearScripCache(context.applicationContext)
    OneKeyLoginManager.getInstance()
        .init(context, ServerConfig.getCacheKeyPrefix(), InitListener { code, result ->
            val resultResult = "code = [$code], result = [$result]"
            println(resultResult)
            // Every result is printed, but only codes other than 1022 show the SDK's result
            // message as a toast.
            if (code != 1022) {
                showCustomToast(result)
            }
        })
}

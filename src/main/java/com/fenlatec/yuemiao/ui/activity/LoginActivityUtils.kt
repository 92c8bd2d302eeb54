/*
 * Builds the agreement-consent steps and the one-key-login authorization page.
 * showProtocolConfirmDialog lets an action through at once when its checkbox is ticked. Otherwise
 * it shows a dialog of clickable agreement links that open in WebViewActivity, and confirming the
 * dialog ticks the box and then runs the action. initOneKeyLogin resets the OneKeyLoginManager
 * cache and initializes it. showPhoneLoginPage inflates a custom header and a hidden consent
 * overlay and wires the overlay to the SDK's action listener. It then hands one ShanYanUIConfig to
 * the SDK, and the private click handlers close the auth page, switch login mode or skip login.
 */
package com.fenlatec.yuemiao.ui.activity

import app.settings.AppSession
import app.settings.ClickTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.core.graphics.toColorInt
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ActivityUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.wxapi.WXEntryActivity
import app.mitavio.EventTracker
import app.util.setGradientBackground
import app.util.setClickListener as setOnClick
import app.config.AppConfig
import com.fenlatec.yuemiao.databinding.PhonenumberLoginBinding
import com.fenlatec.yuemiao.databinding.LayoutConfirmBBinding
import org.json.JSONObject
import com.blankj.utilcode.util.SpanUtils
import app.home.viewmodel.LoginViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import widget.applyLineSpacing

/**
 * Opens the policy through the SDK's own protocol page rather than WebViewActivity, because this
 * is used on the authorization page's overlay; the click is recorded after the page is started.
 */
private fun Activity.openPrivacyPolicy(v: View) {
    OneKeyLoginManager.getInstance()
        .startPrivacyProtocolActivity(this, AppConfig.privacyManageUrl, "隐私政策")
    ClickTracker.trackViewClick(v)
}

/**
 * Same as openPrivacyPolicy, but uses the children/teen policy URL and title.
 */
private fun Activity.openChildPrivacyPolicy(v: View)
{
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(this, AppConfig.childrenPrivacyUrl, "儿童/青少年隐私政策")
      ClickTracker.trackViewClick(v)

}

/**
 * Only reached when the operator protocolName is non-empty; protocolUrl is passed exactly as read,
 * so it is an empty string if the operator info had no such key.
 */
private fun Activity.openProtocolPage(protocolUrl: String, protocolName: String, v: View) {
    OneKeyLoginManager.getInstance().startPrivacyProtocolActivity(this, protocolUrl, protocolName)
    ClickTracker.trackViewClick(v)
}


/**
 * Either runs confirmListener directly or asks for consent first. An empty protocolName leaves out
 * the fourth link, and protocolUrl is then never read. Exceptions are caught and printed, so if
 * building or showing the dialog fails, confirmListener is not called.
 */
fun showProtocolConfirmDialog(context: Context, checkBox: CheckBox, protocolName: String = "", protocolUrl: String = "", confirmListener: () -> Unit) {

    try {
        // An already ticked box skips the dialog completely.
        if(checkBox.isChecked){
            confirmListener.invoke()
        }
        else{
            // 创建SpanBuilder并链式调用设置样式
            val builder = SpanUtils()
                .append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
                .append("《用户协议》")
                .setClickSpan("#FF0078F5".toColorInt(), false) {
                    context.openUserAgreement(it)
                }
                .append("《隐私政策》")
                .setClickSpan("#FF0078F5".toColorInt(), false) {
                    context.openPrivacyPolicyWeb(it)
                }
                .append("《儿童/青少年隐私政策》")
                .setClickSpan("#FF0078F5".toColorInt(), false) {
                    context.openChildPrivacyPolicyWeb(it)
                }
            // For example, protocolName "X" adds a clickable 《X》 between the third link and the
            // closing auto-register sentence.
            if (protocolName.isNotEmpty()){
                builder.append("《${protocolName}》")
                    .setClickSpan("#FF0078F5".toColorInt(), false) {
                        context.openCustomProtocolWeb(protocolUrl,protocolName,it)
                     }
            }
            builder.append(",未注册的手机号将自动注册约苗账号")

            // The cancel slot gets null, so declining runs nothing and leaves the checkbox
            // unticked; only the confirm button reaches confirmProtocolCheck. The dialog uses the
            // custom layout layout_confirm_protocol.
            val dialogBuilder = XPopup.Builder(context)
                .asConfirm("服务协议及隐私保护",
                    builder.create(),
                    "不同意",
                    "同意并继续",
                    {
                        confirmProtocolCheck(checkBox, confirmListener)
                    },
                    null, false, R.layout.layout_confirm_protocol
                )
            dialogBuilder.show()
        }
    }catch (e:Exception){
        // The failure is only printed and not reported to the caller.
        e.printStackTrace()
    }

}


// 打开独立用户协议
private fun Context.openUserAgreement(v: View) {
    // The Context variants open WebViewActivity, passing the page in the "url" and "title" extras,
    // instead of the SDK protocol page that the Activity variants use.
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("url", AppConfig.userAgreementUrl)
    intent.putExtra("title", "用户协议")
    startActivity(intent)
    ClickTracker.trackViewClick(v)
}

// 打开独立隐私政策
private fun Context.openPrivacyPolicyWeb(v: View) {
    // Same extras as openUserAgreement, with the privacy policy URL.
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("url", AppConfig.privacyManageUrl)
    intent.putExtra("title", "隐私政策")
    startActivity(intent)
    ClickTracker.trackViewClick(v)
}
/**
 * Same extras, with the children/teen policy URL.
 */
private fun Context.openChildPrivacyPolicyWeb(v: View) {
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("url", AppConfig.childrenPrivacyUrl)
    intent.putExtra("title", "儿童/青少年隐私政策")
    startActivity(intent)
    ClickTracker.trackViewClick(v)
}

/**
 * Passes the caller's URL and name unchanged as the page URL and title.
 */
private fun Context.openCustomProtocolWeb(protocolUrl: String, protocolName:String, v: View) {
    val intent = Intent(this, WebViewActivity::class.java)
    intent.putExtra("url", protocolUrl)
    intent.putExtra("title", protocolName)
    startActivity(intent)
    ClickTracker.trackViewClick(v)
}


// 确认协议时的处理
private fun confirmProtocolCheck(checkBox: CheckBox, confirmListener: () -> Unit) {
    // The box is ticked before the listener runs, so a later showProtocolConfirmDialog call with
    // the same box skips the dialog.
    checkBox.isChecked = true
    confirmListener.invoke()
}

// 初始化一键登录
fun initOneKeyLogin(context: Context, viewModel: LoginViewModel, lifecycleScope: LifecycleCoroutineScope) {
    // Clears the SDK cache for the application context before init, so init does not start from
    // earlier cached state.
    OneKeyLoginManager.getInstance().clearScripCache(context.applicationContext)
    OneKeyLoginManager.getInstance()
        .init(context, AppConfig.backupKey, object : InitListener {
            override fun getInitStatus(code: Int, result: String?) {


                println("code = [${code}], result = [${result}]")
                // Code 1022 is deliberately ignored; any other code shows result as a toast, even
                // when result is null.
                if (code == 1022) {
                    // 不处理
                } else {
                    showCustomToast(result)
                }

            }
        })

}

// 显示手机号登录页面
fun showPhoneLoginPage(activity: Activity, viewModel: LoginViewModel) {
    // apply makes layoutInflater, resources and the open* extension calls below resolve against
    // this activity.
    activity.apply {

        // This parent only supplies layout params during inflate; attachToRoot is false, so the
        // header is not added to it.
        val relativeLayout = RelativeLayout(this)
        relativeLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        val phonenumberLoginBinding: PhonenumberLoginBinding = PhonenumberLoginBinding.inflate(layoutInflater, relativeLayout, false)
        /**
         * 点击事件
         */
        phonenumberLoginBinding.tertiaryButton.setOnClickListener { onOtherPhoneLoginClick(viewModel, it) }

        // 修改背景色为指定颜色
        val color1 = "#FFC2E8FF".toColorInt()
        val color2 = "#FFFFFFFF".toColorInt()
        // The header background is a gradient between the light blue and the white color above.
        phonenumberLoginBinding.topBack.setGradientBackground(colorArray = intArrayOf(color1, color2))

        phonenumberLoginBinding.laterLogin.applyLineSpacing()
        phonenumberLoginBinding.back.applyLineSpacing()

        phonenumberLoginBinding.loginPwd.setOnClick {
            // Closing the auth activity is the whole action of this button.
            OneKeyLoginManager.getInstance().finishAuthActivity()
        }
        phonenumberLoginBinding.otherWayLogin.wechatLoginButton.setOnClickListener { onWechatLoginClick(it) }
        phonenumberLoginBinding.otherWayLogin.passwordLoginButton.setOnClickListener { onPasswordLoginClick(viewModel, it) }
        phonenumberLoginBinding.back.setOnClickListener { onCloseAuthClick(it) }
        phonenumberLoginBinding.laterLogin.setOnClickListener { onLaterLoginClick(it) }

        // The consent overlay is inflated with no parent. It is given to the SDK through
        // addCustomPrivacyAlertView, shown by onAuthActionResult, and hidden by its own buttons.
        val layoutConfirmBBinding = LayoutConfirmBBinding.inflate(LayoutInflater.from(this))
        layoutConfirmBBinding.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // getOperatorInfo returns a string that is parsed below for the operator's protocol name
        // and URL.
        val operatorInfo = OneKeyLoginManager.getInstance().getOperatorInfo(this)
        // If operatorInfo is not valid JSON an empty object is used, and a missing key reads as an
        // empty string, so the operator link is simply left out.
        val jsonThirdProtocol = runCatching { JSONObject(operatorInfo) }.getOrElse { JSONObject() }
        // 使用optString获取协议信息
        val protocolName = jsonThirdProtocol.optString("protocolName")
        val protocolUrl = jsonThirdProtocol.optString("protocolUrl")
        // SpanUtils.with binds the spans to tvContent, and the create() after the last append
        // writes them into that view.
        val dialogBuilder = SpanUtils.with(layoutConfirmBBinding.tvContent)
        dialogBuilder.append("为了更好地保障您的合法权益，请您阅读并同意以下协议")
        dialogBuilder.append("《用户协议》")
            .setClickSpan("#FF0078F5".toColorInt(), false) {
                openUserAgreementAuth(it)
            }
            .append("《隐私政策》")
            .setClickSpan("#FF0078F5".toColorInt(), false) {
                openPrivacyPolicy(it)
            }
            .append("《儿童/青少年隐私政策》")
            .setClickSpan("#FF0078F5".toColorInt(), false) {
                openChildPrivacyPolicy(it)
            }
        // The operator link is added only when a name came back, which matches the rule in
        // showProtocolConfirmDialog.
        if (protocolName.isNotEmpty()) {
            dialogBuilder.append("《$protocolName》")
                .setClickSpan("#FF0078F5".toColorInt(), false) {
                    openProtocolPage(protocolUrl,protocolName,it)
                }
        }
        dialogBuilder.append(",未注册的手机号将自动注册约苗账号")
            .create()
        // 设置对话框内容
        layoutConfirmBBinding.tvTitle.text = "服务协议及隐私保护"
        layoutConfirmBBinding.tvCancel.text = "不同意"
        layoutConfirmBBinding.tvConfirm.text = "同意并继续"

        // 关闭按钮
        layoutConfirmBBinding.tvCancel.setOnClick {
            // Cancelling only hides the overlay, so the SDK checkbox keeps whatever state it had.
            layoutConfirmBBinding.root.hide()
        }
        layoutConfirmBBinding.tvConfirm.setOnClick {
            // The SDK checkbox is set before performLoginClick, so the login click runs with
            // consent already given; the overlay is hidden afterwards.
            OneKeyLoginManager.getInstance().setCheckBoxValue(true)
            OneKeyLoginManager.getInstance().performLoginClick()
            layoutConfirmBBinding.root.hide()

        }
        // 操作回调
        OneKeyLoginManager.getInstance().setActionListener { type, msg, message ->
            onAuthActionResult(layoutConfirmBBinding, type, msg, message)
        }


        // 计算屏幕宽度
        val displayMetrics = resources.displayMetrics
        // Example: 1080 px wide at density 2.75 gives 392 dp, so the login button and privacy text
        // are each 328 wide at offset 32, leaving 32 on both sides.
        val screenWidth = displayMetrics.widthPixels
        val screenDensity = displayMetrics.density
        val screenWidthDp = (screenWidth / screenDensity).toInt()

        // 创建授权页配置
        val uiConfig = ShanYanUIConfig.Builder()
            .addCustomView(phonenumberLoginBinding.root, false,false) { context, view ->
                onCustomViewClick(
                    context,
                    view
                )
            }
            .setFitsSystemWindows(false)
            .setLogoHidden(true)
            // 导航栏配置
            .setAuthNavHidden(true)

            // 手机号码配置
            .setNumberSize(32)
            .setNumberBold(true)
            .setNumberColor(0xFF1A2129.toInt())
            .setNumFieldOffsetY(331)
            // 登录按钮配置
            .setLogBtnImgPath(resources.getDrawable(R.drawable.blue_bg))
            .setLogBtnText("登录")
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnTextSize(16)
            .setLogBtnTextBold(true)
            .setLogBtnOffsetY(431)
            .setLogBtnWidth(screenWidthDp - 64)
            .setLogBtnHeight(48)
            .setLogBtnOffsetX(32)
            // 协议配置
            .setShanYanSloganHidden(true)
            .setPrivacyState(false)
            .setAppPrivacyOne("用户协议", AppConfig.userAgreementUrl)
            .setAppPrivacyTwo("隐私政策", AppConfig.privacyManageUrl)
            .setAppPrivacyThree("儿童/青少年隐私政策", AppConfig.childrenPrivacyUrl)

            .setPrivacyText(
                "阅读并同意", "", "", "",
                ",未注册的手机号将自动注册约苗账号"
            )
            .setOperatorPrivacyAtLast(true)
            .setPrivacySmhHidden(false)
            .setPrivacyTextSize(12)
            .setAppPrivacyColor("#FF54585C".toColorInt(), "#FF0078F5".toColorInt())
            .setPrivacyOffsetY(632)
            .setPrivacyOffsetX(32)
            .setPrivacyOffsetGravityLeft(true)
            .setPrivacyGravityHorizontalCenter(false)
            .setPrivacyWidth(screenWidthDp - 64)
            // 复选框配置
            .setCheckedImgPath(resources.getDrawable(R.drawable.select))
            .setUncheckedImgPath(resources.getDrawable(R.drawable.unselect))
            .setCheckBoxWH(16, 16)
            .setcheckBoxOffsetXY(0, 6)
            .setCheckBoxTipDisable(true)
            // Slogan配置
            .setSloganHidden(false)
            .setSloganOffsetY(375).addCustomPrivacyAlertView(
                layoutConfirmBBinding.root
            )
            // 返回键配置

            .setBackPressedAvailable(false)
            .build()

        // 应用配置
        OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig, uiConfig)

    }
}

// 其他手机号登录按钮点击
private fun onOtherPhoneLoginClick(viewModel: LoginViewModel, view: View) {
    // Records the event, closes the auth page and marks viewModel.agreed, so the other-number path
    // counts as already agreed.
    EventTracker.getInstance().track(AppSession.getInstance().getTrackingId(), "其他手机号登录")
    OneKeyLoginManager.getInstance().finishAuthActivity()
    viewModel.agreed = true
    ClickTracker.trackViewClick(view)
}

// 微信登录按钮点击
private fun onWechatLoginClick(view: View) {
    // Starts the WeChat authorization request through WXEntryActivity with argument 0.
    WXEntryActivity.sendAuthRequest(0)
    ClickTracker.trackViewClick(view)
}

// auth操作回调
private fun onAuthActionResult(
    layoutConfirmBBinding: LayoutConfirmBBinding,
    type: Int,
    msg: Int,
    message: String?
) {
    // Only two events are handled. Type 3 with msg 0 shows the consent overlay, and type 2 with
    // msg 1 stores the current local time in App.agreeTime in the format yyyy-MM-dd HH:mm:ss.
    // Every other type and msg pair is ignored.
    if (type == 3) {
        if (msg == 0) {
            layoutConfirmBBinding.root.show()
        }

    } else if (type == 2) {
        if (msg == 1) {
            App.agreeTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        }
    }

}

// 密码登录按钮点击
private fun onPasswordLoginClick(viewModel: LoginViewModel, view: View) {
    // Sets loginMode to 1; whatever observes this LiveData-style value decides which screen
    // follows.
    viewModel.loginMode.setValue(1)
    ClickTracker.trackViewClick(view)
}

// 关闭授权页点击
private fun Activity.onCloseAuthClick(view: View) {
    // Closes the auth page, then records the click.
    OneKeyLoginManager.getInstance().finishAuthActivity()
    ClickTracker.trackViewClick(view)
}

// 稍后登录点击
private fun Activity.onLaterLoginClick(view: View) {
    // Skipping login closes the auth page and clears uiConfig, the login token and authToken, then
    // sets loginSkipped. If HomeActivity is not in the stack it is started; otherwise
    // notificationsOn becomes the inverse of alarmEnabled. Either way, LoginActivity is finished.
    EventTracker.getInstance().track(AppSession.getInstance().getTrackingId(), "稍后登录")
    OneKeyLoginManager.getInstance().finishAuthActivity()
    App.apply {
        uiConfig = null
        onLoginTokenChanged(null)
        authToken = ""
        loginSkipped = true

        if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
            ActivityUtils.startActivity(HomeActivity::class.java)
        } else {
            notificationsOn = !alarmEnabled
        }
        ActivityUtils.finishActivity(LoginActivity::class.java)
    }
    ClickTracker.trackViewClick(view)
}

/**
 * Opens the user agreement through the SDK protocol page, the Activity counterpart of
 * openUserAgreement.
 */
private fun Activity.openUserAgreementAuth(view: View) {
    OneKeyLoginManager.getInstance()
        .startPrivacyProtocolActivity(this, AppConfig.userAgreementUrl, "用户协议")
    ClickTracker.trackViewClick(view)
}

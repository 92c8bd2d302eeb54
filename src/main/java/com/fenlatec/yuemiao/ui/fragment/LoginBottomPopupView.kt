/*
 * Shows a bottom sheet where the user logs in with a phone number and an SMS code. Tapping the
 * code field's suffix text goes through the agreement dialog and checks the number, then runs a
 * slider captcha and requests a code, which starts a 60-second countdown on success. The login
 * button then sends the same LoginRequest, now also holding the code and device ids, and on
 * success calls go and closes. A link hands off to LoginActivity instead.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.fenlatec.yuemiao.ui.activity.showProtocolConfirmDialog
import com.fenlatec.yuemiao.view.CustomEditTextNew
import com.fenlatec.yuemiao.view.ToastHelper
import kotlinx.coroutines.launch
import helpers.NavTracker
import app.network.YueMiaoNetwork
import com.blankj.utilcode.util.RegexUtils

/**
 * go runs only after a successful login, just before the popup dismisses itself.
 */
class LoginBottomPopupView(context: Context, val go: () -> Unit) :
    BottomPopupView(context) {
    /**
     * Set to true after the first successful code request and never reset here, so login stays
     * allowed after the countdown ends.
     */
    var hasVerificationCode = false

    /**
     * Built on first use, then reused for every later code request.
     */
    private val blockPuzzleDialog by lazy { BlockPuzzleDialog(context) }

    /**
     * Holds the number that passed validation when a code was requested; login sends this value,
     * not what the field holds at login time.
     */
    var moble = ""

    override fun getImplLayoutId() = R.layout.popup_login_bottom

    /**
     * Shared by both requests: the code step fills mobile, token, captchaVerification and
     * vcodeType, and login adds validateCode, deviceId and schema to the same object.
     */
    var loginRequest = LoginRequest()

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_other_login).setOnClickListener {
            // remember the current destination before switching to the full login screen
            NavTracker.recordLoginSource(runCatching { findNavController().currentDestination?.id }.getOrNull())
            App.setLoginViaPopup(false)
            context.startActivity(Intent(context, LoginActivity::class.java))
            dismiss()
        }
        setupAgreementText(findViewById(R.id.agreement_text), context)

        val veCetn = findViewById<CustomEditTextNew>(R.id.verification_code)
        val cet = findViewById<CustomEditTextNew>(R.id.cetn)

        val ckPrivacyAgreement = findViewById<CheckBox>(R.id.ck_privacy_agreement)
        val btnLogin = findViewById<TextView>(R.id.login_btn)
        veCetn.binding.editText.setText(veCetn.text)
        veCetn.setSuffixTextOnClickListener {

            showProtocolConfirmDialog(context, ckPrivacyAgreement) {

                moble = cet.text.toString()
                // Requires exactly eleven digits starting with 1: 13800000000 passes, while the
                // ten-digit 1380000000 stops here before any captcha.
                if(!RegexUtils.isMatch("^1([0-9])\\d{9}$", moble))
                {

                    ToastHelper.showToast(context,"请输入正确的手机号")
                    return@showProtocolConfirmDialog
                }

                loginRequest.mobile =moble


                // The captcha token arrives apart from the result; secret is not used.
                blockPuzzleDialog.setOnTokenListener { token, secret ->
                    loginRequest.token = token
                }

                blockPuzzleDialog.show()

                // The code is requested only once the puzzle is solved, with vcodeType 1.
                blockPuzzleDialog.setOnResultsListener {
                    loginRequest.captchaVerification = it
                    loginRequest.vcodeType = 1
                    lifecycleScope.launch {
                        val resp = YueMiaoNetwork.getService().sendVcode(loginRequest)
                        if (resp.ok) {
                            hasVerificationCode = true
                            val tv = veCetn.binding.suffixText
                            // Greying and disabling the suffix blocks a second request until the
                            // timer's onFinish enables it again.
                            tv.setTextColor(Color.parseColor("#FF1A2129"))
                            tv.isClickable = false
                            //倒计时60秒
                            val t = SendCodeCountDownTimer(tv = tv, popup = this@LoginBottomPopupView)
                            t.start()
                        }
                        else {
                           showCustomToast(resp.msg)
                        }

                    }
                }

            }

        }
        btnLogin.setOnClickListener {
            when {
                // A missing code request is reported before an empty code field.
                !hasVerificationCode -> showCustomToast("请先获取验证码")
                veCetn.text.isEmpty() -> showCustomToast("验证码不能为空")
                else -> {
                    // Read before the dialog, so the code sent is the one present when the button
                    // was tapped.
                    val vCode = veCetn.text
                    showProtocolConfirmDialog(context, ckPrivacyAgreement) {
                        loginRequest.mobile = moble
                        loginRequest.validateCode = vCode
                        lifecycleScope.launch {
                            val ids = App.getDeviceIdAndSchema()
                            // The first two entries of ids are used, so the returned array needs
                            // at least two.
                            loginRequest.deviceId = ids[0]
                            loginRequest.schema = ids[1]
                            val headers = App.getHeaders()
                            val resp = YueMiaoNetwork.getService().loginByMobile(headers,loginRequest)
                            if (resp.ok) {
                                // Order on success: handle the response, run go, close, then
                                // toast.
                                onLoginResult(resp)
                                go()
                                dismiss()
                                ToastHelper.showToast(context, "登录成功")
                            }
                            else{
                                showCustomToast(resp.msg)
                            }
                        }

                    }

                }
            }
        }

    }


    /**
     * Counts 60 seconds in 1-second ticks; popup is held only to reach its lifecycle scope at the
     * finish.
     */
    private class SendCodeCountDownTimer(val tv: TextView, private val popup: LoginBottomPopupView) :
        CountDownTimer(60000, 1000) {


        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the time: 42500 ms left shows 42s.
            tv.text = "重新获取" + "(" + millisUntilFinished / 1000 + "s" + ")";

        }

        override fun onFinish() {
            // launchWhenStarted holds the reset until the popup is at least started, so a finish
            // while stopped is applied on return.
            popup.lifecycleScope.launchWhenStarted {
                tv.isClickable = true
                tv.setTextColor(tv.resources.getColor(R.color.blue_2977FF))
                tv.text = "获取验证码"
            }
        }
    }

}

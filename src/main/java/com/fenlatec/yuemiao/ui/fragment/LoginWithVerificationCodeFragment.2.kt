/*
 * Runs phone-number login by SMS code and hosts the other login routes: carrier one-key login,
 * WeChat and Weibo. Tapping the code field's suffix passes the protocol check, then a block-puzzle
 * captcha. The captcha's token and result go into the activity-scoped LoginViewModel's
 * loginRequest before sendVerificationCode asks for a code and starts a 60-second lockout. The
 * login button needs a code to have been sent, a non-empty code and a valid number, in that order,
 * before it calls viewModel.login. The isAgreementAccepted and isWeiboLoginEnabled flags on the
 * shared view model decide in onResume whether to pop back to loginFragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.view.TouchDelegate
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.config.ServerConfig
import app.home.viewmodel.LoginType
import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import tracking.FragmentLifecycleHook
import app.util.AnalyticsReporter
import app.util.setClickListener
import app.util.viewBinding
import androidx.core.view.isVisible
import com.blankj.utilcode.util.NetworkUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.VerficationcodeLoginBinding
import com.fenlatec.yuemiao.ui.activity.initOneKeyLogin
import com.fenlatec.yuemiao.ui.activity.showPhoneLoginPage
import com.fenlatec.yuemiao.ui.activity.showProtocolConfirmDialog
import com.fenlatec.yuemiao.view.ToastHelper
import app.home.viewmodel.LoginViewModel
import com.fenlatec.yuemiao.wxapi.WXEntryActivity

@PageTitle(title = "验证码登录")
class LoginWithVerificationCodeFragment : Fragment(R.layout.verficationcode_login) {

    private val binding by viewBinding(VerficationcodeLoginBinding::bind)
    /**
     * Scoped to the host activity, so loginRequest and the login flags are shared with other
     * fragments of the same activity and outlive this view.
     */
    private val viewModel by activityViewModels<LoginViewModel>()
    var phoneNumber = ""
    /**
     * Only sendVerificationCode sets this, to true after a successful response. The login button
     * checks it before anything else.
     */
    var codeSent = false  //为false表示还未点击获取验证码，一开始初始化为false
    /**
     * Kept so onDestroyView can stop the countdown, whose ticks write into a view that is being
     * torn down.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built on the first suffix tap and reused for later taps; its listeners are set again on each
     * tap.
     */
    private val blockPuzzleDialog: BlockPuzzleDialog by lazy {
        BlockPuzzleDialog(requireActivity())
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        binding.protocol.setProtocolText(requireActivity())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so no onTick or onFinish runs against the destroyed
        // binding.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Pops to loginFragment, which is kept because inclusive is false, only when the Weibo
        // route was chosen and the agreement flag is set. The Weibo flag is then cleared so the
        // pop happens once.
        if (viewModel.isAgreementAccepted && viewModel.isWeiboLoginEnabled) {
            findNavController().popBackStack(
                R.id.loginFragment,
                false
            )
            viewModel.isWeiboLoginEnabled = false
        }
        // Cleared on every resume, so a later pop needs the box to be ticked again after this
        // point.
        viewModel.isAgreementAccepted = false
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(v: View, bundle: Bundle?) {
        super.onViewCreated(v, bundle)
        // 设置勾选框的点击区域
        val checkBox = binding.checkBox
        expandTouchArea(checkBox, checkBox.getParent() as View)

        binding.codeInput.binding.editText.setText(binding.codeInput.text)
        binding.codeInput.setSuffixTextOnClickListener {
            showProtocolConfirmDialog(requireActivity(), binding.checkBox) {
                // The token listener stores the dialog's token in loginRequest, so the request
                // carries it alongside the captcha result set below.
                blockPuzzleDialog.setOnTokenListener(TokenCallback())
                blockPuzzleDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
                    override fun onResultsClick(result: String) {
                        // Captcha passed: the code goes to the number typed in, with the captcha result.
                        viewModel.loginRequest.mobile = binding.phoneInput.text
                        viewModel.loginRequest.captchaVerification = result
                        viewModel.loginRequest.vcodeType = 1
                        // The send suspends on the network call and only runs while the fragment
                        // is at least STARTED.
                        lifecycleScope.launchWhenStarted {
                            sendVerificationCode()
                        }
                    }
                })
                blockPuzzleDialog.show()
            }
            ClickTracker.trackViewOnClick(it)
        }

        binding.loginButton.setOnClickListener{
            // Each failed check shows its own message, still records the click and returns. For
            // example, tapping after a successful send with an empty code shows "验证码不能为空".
            if (!codeSent) {
                // 如果没有验证码发送，则显示提示消息并结束点击事件
                showCustomToast("请先获取验证码")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }

            val code = binding.codeInput.text
            if (code.isEmpty()) {
                showCustomToast("验证码不能为空")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }

            val phone = binding.phoneInput.text

            if (!viewModel.isMobileValid(phone)) {
                ToastHelper.showToast(requireContext(), "请输入正确的手机号")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }

            // The request fields are filled only after the protocol check passes, and then the
            // login is started with the same phone and code.
            showProtocolConfirmDialog(requireActivity(), binding.checkBox) {
                viewModel.loginRequest.mobile = phone
                viewModel.loginRequest.validateCode = code
                viewModel.login(LoginType.Moble, phone, code)
            }
            ClickTracker.trackViewOnClick(it)
        }

        binding.backToLogin.setOnClickListener {
            findNavController().popBackStack(
                R.id.loginFragment,
                false
            )
            ClickTracker.trackViewOnClick(it)
        }

        // 如果设备支持手机号一键登录 则显示 一键登录 按钮
        binding.loginMobile.isVisible = NetworkUtils.isMobileData()
        binding.loginMobile.setClickListener {
            startOneKeyLogin()
            AnalyticsReporter.getInstance()
                .reportLoginPageClick(AppSession.instance().currentUserId(), "手机号登录")
        }

        val logInEvent = App.loginEvent
        // Tied to viewLifecycleOwner, so events stop when the view is destroyed. Only events whose
        // first value equals ServerConfig.refreshHeader start a WeiXin login, with the second
        // value passed as both arguments.
        logInEvent.observeValues(viewLifecycleOwner) { e ->
            if (e.first == ServerConfig.refreshHeader) {
                viewModel.login(LoginType.WeiXin, e.second, e.second)
            }
        }

        binding.loginWeixin.setOnClickListener {
            AnalyticsReporter.getInstance()
                .reportLoginPageClick(AppSession.instance().currentUserId(), "微信登录")
            showProtocolConfirmDialog(requireActivity(), binding.checkBox) {
                WXEntryActivity.sendAuthRequest(0)
            }
            ClickTracker.trackViewOnClick(it)
        }

        binding.loginWeibo.setOnClickListener {
            AnalyticsReporter.getInstance()
                .reportLoginPageClick(AppSession.instance().currentUserId(), "微博登录")
            showProtocolConfirmDialog(requireActivity(), binding.checkBox) {
               // The flag set here is consumed by onResume, which pops back to loginFragment once
               // the agreement flag is also set.
               viewModel.isWeiboLoginEnabled = true
               viewModel.resultCode.postValue(1)
            }
            ClickTracker.trackViewOnClick(it)
        }

        binding.checkBox.setOnCheckedChangeListener { button, checked ->
            viewModel.isAgreementAccepted = checked
            if (checked) {
                // Stamped only when the box is ticked. Unticking keeps the earlier time and only
                // clears isAgreementAccepted.
                App.privacyAgreedTime =
                    LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            }
            ClickTracker.trackViewOnClick(button)
        }

        FragmentLifecycleHook.onViewCreated(this, v, bundle)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Posted so the hit rect is read after layout. It grows 100 px on each side: a box at
     * (10,10,50,50) gets the touch area (-90,-90,150,150). This replaces any touch delegate the
     * parent already had.
     */
    private fun expandTouchArea(checkBox: CheckBox, parent: View) {
        parent.post {
            val rect = Rect()
            checkBox.getHitRect(rect)
            rect.top -= 100
            rect.left -= 100
            rect.bottom += 100
            rect.right += 100
            parent.setTouchDelegate(TouchDelegate(rect, checkBox))
        }
    }



    /**
     * Sets up the one-key SDK and its page on the shared view model, then opens the auth page with
     * two callbacks.
     */
    fun startOneKeyLogin() {
        val context = requireContext()
        initOneKeyLogin(context, viewModel, lifecycleScope)
        val hostActivity = requireActivity()
        showPhoneLoginPage(hostActivity, viewModel)
        // In both callbacks, code 1000 means success. A non-1000 code from the first callback
        // turns off remembered login. The toast appears only while NetworkUtils.isMobileData() is still true.
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->
            if (code != 1000) {
                if (NetworkUtils.isMobileData()) {
                    showCustomToast("手机号一键登录失败,请选择其他登录方式")
                }
                viewModel.rememberLogin = false
            }
        }) { code, result ->
            AnalyticsReporter.getInstance().reportLoginPageClick(AppSession.instance().currentUserId(), "一键登录")
            // 一键登录成功
            if (code == 1000) {
                var strAfter: String
                // The stripping turns [{"token":"abc"}] into token:abc, and split(":")[1] yields
                // abc. A token containing a colon keeps only its text before the second colon.
                strAfter = result!!.replace("\"", "")
                strAfter = strAfter.replace("[{", "")
                val token = strAfter.replace("}]", "").split(":")[1].replace("}", "")
                lifecycleScope.launchWhenStarted {
                    // Any exception from starting the login is printed and not rethrown, so the
                    // callback does not crash.
                    try {
                        viewModel.login(
                            LoginType.Token,
                            token
                        )
                    } catch (e: Exception) {
                        println("e = $e")
                    }
                }
            }
        }
    }




    private suspend fun sendVerificationCode(){
        // Awaits the deferred from requestVCode. The request uses the mobile, captcha result and
        // token already placed in loginRequest.
        val resp =viewModel.requestVCode().await()
        // A failed send shows the server message.
        if (resp.ok){
            codeSent = true
            // 发送验证码成功，禁用获取验证码按钮
            val suffixText = binding.codeInput.binding.suffixText
            suffixText.setTextColor(Color.parseColor("#FF1A2129"))
            suffixText.setClickable(false)

            // 开启一个计时器，时长为60秒，每隔一秒更新按钮文本
            val timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    suffixText.text = "重新获取(${millisUntilFinished / 1000}s)"
                }
                override fun onFinish() {
                    // Waits until the fragment is STARTED before restoring the clickable suffix,
                    // its brand colour and its original label.
                    lifecycleScope.launchWhenStarted {
                        suffixText.setClickable(true)
                        suffixText.setTextColor(
                            suffixText.getResources().getColor(R.color.brand_color))
                        suffixText.text = "获取验证码"
                    }
                }
            }
            countDownTimer = timer
            timer.start()

        }else{
            showCustomToast(resp.msg)
        }

    }

    /**
     * Keeps only the token and ignores secretKey; the request later sent by sendVerificationCode
     * carries this token.
     */
    inner class TokenCallback : BlockPuzzleDialog.OnTokenListener {
        override fun onToken(token: String, secretKey: String) {
            viewModel.loginRequest.token = (token)
        }

    }

}

/*
 * Drives the account-and-password login screen and also starts the other login paths: one-key
 * phone login, WeChat, Weibo, the validate-code screen and forgot-password. Click handlers read
 * the form and put the request on the activity-scoped LoginViewModel, whose flags are also read
 * and cleared by onStart and onResume. Most login actions go through showProtocolConfirmDialog
 * with the agreement checkbox. One-key login results come back through two SDK callbacks. The
 * WeChat result comes back asynchronously through App.authEvent.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.settings.AppSession
import app.settings.PageTitle
import analytics.clickAgain
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.home.viewmodel.LoginType
import com.blankj.utilcode.util.NetworkUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentPasswordLoginBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.ui.activity.initOneKeyLogin
import com.fenlatec.yuemiao.ui.activity.showPhoneLoginPage
import com.fenlatec.yuemiao.ui.activity.showProtocolConfirmDialog
import com.fenlatec.yuemiao.view.ToastHelper
import app.home.viewmodel.LoginViewModel
import com.fenlatec.yuemiao.wxapi.WXEntryActivity
import app.config.ServerConfig
import androidx.core.view.isVisible
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import tracking.FragmentLifecycleHook
import app.util.AnalyticsReporter
import app.util.setClickListener
import util.trackEvent
import app.util.viewBinding

@PageTitle(title = "账号密码登录")
class LoginWithPasswordFragment : Fragment(R.layout.fragment_password_login) {

    /**
     * Scoped to the activity, so flags such as isQuickLoginEnabled or isValidateCodeEnabled can be
     * set by other screens of the same activity before this fragment starts or resumes.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private val binding: FragmentPasswordLoginBinding by viewBinding(FragmentPasswordLoginBinding::bind)

    lateinit var loadingPopup: LoadingPopupView

    val serverHosts = listOf<String>("https://mobile1.api-host.example", "https://mobile3.api-host.example",
        "https://m1.api-host.example", "https://m3.api-host.example", "https://app1.api-host.example", "https://app3.api-host.example")

    val TAG = LoginWithPasswordFragment::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.protocol.setProtocolText(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        // One-key login starts at most once per setting of the flag: clearing it right after means
        // later onStart calls, for example after returning from another app, do not reopen the
        // auth page.
        if (viewModel.isQuickLoginEnabled) {
            startOneKeyLogin()
            viewModel.isQuickLoginEnabled = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the disabling done in onPhoneLoginClick, so the phone button is usable again once
        // the screen is paused.
        binding.loginPhone.isEnabled = true
        FragmentLifecycleHook.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        // Both flags must be set to jump to the validate-code screen. Only isValidateCodeEnabled
        // is cleared there, but isAgreementAccepted is reset on every resume, so it must be set
        // again before each resume that should trigger the jump.
        if (viewModel.isAgreementAccepted && viewModel.isValidateCodeEnabled) {
            findNavController().navigate(R.id.action_global_to_login_with_validate_code)
            viewModel.isValidateCodeEnabled = false
        }
        viewModel.isAgreementAccepted = false
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navigate does not return early, so the listeners below are still wired up even when
        // auto-login moves on to the vaccine confirmation screen.
        if (App.isAutoLogin()) {
            findNavController().navigate(R.id.action_global_to_confirm_vaccine)
        }

        binding.password.setSuffixTextOnClickListener { onForgetPasswordClick(it) }
        binding.loginBtn.setOnClickListener { onPasswordLoginClick(it) }
        binding.loginBottom.ivWechatLogin.setOnClickListener { onWeChatLoginClick(it) }

        // WeChat authorization result: first is the matched key, second is the auth code
        App.authEvent.observeValues(viewLifecycleOwner) {
            // Events whose key differs from ServerConfig.refreshHeader are ignored. The code is
            // passed as both arguments of the WeiXin login.
            if (it.first == ServerConfig.refreshHeader) {
                viewModel.login(LoginType.WeiXin, it.second, it.second)
            }
        }
        binding.loginBottom.loginWeibo.setOnClickListener { onWeiboLoginClick(it) }
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreementChecked(
                buttonView,
                isChecked
            )
        }

        // The loading popup cannot be closed by tapping outside it or pressing back.
        val builder = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
        loadingPopup = builder.asLoading("")
        // The one-key phone button is shown only while mobile data is the active network.
        binding.loginPhone.isVisible = NetworkUtils.isMobileData()
        binding.loginPhone.setOnClickListener { onPhoneLoginClick(it) }

        binding.loginVerifycationcode.setClickListener {
            findNavController().navigate(R.id.action_global_to_login_with_validate_code)
        }

        // 增加 checkbox触发区域
        val serverDelegate = binding.checkBox
        val parent = serverDelegate.parent as View
        // Posted so it runs after layout; before that, getHitRect would return an empty rectangle.
        // Example: a box with hit rect (10,10,50,50) gets a touch area of (-90,-90,150,150). Any
        // touchDelegate already on the parent is replaced, since a view holds only one.
        parent.post {
            val delegateArea = Rect()
            serverDelegate.getHitRect(delegateArea)
            delegateArea.top -= 100
            delegateArea.left -= 100
            delegateArea.bottom += 100
            delegateArea.right += 100
            val touchDelegate = TouchDelegate(delegateArea, serverDelegate)
            parent.touchDelegate = touchDelegate
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    private fun startOneKeyLogin() {
        // The SDK is initialised and the phone login page set up before openLoginAuth is called.
        initOneKeyLogin(requireContext(), viewModel, lifecycleScope)
        showPhoneLoginPage(requireActivity(), viewModel)

        // The first lambda handles the failure callback and the trailing one the success callback.
        // Both still check the code themselves.
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->
            onOneKeyLoginFailed(code, result)
        }) { code, result ->
            onOneKeyLoginSuccess(code, result)
        }
    }

    private fun onOneKeyLoginSuccess(code: Int, data: String?) {
        AnalyticsReporter.getInstance().reportLoginPageClick(AppSession.getInstance().userProfileToken, "一键登录")
        // Only code 1000 leads to a login, and data must then be non-null. Tracing a payload of
        // [{"token":"abc"}]: quotes are removed to give [{token:abc}], then the brackets are
        // removed to give token:abc, and split(":")[1] yields abc.
        if (code == 1000) {
            val token = data!!.replace("\"", "").replace("[{", "").replace("}]", "").split(":")[1].replace("}", "")
            // Deferred until the lifecycle is at least STARTED. An exception thrown by login is
            // printed and not rethrown.
            lifecycleScope.launchWhenStarted {
                try {
                    viewModel.login(LoginType.Token, token)
                } catch (e: Exception) {
                    println("e = $e")
                }
            }
        }
    }

    private fun onOneKeyLoginFailed(code: Int, data: String?) {
        // A code of 1000 arriving here is ignored. Any other code turns rememberLogin off, and the
        // toast shows only on mobile data.
        if (code != 1000) {
            // Uses the same NetworkUtils.isMobileData() condition that decides whether loginPhone is visible.
            if (NetworkUtils.isMobileData()) {
                showCustomToast("手机号一键登录失败,请选择其他登录方式")
            }
            viewModel.rememberLogin = false
        }
    }

    private fun onPhoneLoginClick(view: View) {
        // Disabled until onPause re-enables it.
        binding.loginPhone.isEnabled = false
        // 立刻登录
        startOneKeyLogin()
        trackEvent(com.fenlatec.yuemiao.network.bean.Event.login_phone_login)
        AnalyticsReporter.getInstance().reportLoginPageClick(AppSession.getInstance().userProfileToken, "手机号登录")
        view.clickAgain()
    }

    private fun onAgreementChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Only a check records the time, at seconds precision. Unchecking leaves the earlier
            // value in App.agreeAgreementTime.
            App.agreeAgreementTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        }
        buttonView.clickAgain()
    }

    private fun onWeiboLoginClick(view: View) {
        AnalyticsReporter.getInstance().reportLoginPageClick(AppSession.getInstance().userProfileToken, "微博登录")
        trackEvent(Event.login_wbo_login)
        showProtocolConfirmDialog(requireActivity(), binding.checkBox) {
            // postValue lets resultCode be set from any thread. Observers receive 1 on the main
            // thread.
            viewModel.resultCode.postValue(1)
        }
        view.clickAgain()
    }

    private fun onWeChatLoginClick(view: View) {
        AnalyticsReporter.getInstance().reportLoginPageClick(AppSession.getInstance().userProfileToken, "微信登录")
        trackEvent(Event.login_wx_login)
        showProtocolConfirmDialog(requireActivity(), binding.checkBox) {
            // Observers of App.authEvent in onViewCreated receive the result of this request.
            WXEntryActivity.sendAuthRequest(0)
        }
        view.clickAgain()
    }

    private fun onPasswordLoginClick(view: View) {
        trackEvent(Event.login_pwd_login)
        AnalyticsReporter.getInstance().reportLoginPageClick(AppSession.getInstance().userProfileToken, "密码登录")
        val mobile = binding.mobile.text.toString()
        val password = binding.password.text.toString()
        // Both checks always run, so an invalid mobile number and a failed password check can each
        // show a toast for the same click.
        var hasError = false
        if (!viewModel.isMobileValid(mobile)) {
            ToastHelper.showToast(requireContext(), getString(R.string.mobile_wrong))
            hasError = true
        }
        if (viewModel.hasLoginError(mobile, password)) {
            ToastHelper.showToast(requireContext(), getString(R.string.password_required))
            hasError = true
        }
        if (hasError) {
            view.clickAgain()
            return
        }
        // login(LoginType.Password) is given no mobile or password, so they are stored on
        // viewModel.loginRequest first.
        viewModel.loginRequest.mobile = mobile
        viewModel.loginRequest.password = password
        // The password login is not called directly here. It is passed as the callback to
        // showProtocolConfirmDialog together with the agreement checkbox.
        showProtocolConfirmDialog(requireActivity(), binding.checkBox) {
            viewModel.login(LoginType.Password)
        }
        view.clickAgain()
    }

    private fun onForgetPasswordClick(view: View) {
        trackEvent(Event.login_pwd_forget)
        AnalyticsReporter.getInstance().reportLoginPageClick(AppSession.getInstance().userProfileToken, "忘记密码")
        // Attached to the suffix text of the password field.
        findNavController().navigate(R.id.action_global_to_user_forget_password)
        view.clickAgain()
    }


}

/*
 * Shows the phone-binding screen, where a code is requested for the typed number and the number is
 * then submitted. Two text watchers keep the submit button enabled only while both input fields
 * hold text. The confirm field's suffix click checks the number, builds a LoginRequest and opens
 * the captcha dialog. The submit button launches submitPhone in the lifecycle scope. Back presses
 * and the consent-record upload read and write global state on App and its preferences.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.BindPhonenumberBinding
import com.fenlatec.yuemiao.network.bean.AuthProtocolLogUserRecordRequest
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.view.ToastHelper
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.ui.fragment.showCaptchaDialog
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding
import com.blankj.utilcode.util.RegexUtils

@PageTitle(title = "请您绑定手机号")
class BindingPhoneNumberFragment : Fragment(R.layout.bind_phonenumber) {

    internal val binding by viewBinding(BindPhonenumberBinding::bind)

    /**
     * Set to the trimmed phone-field text on every suffix click, before the checks run, so after a
     * rejected click it may hold an empty or badly formed number.
     */
    var phoneNumber = ""

    internal val navArgs: BindingPhoneNumberFragmentArgs by navArgs()

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the global flag when this page's view is torn down, so App no longer reports the
        // binding page as shown.
        App.bindingPageShown = false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The title from the navigation arguments replaces the layout text only when it is
        // non-empty; a null or empty title keeps the default text.
        if (!TextUtils.isEmpty(navArgs.title)) {
            binding.secondTextView.text = navArgs.title
        }

        // 返回键
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // On first launch, back finishes the activity and starts HomeActivity first if it is
            // not already in the stack, so the user ends up on the home screen instead of leaving
            // the app. The callback is bound to viewLifecycleOwner, so it goes away with the view.
            if (App.firstLaunch) {
                if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                    ActivityUtils.startActivity(HomeActivity::class.java)
                }
                requireActivity().finish()
            } else {
                // Clears the token and phone held on App before popping, so leaving by this path
                // drops the half-finished login.
                App.token = null
                App.phone = null
                findNavController().popBackStack()
            }
        }

        binding.confirmEditText.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                // Both watchers apply the same rule, because either field can change. For example,
                // with a number typed and the confirm field empty, the button stays disabled and
                // grey.
                if (binding.confirmEditText.binding.editText.text.isNotEmpty()
                    && binding.secondEditText.binding.editText.text.isNotEmpty()
                ) {
                    binding.button.isEnabled = true
                    binding.button.setBackgroundResource(R.color.btn_domain_select_confirm_bg)

                } else {
                    binding.button.isEnabled = false
                    binding.button.setBackgroundResource(R.color.btn_confirm_unable)
                }
            }
        })
        // The watchers fire only when text changes, so the starting disabled state has to be set
        // here.
        binding.button.isEnabled = false
        binding.button.setBackgroundResource(R.color.btn_confirm_unable)
        binding.secondEditText.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (binding.confirmEditText.binding.editText.text.isNotEmpty() && binding.secondEditText.binding.editText.text.isNotEmpty()) {
                    binding.button.isEnabled = true
                    binding.button.setBackgroundResource(R.color.btn_domain_select_confirm_bg)

                } else {
                    binding.button.isEnabled = false
                    binding.button.setBackgroundResource(R.color.btn_confirm_unable)
                }
            }

        })
        binding.confirmEditText.setSuffixTextOnClickListener {
            // Trimming means a number with leading or trailing spaces is checked and sent without
            // them.
            phoneNumber = binding.secondEditText.text.trim().toString()
            if (phoneNumber.isEmpty()) {
                ToastHelper.showToast(requireContext(), "手机号码不能为空")
                // Each exit path records the click, so rejected attempts are tracked as well.
                ClickTracker.trackClick(it)
                return@setSuffixTextOnClickListener
            }

            // RegexUtils.isMobileSimple checks only the overall shape of a mobile number. A
            // malformed entry stops here, before any request is built.
            if (!RegexUtils.isMobileSimple(phoneNumber)) {
                ToastHelper.showToast(requireContext(), "手机号码格式不正确")
                ClickTracker.trackClick(it)
                return@setSuffixTextOnClickListener
            }

            // The fragment's lifecycleScope cancels the captcha coroutine when the fragment is
            // destroyed. The click is tracked at once, without waiting for the dialog.
            lifecycleScope.launch {
                val request = LoginRequest().apply {
                    vcodeType = 4
                    mobile = phoneNumber
                }
                showCaptchaDialog(
                    this@BindingPhoneNumberFragment, request, binding.confirmEditText
                )
            }
            ClickTracker.trackClick(it)
        }

        binding.button.setOnClickListener {
            onNextClick(it)
        }
        FragmentLifecycleHook.onViewCreated(this, view, bundle)
    }

    /**
     * The inner launch runs inside the same lifecycle scope, and trackClick runs right away rather
     * than after submitPhone completes.
     */
    private fun onNextClick(view: View) {
        lifecycleScope.launch {
            launch {
                submitPhone()
            }
        }
        ClickTracker.trackClick(view)
    }

    /**
     * Each lifecycle override calls super first and then forwards the event to
     * FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    // region 上报协议授权记录
    internal fun authProtocolLogLauncher() {
        // runBlocking holds the calling thread until both service calls have returned.
        runBlocking {

            if (App.userInfo?.mobile.isNullOrEmpty()) {
                return@runBlocking // 未注册登录的，不做后续操作
            }

            // (deviceId, schema): index 0 is sent as deviceId and index 1 as schema.
            val protocolType = App.protocolIds

            // The login-position record uses App.agreeTime, and its response is not checked.
            val sendDataRequest =
                AuthProtocolLogUserRecordRequest(
                    deviceId = protocolType[0],
                    authProtocolTime = App.agreeTime,
                    authSignList = listOf("ym-privacy-policy", "ym-user-agreement", "ym-child-privacy-policy"),
                    positionCode = "ym-login",
                    schema = protocolType[1],
                )
            App.yueMiaoService.authProtocolLogUserRecord(sendDataRequest)

            // The stored value is sent as authProtocolTime. An empty string means there is nothing
            // pending, so only the first request goes out.
            App.preferences.getString("startAuthProtocolTime", "")?.let {
                if (it.isEmpty()) {
                    return@runBlocking // 空时间，不做后续操作
                }

                val startSendDataRequest =
                    AuthProtocolLogUserRecordRequest(
                        deviceId = protocolType[0],
                        authProtocolTime = it,
                        authSignList = listOf(
                            "ym-privacy-policy",
                            "ym-user-agreement",
                            "ym-child-privacy-policy",
                        ),
                        positionCode = "ym-first-open-app",
                        schema = protocolType[1],
                    )
                // Only the code "0000" clears the stored time. With any other code the value stays
                // and is sent again on the next call. A null from getString skips this block
                // entirely.
                val response = App.yueMiaoService.authProtocolLogUserRecord(startSendDataRequest)
                if (response.code == "0000") {
                    App.preferences.putString("startAuthProtocolTime", "")
                }
            }
        }
    }
    // endregion
}

/*
 * Runs an identity-verification screen. It shows the user's stored mobile number read-only,
 * requests a verification code for it after a slider-puzzle captcha, then submits the entered code
 * and navigates onward. Tapping the code field's suffix text fills the shared loginRequest and
 * calls getVCode. getVCode records the captcha token and result, sends the code request and, on
 * success, starts a countdown on that suffix text once the dialog closes. codeTimer holds the
 * running countdown and is cancelled when the view is destroyed.
 */
package com.fenlatec.yuemiao.ui.fragment.setting.privacymanager

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import tracking.FragmentLifecycleHook
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmnetPersonVerficationBinding
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.ui.fragment.ModuleRouter
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import com.fenlatec.yuemiao.view.CustomEditText
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.launch
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding

@PageTitle(title = "身份验证")
class PersonVerficationfragment : Fragment(R.layout.fragmnet_person_verfication) {

    private val binding: FragmnetPersonVerficationBinding by viewBinding(FragmnetPersonVerficationBinding::bind)
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * One instance is reused for every code request, so each step overwrites only its own fields
     * and earlier token or captcha values stay until replaced.
     */
    private val loginRequest = LoginRequest()
    private var codeTimer: CountDownTimer? = null

    /**
     * Counts down 60 seconds with one-second ticks, and integer division truncates, so 59,400 ms
     * left shows 59s. On finish it makes the label clickable again in the theme colour.
     */
    private class VerifyCodeTimer(private val view: TextView) : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {//完成
            view.isClickable = true
            view.setTextColor(view.resources.getColor(R.color.themeColor))
            view.text = "获取验证码"
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            view.text = "重新获取(${millisUntilFinished / 1000}s)"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Cancelled here so the timer stops writing to the label of a destroyed view.
     */
    override fun onDestroyView() {
        codeTimer?.cancel()
        codeTimer = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    private fun onGetCodeClick(view: View) {
        loginRequest.mobile = binding.imsVerifications.text
        loginRequest.vcodeType = 5
        getVCode(this, loginRequest, binding.customEditText2)
        ClickTracker.trackViewClick(view)
    }

    private fun onSubmitClick(view: View) {
        // The request is suspended while the fragment is below STARTED. When resp.ok holds but
        // data is not true, nothing happens: there is no navigation and no toast.
        lifecycleScope.launchWhenStarted {
            val resp = YueMiaoNetwork.service.sendEmail(
                viewModel.departmentCode,
                binding.customEditText2.text,
                App.getToken().orEmpty()
            )
            if (resp.ok) {
                if (resp.data == true) {
                    findNavController().navigate(R.id.PrivacyVerfication2fragment)
                }
            } else {
                ToastUtils2.showCustomToast(resp.msg)
            }
        }
        ClickTracker.trackViewClick(view)
    }

    fun getVCode(
        fragment: Fragment,
        loginRequest: LoginRequest,
        customEditText: CustomEditText
    ) {
        // The lazy value is read on the next line, so a new dialog is built on every getVCode
        // call.
        val dialog: Lazy<BlockPuzzleDialog> =
            lazy { BlockPuzzleDialog(fragment.requireActivity()) }
        dialog.value.setOnTokenListener(object :
            BlockPuzzleDialog.OnTokenListener {
            override fun onToken(token: String, secretKey: String) {
                loginRequest.token = token
            }
        })
        // The results listener is attached right after show, on the same thread, before the user
        // can finish the puzzle.
        dialog.value.show()
        dialog.value.setOnResultsListener(object :
            BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                loginRequest.captchaVerification = result
                // Launched in the fragment's lifecycleScope, so the request is cancelled if the
                // fragment is destroyed.
                fragment.lifecycleScope.launch {
                    val result = YueMiaoNetwork.service.downloadInfoVcode(loginRequest)
                    if (result.ok) {
                        // Start the countdown once the captcha dialog is closed
                        dialog.value.setOnDismissListener {
                            startCountdown(customEditText, it)
                        }
                    } else {
                        ToastUtils2.showCustomToast(result.msg)
                    }
                }
            }
        })
    }

    private fun startCountdown(
        customEditText: CustomEditText,
        it: DialogInterface
    ) {
        // The label turns grey and stops taking clicks until VerifyCodeTimer.onFinish restores it.
        customEditText.binding.textView2
            .also { textView ->
                textView.setTextColor(Color.parseColor("#FF999999"))
                textView.isClickable = false
                codeTimer = VerifyCodeTimer(textView).also { it.start() }
            }
    }

    fun init() {
        // The number comes from App.userInfo, and the field is disabled with its clear button
        // hidden, so it cannot be changed here.
        binding.imsVerifications.binding.apply {
            editText.isEnabled = false
            editText.setText(App.userInfo?.mobile)
            ModuleRouter.hide(clearText)
        }

        // The suffix text requests a code and the button submits it.
        binding.customEditText2.setSuffixTextOnClickListener(::onGetCodeClick)
        binding.btCheckPwd.setOnClickListener(::onSubmitClick)
    }
}

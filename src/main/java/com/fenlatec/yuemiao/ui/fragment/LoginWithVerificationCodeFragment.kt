/*
 * Drives the SMS-code login screen: actions on four buttons read the phone and code inputs and
 * write them into the activity-scoped LoginViewModel's loginRequest. Sending a code first checks
 * the phone number, then shows a block-puzzle captcha. The captcha result fills
 * captchaVerification and vcodeType before sendCode runs in the fragment's lifecycleScope.
 * Submitting copies mobile and validateCode and calls login with LoginType.Moble. Every action
 * reaches the views through the binding, which exists only between onCreateView and onDestroyView.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.fenlatec.yuemiao.databinding.FragmentLoginWithVerificationCodeBinding
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.viewmodel.LoginViewModel
import com.fenlatec.yuemiao.wxapi.WXEntryActivity
import kotlinx.coroutines.launch
import model.LoginType

/**
 * 验证码登录
 */
class LoginWithVerificationCodeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment keeps no views once they
     * are destroyed; the binding getter throws outside that window.
     */
    private var _binding: FragmentLoginWithVerificationCodeBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Scoped to the hosting activity, so loginRequest and resultCode are shared with other
     * fragments of that activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()


    /**
     * Built on first access, which is the first tap with a valid number, and then reused for later
     * taps; requireContext needs the fragment to be attached.
     */
    private val dialog by lazy {
        BlockPuzzleDialog(requireContext())
    }

    /**
     * Holds the number from the last send-code tap.
     */
    var phoneNumber = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginWithVerificationCodeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // Posts the same value as the password-login button's action.
        viewModel.resultCode.postValue(1)
    }

    private fun setupViews() {
        binding.verificationCodeInput.requestFocus()


        binding.submitBt.setOnSingleClickListener(action = LoginWithCodeAction(this, binding.phoneInput.text.toString(),binding.verificationCodeInput.text.toString()))

        binding.sendCodeBt.setOnSingleClickListener(action = MobileSubmitAction(this))

        binding.wxLoginBt.setOnSingleClickListener(action = WeChatLoginAction)

        binding.pwdLoginBt.setOnSingleClickListener(action = ResetLoginStateAction(this))
    }

    class LoginWithCodeAction(private val fragment: LoginWithVerificationCodeFragment, private val phone:String, private val code:String) : Function0<Unit> {
      override fun invoke() {
         // Both values are read from the inputs at click time, so edits made after setup reach the
         // request.
         fragment.viewModel.loginRequest.mobile = fragment.binding.phoneInput.text.toString()
         fragment.viewModel.loginRequest.validateCode = fragment.binding.verificationCodeInput.text.toString()
         fragment.viewModel.login(LoginType.Moble)
      }
   }

    class MobileSubmitAction(private val fragment: LoginWithVerificationCodeFragment) : Function0<Unit> {
      override fun invoke() {
         fragment.phoneNumber = fragment.binding.phoneInput.text
         // An invalid number only shows a toast; no captcha and no request follow.
         if (!fragment.viewModel.isMobileValid(fragment.phoneNumber)) {
            val context: Context = fragment.requireContext()
            ToastHelper.showToast(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7")
         } else {
            fragment.viewModel.loginRequest.mobile = fragment.phoneNumber
            // The callback and the result listener are set again on each tap, replacing the ones
            // from the earlier tap.
            fragment.dialog.setCallback(TokenCallback(fragment))
            fragment.dialog.show()
            fragment.dialog.setOnResultListener(CaptchaResultListener(fragment))
         }
      }
   }

    class CaptchaResultListener(private val fragment: LoginWithVerificationCodeFragment) : BlockPuzzleDialog.OnResultListener {
      override fun onResult(result: String) {
         // Both fields must be set before sendCode, because it is launched in the fragment's
         // lifecycleScope only after they are assigned.
         fragment.viewModel.loginRequest.captchaVerification = result
         fragment.viewModel.loginRequest.vcodeType = 1
         // Captcha passed: request the SMS code
         fragment.lifecycleScope.launch { fragment.viewModel.sendCode() }
      }
   }

    object WeChatLoginAction : Function0<Unit> {
      override fun invoke() {
         WXEntryActivity.Companion.start(0)
      }
   }

    class ResetLoginStateAction(private val fragment: LoginWithVerificationCodeFragment) : Function0<Unit> {
        override fun invoke() {
            fragment.viewModel.resultCode.postValue(1)
        }
   }

}

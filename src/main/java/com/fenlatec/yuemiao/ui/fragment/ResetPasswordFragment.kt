/*
 * Runs a password reset screen: the user enters a phone number, requests an SMS code, then types a
 * new password twice and submits it. Requesting a code first validates the number and shows a
 * block-puzzle captcha. The captcha result triggers the code request, and a successful request
 * starts a 60-second countdown on the button that sends the code. The shared
 * `LoginViewModel.loginRequest` carries the mobile number from that step into the password check
 * at submit time. On submit, the fragment fetches a public key, encrypts the password and calls
 * `resetPassword`; `args.type` decides the success text and where the user goes next.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ModifyPasswordBinding
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.view.ToastHelper
import app.home.viewmodel.LoginViewModel
import kotlinx.coroutines.launch
import tracking.FragmentLifecycleHook

/**
 * Fragment for the reset form; `args.type` selects among three behaviours: 0 shows the extra
 * login-navigation button, 2 finishes the activity on success, and any other value only pops the
 * back stack.
 */
@PageTitle(title = "重置密码")
class ResetPasswordFragment : Fragment(R.layout.modify_password) {
    private val binding by viewBinding(ModifyPasswordBinding::bind)
    /**
     * Scoped to the activity, so `loginRequest` is shared with any other fragment of the same
     * activity that uses `LoginViewModel`.
     */
    private val viewModel by activityViewModels<LoginViewModel>()
    /**
     * Lazy, so the dialog is built on the first code-request click, when the activity is surely
     * attached. The same instance is reused afterwards, and each click re-registers its listeners.
     */
    private val captchaDialog by lazy {
        BlockPuzzleDialog(requireActivity())
    }
    private val args by navArgs<ResetPasswordFragmentArgs>()
    /**
     * Holds the running countdown so `onDestroyView` can cancel it; it stays null until a code
     * request succeeds.
     */
    private var codeTimer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Type 0 is the free-entry flow. Every other type pre-fills the phone field from the
        // arguments and locks it, so the user cannot change the number.
        if (args.type == 0) {
            binding.firstButton.isVisible = true
            binding.label.text = "重置密码"
        } else {
            binding.thirdInput.binding.customEditText.setText(args.mobile)
            binding.thirdInput.binding.customEditText.isEnabled = false
        }

        binding.fourthInput.setupTextWatcher()
        binding.fourthInput.setSuffixTextOnClickListener {
            // The number is validated before the captcha opens, so an invalid number never costs a
            // puzzle attempt or a code request.
            if (!viewModel.isMobileValid(binding.thirdInput.text)) {
                ToastHelper.showToast(requireContext(), "请输入正确的手机号")
                ClickTracker.trackViewOnClick(it)
                return@setSuffixTextOnClickListener
            }
            viewModel.loginRequest.mobile = binding.thirdInput.text
            // Stores the captcha token on the shared request; `secretKey` is received but not
            // kept.
            captchaDialog.setOnTokenListener(object : BlockPuzzleDialog.OnTokenListener {
                override fun onToken(token: String, secretKey: String) {
                    viewModel.loginRequest.token = token
                }
            })
            captchaDialog.show()
            // Registered after `show()` but before the user can finish the puzzle, so the result
            // still reaches this listener.
            captchaDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
                override fun onResultsClick(result: String) {
                    viewModel.loginRequest.captchaVerification = result
                    // The code type is fixed to 2 for this screen; the other fields set above must
                    // already be on `loginRequest` when `requestVCode` reads it.
                    viewModel.loginRequest.vcodeType = 2
                    lifecycleScope.launch {
                        val resp = viewModel.requestVCode().await()
                        if (resp.ok) {
                            // On success the send-code button is greyed and made unclickable. Only
                            // the timer's `onFinish` makes it clickable again, which blocks repeat
                            // requests for 60 seconds.
                            val cdt = CodeCountDownTimer(
                                binding.fourthInput.binding.suffixButton,
                                this@ResetPasswordFragment
                            )
                            binding.fourthInput.binding.suffixButton.setTextColor(
                                Color.parseColor(
                                    "#FF999999"
                                )
                            )
                            binding.fourthInput.binding.suffixButton.isClickable = false
                            codeTimer = cdt
                            cdt.start()
                        } else {
                            // On failure the button stays clickable and no timer starts, so the
                            // user can retry at once.
                            showCustomToast(resp.msg)
                        }
                    }
                }

            })
            ClickTracker.trackViewOnClick(it)
        }
        // Each of the four fields calls `onInputChanged` after every edit, which keeps the submit
        // button's state in step with the form.
        binding.firstInput.binding.customEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                onInputChanged()
            }
        })
        binding.thirdInput.binding.customEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                onInputChanged()
            }
        })
        binding.secondInput.binding.customEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                onInputChanged()
            }
        })

        // Starts at 12sp to match the empty-field case of the size watcher below; without this
        // line, the empty field would keep the layout's size until the first edit.
        binding.secondInput.binding.customEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // A second watcher on the new-password field, which only adjusts the text size: 12sp while
        // empty and 16sp once anything is typed.
        binding.secondInput.binding.customEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                if (p0.isNullOrEmpty()) {
                    binding.secondInput.binding.customEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                } else {
                    binding.secondInput.binding.customEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        binding.fourthInput.binding.customEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(p0: Editable?) {
                onInputChanged()
            }
        })

        binding.secondButton.setOnClickListener {
            // `secondInput` holds the new password and `firstInput` its confirmation; both are
            // trimmed, so leading and trailing spaces never count.
            val newPsd = binding.secondInput.text.trim().toString()
            val newPsd2 = binding.firstInput.text.trim().toString()

            if (!viewModel.isPasswordValid(newPsd)) {
                ToastHelper.showToast(requireContext(), getString(R.string.password_valid_rule))
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }

            // check same password
            if (newPsd != newPsd2) {
                ToastHelper.showToast(requireContext(), "两次输入密码不一致")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }

            if (viewModel.containsMobileSegment(viewModel.loginRequest.mobile, newPsd)) {
                ToastHelper.showToast(requireContext(), getString(R.string.password_cannot_contains_5_mobile_number))
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }

            lifecycleScope.launch {
                // Suspends until the key response arrives; the checks above have already passed by
                // this point.
                val encryptionResp = viewModel.encryptionDataAsync().await()
                // When the key fetch fails or returns no data, no reset request is sent and the
                // server's message is shown.
                if (encryptionResp.ok && encryptionResp.data != null) {
                    // Replaces the request object, which drops the token, captcha verification and
                    // code type from the code step. Only the code, the mobile number and the
                    // encrypted password are sent.
                    viewModel.loginRequest = LoginRequest()
                    viewModel.loginRequest.validateCode = binding.fourthInput.text
                    viewModel.loginRequest.mobile = binding.thirdInput.text
                    // The plain password is encrypted with the `pub` key from this response. The
                    // `!!` holds because `data` was checked to be non-null on the same branch.
                    viewModel.loginRequest.password = com.fenlatec.yuemiao.network.bean.encryptPassword(newPsd, encryptionResp.data!!.pub)

                    val resp = YueMiaoNetwork.getService().resetPassword(request = viewModel.loginRequest)
                    // Only the response code "0000" counts as success; any other code shows the
                    // server's message, and the user stays on the form.
                    if (resp.code == "0000") {
                        if (args.type == 0) {
                            ToastHelper.showToast(requireContext(), "设置成功")
                        } else {
                            ToastHelper.showToast(requireContext(), "修改成功")
                        }

                        // Type 2 leaves the whole activity and opens `HomeActivity` only if it is
                        // not already in the task stack, so no duplicate is started. Every other
                        // type just returns to the previous destination.
                        if (args.type == 2) {
                            if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                                ActivityUtils.startActivity(HomeActivity::class.java)
                            }
                            requireActivity().finish()
                        } else {
                            findNavController().popBackStack()
                        }
                    } else {
                        showCustomToast(resp.msg)
                    }
                } else {
                    showCustomToast(encryptionResp.msg)
                }
            }
            ClickTracker.trackViewOnClick(it)
        }
        binding.firstButton.setOnClickListener {
            findNavController().navigate(R.id.action_resetPasswordFragment_to_loginFragment)
            ClickTracker.trackViewOnClick(it)
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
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
        // Cancelled before the view is destroyed, so later ticks cannot write to the old binding's
        // button.
        codeTimer?.cancel()
        codeTimer = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

    private fun onInputChanged() {
        // All four fields must be non-empty; for example, a filled form with an empty code field
        // keeps the button disabled and grey. This only gates the button; the submit click
        // performs the content checks.
        if (binding.firstInput.text.isNotEmpty()
            && binding.secondInput.text.isNotEmpty()
            && binding.thirdInput.text.isNotEmpty()
            && binding.fourthInput.text.isNotEmpty()) {
            binding.secondButton.isEnabled = true
            binding.secondButton.setBackgroundResource(R.drawable.login_background)
        } else {
            binding.secondButton.isEnabled = false
            binding.secondButton.setBackgroundResource(R.drawable.background_bordercolor_c4c4c4_r6)
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks and updates the send-code button's label directly.
     */
    private class CodeCountDownTimer(
        private val view: TextView,
        private val fragment: Fragment) : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            // `launchWhenStarted` delays the reset until the fragment is at least started, so a
            // countdown that ends in the background restores the button when the user returns.
            fragment.lifecycleScope.launchWhenStarted {
                view.isClickable = true
                view.setTextColor(view.resources.getColor(R.color.main_green))
                view.text = "获取验证码"
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the remaining time; for example, 59,400 ms left shows
            // 59s, and the last tick before `onFinish` usually shows 0s or 1s.
            view.text = "重新获取(" + millisUntilFinished / 1000 + "s)"
        }
    }
}

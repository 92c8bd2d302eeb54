/*
 * Collects a new password twice and sends it through the shared LoginViewModel. Both text watchers
 * apply the same rule: the submit button is enabled only while both fields hold text. On click,
 * the entries must match, pass isPasswordValid and pass containsMobileSegment before setPassword2
 * is called. What happens after success depends on the host activity. Inside HomeActivity it pops
 * navigation; otherwise it signals or starts HomeActivity and finishes the host. Lifecycle and
 * visibility callbacks are forwarded to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.SetPasswordBinding
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.view.ToastHelper
import app.home.viewmodel.LoginViewModel
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding

@PageTitle(title = "设置密码")
class SetPasswordFragment : Fragment(R.layout.set_password) {

    private val binding by viewBinding(SetPasswordBinding::bind)

    /**
     * Scoped to the hosting activity, so loginRequest is the same object other fragments of that
     * activity see, and it outlives this fragment's view.
     */
    private val viewModel by activityViewModels<LoginViewModel>()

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner so it is removed when the view is destroyed. Inside
        // HomeActivity, back pops only this destination; anywhere else it finishes the whole host
        // activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (requireActivity() is HomeActivity){
                findNavController().popBackStack()
            } else {
                requireActivity().finish()
            }
        }

        binding.firstInput.binding.customEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            // Re-reads both fields rather than just the edited one. For example, a first field of
            // "abc" and an empty second field leave the button disabled.
            override fun afterTextChanged(editable: Editable) {
                val a1 = binding.firstInput.binding.customEditText.text
                if(a1.isNotEmpty()) {
                    val b1 = binding.secondInput.binding.customEditText.text
                    if (b1.isNotEmpty()) {
                        binding.submitButton.isEnabled = true
                        binding.submitButton.setBackgroundResource(R.drawable.main_button_small_bg)
                        return
                    }
                }
                // Reached when either field is empty.
                binding.submitButton.isEnabled= false
                binding.submitButton.setBackgroundResource(R.drawable.disable_button_bg)
            }

        })

        // Sets the disabled state before any typing, since the watchers only run once text
        // changes.
        binding.submitButton.isEnabled = false
        binding.submitButton.setBackgroundResource(R.color.text_black_25)

        // Starts at 12sp to match the empty-field size that the watcher below restores.
        binding.secondInput.binding.customEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)

        // Smaller text while the field is empty so the hint fits
        binding.secondInput.binding.customEditText.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Switches to 16sp as soon as one character is present and back to 12sp when the field
            // is cleared.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if(charSequence.isNullOrEmpty()){
                    binding.secondInput.binding.customEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f)
                }else{
                    binding.secondInput.binding.customEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        // Repeats the first field's enablement rule so that editing either field updates the
        // button.
        binding.secondInput.binding.customEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                    val a1 = binding.firstInput.binding.customEditText.text
                if(a1.isNotEmpty()) {
                    val b1 = binding.secondInput.binding.customEditText.text
                    if (b1.isNotEmpty()) {
                        binding.submitButton.isEnabled = true
                        binding.submitButton.setBackgroundResource(R.color.main_button_bg)
                        return
                    }
                }
                binding.submitButton.isEnabled= false
                binding.submitButton.setBackgroundResource(R.color.text_black_25)
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

        })

        binding.submitButton.setOnClickListener {
            // Both values are trimmed, so " abc" and "abc" count as a match and the trimmed form
            // is what gets saved.
            val password = binding.secondInput.text.toString().trim()
            val firstPassword = binding.firstInput.text.toString().trim()
            // The checks run in order: mismatch, then validity, then mobile segment. Each failure
            // shows a toast, records the click and returns without any request.
            if (password != firstPassword) {
                ToastHelper.showToast(requireContext(), "两次输入密码不一致")
                ClickTracker.trackClick(it)
                return@setOnClickListener
            }
            if (!viewModel.isPasswordValid(password)) {
                ToastHelper.showToast(requireContext(), getString(R.string.password_error_tip))
                ClickTracker.trackClick(it)
                return@setOnClickListener
            }
            // Compares against the mobile number held on the shared loginRequest.
            if (viewModel.containsMobileSegment(viewModel.loginRequest.mobile, password)) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.password_contain_phone_tip)
                )
                ClickTracker.trackClick(it)
                return@setOnClickListener
            }
            // setPassword2 takes no arguments, so the password is stored on the shared request
            // before the call.
            viewModel.loginRequest.password = password
            // Every successful click makes a new call and adds a new observer. That observer stops
            // receiving once this fragment's view is destroyed.
            viewModel.setPassword2().observe(viewLifecycleOwner) { resp ->
                if (resp.code == "0000") {
                    ToastHelper.showToast(requireContext(), "设置成功")

                    if(requireActivity() is HomeActivity){
                        findNavController().popBackStack()
                    }else {
                        // If HomeActivity is already in the stack it is told through
                        // LOGIN_SUCCESS; otherwise a new HomeActivity is started. The host is
                        // finished in both cases.
                        if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                            App.eventBus().publish(App.Event.LOGIN_SUCCESS)
                        }

                        if (!ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) {
                            ActivityUtils.startActivity(HomeActivity::class.java)
                        }
                        requireActivity().finish()
                    }
                } else {
                    ToastHelper.showToast(requireContext(), "设置失败,${resp.msg}")
                }
            }
            // Records the click as soon as the request is issued, without waiting for the
            // response.
            ClickTracker.trackClick(it)
        }
        // Called last, after every listener on the view is in place.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}

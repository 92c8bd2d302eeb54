/*
 * Lets the user replace the account's mobile number in two steps, under the page title "请您绑定手机号".
 * A send-code tap checks the typed number, stores it in the shared loginRequest and calls
 * showBlockPuzzleDialog with that request and the code input. A submit tap then sends the stored
 * number and the typed code through YueMiaoNetwork. On success it updates the current user and
 * pops this screen. Each lifecycle override calls super first and then reports to
 * FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ModifyPhoneBinding
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.view.ToastHelper
import tracking.FragmentLifecycleHook
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.viewBinding
import com.blankj.utilcode.util.RegexUtils

@PageTitle(title = "请您绑定手机号")
class ModifyPhoneFragment : Fragment(R.layout.modify_phone) {
    private val binding by viewBinding(ModifyPhoneBinding::bind)
    val loginRequest = LoginRequest()
    private val args: ModifyPhoneFragmentArgs by navArgs()
    /**
     * Bound to the code field's suffix. An invalid number shows a toast and returns before
     * loginRequest changes. The click is tracked on both paths.
     */
    private fun onSendCodeClick(view: View) {
        with(binding) {
            val text = phoneInput.text
            if (!RegexUtils.isMobileSimple(text)) {
                ToastHelper.showToast(requireContext(), "请输入正确的手机号")
                ClickTracker.trackClick(view)
                return
            }
            // Submit reads the number from here, not from the field, so edits made after the last
            // valid send-code tap are not sent.
            loginRequest.mobile = text
            loginRequest.vcodeType = 3
            showBlockPuzzleDialog(
                this@ModifyPhoneFragment,
                loginRequest,
                codeInput
            )
            ClickTracker.trackClick(view)
        }

    }

    private fun onSubmitClick(view: View) {
        // The request waits until the fragment is resumed. The click is tracked straight away,
        // before any response arrives.
        lifecycleScope.launchWhenResumed {
            val resp =
                YueMiaoNetwork.getService().changeUserMobile(
                    loginRequest.mobile,
                    binding.codeInput.text
                )
            // Success needs both ok and a true data value; any other result shows the server's
            // msg.
            if (resp.ok && resp.data) {
                // If there is no current user, this update is skipped, but the toast and back
                // navigation still run.
                App.currentUser()?.mobile = loginRequest.mobile
                ToastHelper.showToast(requireContext(), "更换成功")
                findNavController().popBackStack()
            } else {
                ToastHelper.showToast(requireContext(), resp.msg)
            }
        }
        ClickTracker.trackClick(view)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.hiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.pause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.resume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            label.text = args.title
            codeInput.setSuffixTextOnClickListener(::onSendCodeClick)
            button.setOnClickListener(::onSubmitClick)
        }
        FragmentLifecycleHook.viewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.userVisibleHint(this, isVisibleToUser)
    }
}

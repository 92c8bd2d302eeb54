/*
 * Shows a block-puzzle captcha dialog for a login request, sends the SMS code request once the
 * puzzle is solved, and then runs a resend countdown on the form's send-code view. The dialog's
 * token callback and result callback both write onto the shared loginRequest, so the token is
 * already set when sendVcode runs. After a successful send, closing the dialog starts a 60-second
 * timer that keeps the send-code view disabled. The timer is tied to the screen's lifecycle and is
 * cancelled when that lifecycle is destroyed.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.network.YueMiaoNetwork
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.view.CustomEditText
import kotlinx.coroutines.launch

/**
 * 显示验证码对话框并发送短信
 */
fun showBlockPuzzleDialog(
    fragment: Fragment,
    loginRequest: LoginRequest,
    customEditText: CustomEditText
) {
    // The lazy delegate builds the dialog when it is first used, which is the listener call just
    // below, and every later use in this function gets the same instance.
    val dialog by lazy { BlockPuzzleDialog(fragment.requireActivity()) }

    dialog.setOnTokenListener(object : BlockPuzzleDialog.OnTokenListener {
        override fun onToken(token: String, secretKey: String) {
            // The token is stored on the shared request so the sendVcode call below sends it along
            // with captchaVerification.
            loginRequest.token = token
        }
    })
    dialog.show()
    dialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
        override fun onResultsClick(result: String) {
            loginRequest.captchaVerification = result
            // The request runs in the fragment's lifecycleScope, so leaving the fragment cancels a
            // send that is still in flight.
            fragment.lifecycleScope.launch {
                val result = YueMiaoNetwork.getService().sendVcode(loginRequest)
                if (result.ok) {
                    // The countdown starts only when this dialog is dismissed after a successful
                    // send, and the dismiss listener is added only on this branch.
                    dialog.setOnDismissListener { onDialogDismissed(customEditText, fragment, it) }
                } else {
                    // On failure the server message is shown and no dismiss listener is added, so
                    // the send-code view stays usable.
                    showToast(result.msg)
                }
            }
        }
    })
}

private fun onDialogDismissed(
    customEditText: CustomEditText,
    fragment: Fragment,
    dialog: DialogInterface
) {
    val textView = customEditText.binding.sendCodeView
    // The view is greyed out and made unclickable so the code cannot be requested again while the
    // countdown runs.
    textView.setTextColor(Color.parseColor("#FF999999"))
    textView.isClickable = false
    // This is 60000 ms in total, with a tick every 1000 ms.
    val timer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            // The reset waits until the fragment is at least STARTED, so it is not applied while
            // the screen is stopped.
            fragment.lifecycleScope.launchWhenStarted {
                textView.apply {
                    isClickable = true
                    setTextColor(textView.resources.getColor(R.color.color_13))
                    text = "获取验证码"
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 59400 ms left shows as 59s.
            textView.text = "重新获取(${millisUntilFinished / 1000}s)"
        }
    }.start()
    // Cancelled when the screen is destroyed, so it does not keep updating a detached view.
    (fragment.viewLifecycleOwnerLiveData.value ?: fragment).lifecycle.addObserver(
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
        }
    )
}

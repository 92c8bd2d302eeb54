/*
 * Runs the captcha step before a verification code is sent. The puzzle dialog writes token and
 * captchaVerification into the given LoginRequest, then a coroutine in the fragment's
 * lifecycleScope posts that request with sendVcode. On success, the send button is locked and a
 * 60-second VCodeCountDownTimer starts when the dialog is dismissed. On failure, the server's msg
 * is toasted. The timer is cancelled at ON_DESTROY of the view lifecycle, or of the fragment
 * itself when it has no view.
 */
package app.ui.fragment

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.example.verificationcodedemo.widget.BlockPuzzleDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LoginRequest
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.CustomEditText
import kotlinx.coroutines.launch

fun showCaptchaDialog(fragment: Fragment, loginRequest: LoginRequest, customEditText: CustomEditText) {
        // Built on first use, at the setOnTokenListener call below. requireActivity throws if the fragment is not
        // attached by then.
        val captchaDialog by lazy {
            BlockPuzzleDialog(fragment.requireActivity())
        }
        // Both listeners write into the same LoginRequest object, so the request sent below
        // carries the token stored here.
        captchaDialog.setOnTokenListener(object : BlockPuzzleDialog.OnTokenListener {
            override fun onToken(token: String, secretKey: String) {
                loginRequest.token = token
            }
        })
        captchaDialog.show()
        captchaDialog.setOnResultsListener(object : BlockPuzzleDialog.OnResultsListener {
            override fun onResultsClick(result: String) {
                loginRequest.captchaVerification = result
                fragment.lifecycleScope.launch {
                    val resp = App.apiService.sendVcode(loginRequest)
                    if (resp.ok) {
                        // The countdown starts only on a dismiss that follows a successful send.
                        // If sendVcode fails, the button stays clickable.
                        captchaDialog.setOnDismissListener { dialog ->
                            // Lock the send button and start the resend countdown
                            val codeView = customEditText.binding.sendCodeView
                            codeView.setTextColor(Color.parseColor("#FF999999"))
                            codeView.isClickable = false
                            val timer = VCodeCountDownTimer(codeView, fragment).start()
                            (fragment.viewLifecycleOwnerLiveData.value ?: fragment).lifecycle.addObserver(
                                LifecycleEventObserver { _, event ->
                                    if (event == Lifecycle.Event.ON_DESTROY) timer.cancel()
                                }
                            )
                        }
                    } else {
                        showCustomToast(resp.msg)
                    }
                }
            }
        })
    }

    /**
     * Counts down 60 seconds in 1-second ticks, rewriting the label on each tick.
     */
    class VCodeCountDownTimer(
        private val textView: TextView,
        private val fragment: Fragment
    ) : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates: 59400 ms left shows 59s.
            val seconds = millisUntilFinished / 1000
            textView.text = "重新获取(${seconds}s)"
        }

        override fun onFinish() {
            // launchWhenStarted holds the reset until the fragment is at least STARTED, so a timer
            // that ends while it is stopped only restores the label after it restarts.
            fragment.lifecycleScope.launchWhenStarted {
                textView.isClickable = true
                textView.setTextColor(textView.resources.getColor(R.color.color_333333))
                textView.text = "获取验证码"
            }
        }
    }

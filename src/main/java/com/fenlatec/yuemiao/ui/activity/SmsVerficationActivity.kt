package com.fenlatec.yuemiao.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivitySmsVerificationBinding
import com.fenlatec.yuemiao.network.bean.SmsVertificationVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import json.JsonParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.network.YueMiaoNetwork
import app.settings.AppSession
import app.util.AnalyticsReporter
import app.util.setClickListener

class SmsVerficationActivity: AppCompatActivity() {

    /**
     * NONE skips locking; the binding is first used by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySmsVerificationBinding.inflate(layoutInflater)
    }
    /**
     * Read by the hadSendMsg handler and changed only by startCountdown, so taps are ignored until
     * a countdown has finished.
     */
    private var canResend = false
    /**
     * verifyCode and targetPhone are read when the send button is tapped, so values replaced by a
     * state-2 response are used by the next send.
     */
    private var verifyCode = ""
    private var targetPhone = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = "短信验证"
        binding.back.setClickListener {
            finish()
        }
        // Captured by the polling coroutine as the argument to smsCheckResult.
        var from = ""
        val data = intent.getStringExtra("data")
        // finish() does not return early, so startCountdown still runs even when the extra is
        // missing.
        if (data == null) {
            finish()
        } else {
            val smsVertificationVo = JsonParser.fromJson(data, SmsVertificationVo::class.java)
            from = smsVertificationVo.data.from
            binding.fourthLabelView.text = "${smsVertificationVo.data.from} 进行以下验证"
            binding.thirdLabelView.text = "·编辑短信  ${smsVertificationVo.data.code}"
            binding.sixthLabelView.text = "·发送到     ${smsVertificationVo.data.to}"
            verifyCode = smsVertificationVo.data.code
            targetPhone = smsVertificationVo.data.to
            binding.sendMsg.setClickListener {
                AnalyticsReporter.getInstance().reportEvent(
                    "短信验证",
                    AppSession.getInstance().getEventSource(),
                    "com.fenlatec.yuemiao.ui.activity.SmsVerficationActivity",
                    "立即发送短信", "", ""
                )
                val sendIntent = Intent(Intent.ACTION_SENDTO)
                // Uri.encode escapes characters in the number that would otherwise break the smsto
                // URI.
                val smsUri = Uri.parse("smsto:" + Uri.encode(targetPhone))
                sendIntent.data = smsUri
                // The text is put under both "sms_body" and EXTRA_TEXT, because messaging apps
                // differ in which key they read.
                sendIntent.putExtra("sms_body", verifyCode)
                sendIntent.putExtra(Intent.EXTRA_TEXT, verifyCode)
                // A null result means no app handles ACTION_SENDTO; checking first avoids
                // ActivityNotFoundException and shows a hint to type the message by hand.
                if (sendIntent.resolveActivity(packageManager)!= null){
                    startActivity(sendIntent)
                }else{
                    Toast.makeText(this, "当前设备无法自动设置发送信息，请手动输入", Toast.LENGTH_SHORT).show()
                }
            }
            binding.hadSendMsg.setClickListener {
                if (!canResend) {
                    return@setClickListener
                }
                AnalyticsReporter.getInstance().reportEvent(
                    "短信验证",
                    AppSession.getInstance().getEventSource(),
                    "com.fenlatec.yuemiao.ui.activity.SmsVerficationActivity",
                    "我已发送短信", "", ""
                )
                lifecycleScope.launch {
                    val dialog =
                        XPopup.Builder(this@SmsVerficationActivity).m(false)
                            .k(false).j(false).asLoading()
                            .setTitle("验证中，请稍后30s").show()
                    // Runs beside the polling loop and only updates the title. Because it uses
                    // launchWhenResumed, the countdown pauses while the screen is not resumed.
                    lifecycleScope.launchWhenResumed {
                        var count = 30
                        while (count > 0) {
                            (dialog as LoadingPopupView).setTitle("验证中，请稍后${count}秒")
                            delay(1000)
                            count--
                        }
                    }
                    var success = false
                    // Poll the verification result every 3 seconds until it changes or 30 seconds pass
                    withTimeoutOrNull(30000) {
                        while (!success) {
                            val smsVertificationVo =
                                YueMiaoNetwork._service.smsCheckResult(from)
                            // A response that is not ok or has no data is skipped and retried
                            // after the delay.
                            if (smsVertificationVo.ok && smsVertificationVo.data != null) {
                                // success stays false here. After finish() the activity is
                                // destroyed, which cancels lifecycleScope and ends the loop.
                                if  (smsVertificationVo.data.state == 1){
                                    val message = smsVertificationVo.msg
                                    showCustomToast(if (message.isNullOrEmpty()) "验证成功" else message)
                                    finish()
                                } else if (smsVertificationVo.data.state == 2) {
                                    // Refreshes the labels and both fields, so the user sees and
                                    // sends the new content.
                                    binding.thirdLabelView.text =
                                        "·编辑短信  ${smsVertificationVo.data.code}"
                                    binding.sixthLabelView.text =
                                        "·发送到     ${smsVertificationVo.data.to}"
                                    verifyCode = smsVertificationVo.data.code
                                    targetPhone =smsVertificationVo.data.to
                                    success = true
                                    dialog.n()
                                    val message = smsVertificationVo.msg
                                    XPopup.Builder(this@SmsVerficationActivity)
                                        .k(false).j(false)
                                        .asConfirm(
                                            " ",
                                            if (message.isNullOrEmpty()) "验证失败，已更换新的短信内容，请确认后重新发送" else message,
                                            "",
                                            "知道了",
                                            {
                                                // Closing the notice starts a new 10-second lockout
                                                // before the user can confirm again.
                                                startCountdown()
                                            },
                                            {
                                            },
                                            true,
                                            R.layout.layout_dialog_confirm
                                        ).show()
                                }
                            }
                            // Besides spacing the requests, the delay is where the timeout can
                            // cancel the loop.
                            delay(3000)
                        }
                    }
                    // Reached after a timeout or after the state-2 branch ends the loop.
                    dialog.n()
                }
            }
        }
        startCountdown()
    }

    /**
     * Sets canResend to false with a gray background, counts down 10 to 1 once a second, and then
     * sets a blue background and canResend to true. For example, a call at t=0 unlocks the button
     * at about t=10s of resumed time.
     */
    fun startCountdown() {
        canResend = false
        binding.hadSendMsg.background = resources.getDrawable(R.drawable.bg_gray_radius_22)
        binding.hadSendMsg.text = "我已发送短信，下一步 (10s)"
        // launchWhenResumed holds the countdown while the activity is paused, so time spent in the
        // messaging app does not count.
        lifecycleScope.launchWhenResumed {
            var count = 10
            while (count > 0) {
                binding.hadSendMsg.text = "我已发送短信，下一步 (${count}s)"
                delay(1000)
                count--
            }
            binding.hadSendMsg.background = resources.getDrawable(R.drawable.bg_blue_radius_22)
            binding.hadSendMsg.text = "我已发送短信，下一步"
            canResend = true
        }
    }
}

/*
 * Shows a QR scanner that reports back to this activity as its delegate, with scanning tied to the
 * lifecycle: started in onStart and stopped in onStop. A decoded code is returned to the caller,
 * and the flash toggle is shown only while the camera reports darkness.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.fenlatec.yuemiao.databinding.ActivityScanBinding
import statusbar.statusBar
import app.util.setClickListener

class ScanActivity : AppCompatActivity(), QRCodeView.Delegate {
    /**
     * Inflated on first access, which is the setContentView call; NONE skips locking, so the
     * binding is only touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityScanBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.zxingView.setDelegate(this)
        statusBar {
            statusBarTextDark = false
            useTransparentStatusBar = true
        }
        binding.imgClose.setClickListener { finish() }
        binding.llFlash.setClickListener {
            // The flash state is read from the label: "轻触照亮" lacks "关闭", so the first branch runs
            // and the label becomes "轻触关闭".
            if (!binding.tvText.text.contains("关闭")) {
                binding.zxingView.o() //打开闪光灯
                binding.tvText.text = "轻触关闭"
            } else {
                binding.zxingView.c() //关闭闪光灯
                binding.tvText.text = "轻触照亮"
            }
        }
    }

    override fun onDestroy() {
        binding.zxingView.k()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding.zxingView.v() //打开后置摄像头开始预览，但是并未开始识别
        binding.zxingView.z() //开始识别
    }

    override fun onStop() {
        binding.zxingView.A() //关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    fun vibrate2() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }


    override fun onScanQRCodeSuccess(result: String?) {
        Log.i("Info", "===========onScanQRCodeSuccess=result=:$result")
        title = "扫描结果为：$result"
        vibrate2()
        binding.zxingView.B()

        // The launching intent is reused as the result data, so the caller reads the possibly null
        // text under "result" with result code 10000.
        intent.putExtra("result", result)
        setResult(10000, intent)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        if (isDark) {
            binding.llFlash.visibility = View.VISIBLE
        } else {
            binding.llFlash.visibility = View.GONE
        }
    }


    override fun onScanQRCodeOpenCameraError() {
        Log.e("Info", "onScanQRCodeOpenCameraError===打开相机出错")
    }


}

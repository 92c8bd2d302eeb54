/*
 * Shows a web page in a WebView, taking the URL and an optional title from the intent extras "url"
 * and "title". BindingInflater inflates the binding lazily on first access, and the extension
 * properties give its views the names used here. The chrome client feeds the progress bar, and the
 * view client hides it when a page finishes. The back view steps back through the WebView history
 * before closing the activity.
 */
package com.fenlatec.yuemiao.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fenlatec.yuemiao.databinding.ActivityPrivacyWebviewBinding
import app.settings.ClickTracker

// The binding names these views title, webview and backView.
private val ActivityPrivacyWebviewBinding.textView get() = title
private val ActivityPrivacyWebviewBinding.webView get() = webview
private val ActivityPrivacyWebviewBinding.imageView1 get() = backView

/**
 * 隐私政策。协议。
 */
class ProfileWebActivity : AppCompatActivity() {
    /**
     * No lock is used, so the binding must only be touched on the main thread. Its first access,
     * in setContentView, triggers the inflation.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE, BindingInflater(this))
    internal val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        intent.getStringExtra("content")
        // When the extra is missing or empty, the layout's own title text stays.
        if (!title.isNullOrEmpty()) {
            binding.textView.text = title
        }
        // JavaScript, DOM storage and script-opened windows are enabled, and file access is off.
        // Multiple windows are unsupported, so pages opened by script load in this same WebView.
        binding.webView.settings.run {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT //一般缓存策略，根据cache-control决定是否从网络上取数据
            setSupportZoom(false)
            builtInZoomControls = false //是否开启缩放
            displayZoomControls = false
            blockNetworkImage = false //是否显示网络图像
            loadsImagesAutomatically = true //支持自动加载图片
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Safe Browsing can only be set from API 26 (O) upward, hence the version check.
                safeBrowsingEnabled = true // 是否开启安全模式
            }
            useWideViewPort = true // 使页面自动适应手机
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true //支持通过js打开新窗口
            domStorageEnabled = true //DOM Storage

            // 多窗口。true是支持多窗口
            setSupportMultipleWindows(false)
            loadWithOverviewMode = true //自适应屏幕
            setGeolocationEnabled(true) //启用地理定位
            allowFileAccess = false //设置不可以访问文件
        }
        binding.webView.fitsSystemWindows = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        url?.let {
            binding.webView.loadUrl(url)
        }
        // Goes back one page while the WebView has history, and finishes the activity only from
        // the first page.
        val onBackPressed = {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        binding.imageView1.setOnClickListener {
            onBackPressed()
            ClickTracker.trackClick(it)
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the bar once a page finishes. Nothing here shows it again, so later
                // navigations load without it.
                binding.progress.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progress.setWebProgress(newProgress)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Function object used as the lazy initializer. It inflates the binding with the activity's
     * layout inflater.
     */
    private class BindingInflater(private val activity: AppCompatActivity) :
        () -> ActivityPrivacyWebviewBinding {
        override fun invoke(): ActivityPrivacyWebviewBinding {
            return ActivityPrivacyWebviewBinding.inflate(activity.layoutInflater)
        }
    }
}

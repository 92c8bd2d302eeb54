/*
 * Shows one encyclopedia entry in a web view and keeps navigation inside it. onViewCreated
 * installs a URL client that hands non-web schemes to other apps, chrome listeners that push
 * progress and the page title into the binding's progress bar and title view, and a back handler
 * that walks web history first. It then either restores the web view state that onPause captured
 * into savedState or builds the entry URL from the navigation arguments. savedState is held only
 * in this fragment instance, so it carries the page across view recreation, is applied once and is
 * then cleared.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.config.ServerConfig
import app.settings.PageTitle
import com.fenlatec.yuemiao.ui.fragment.other.WebViewFragment
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.ycbjie.webviewlib.client.JsX5WebViewClient
import com.ycbjie.webviewlib.inter.InterWebListener
import com.ycbjie.webviewlib.inter.VideoWebListener
import kotlinx.coroutines.launch
import com.fenlatec.yuemiao.databinding.ActivityWebviewBinding

// The web view screen's binding under the shortened names this class uses.
private val ActivityWebviewBinding.g get() = webview
private val ActivityWebviewBinding.d get() = progressBar
private val ActivityWebviewBinding.f get() = titleTextView

@PageTitle(title = "百科详情")
class WIkiDetailFragment : WebViewFragment() {
    /**
     * Read only when the entry URL is built, which happens only when no saved web view state
     * exists.
     */
    private val args by navArgs<WIkiDetailFragmentArgs>()
    /**
     * Latest page title reported by the chrome client; stays empty until a page supplies one.
     */
    var title = ""
    private var savedState: Bundle? = null
    override fun onPause() {
        super.onPause()
        // Each pause replaces any earlier snapshot with the web view's current state and history,
        // so the next onViewCreated restores that page instead of reloading the entry.
        Bundle().apply {
            binding.g.saveState(this)
            savedState = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.g.webViewClient = object : JsX5WebViewClient(binding.g, requireContext()) {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // 不是 HTTP 请求，使用外部应用打开
                if (url != null && !url.startsWith("http") && !url.startsWith("file")  && !url.startsWith("yy://")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                } else {
                    // Null URLs and the allowed schemes fall through to the library client's own
                    // handling.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }


            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Same scheme rule for the request-based overload; a null request or URL skips the
                // check and goes straight to the library client.
                request?.url?.toString()?.let {
                    // 不是 HTTP 请求，使用外部应用打开
                    if (!it.startsWith("http") && !it.startsWith("file")  && !it.startsWith("yy://")) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.g.x5WebChromeClient.setVideoWebListener(object : VideoWebListener {
            override fun hindVideoFullView() {

            }

            override fun showWebView() {

            }

            override fun hindWebView() {

            }

            override fun showVideoFullView() {

            }
        })
        // 设置视频是否可以播放
        binding.g.setShowCustomVideo(true)

        binding.g.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun startProgress(p0: Int) {
                // launchWhenStarted holds the progress update until the lifecycle is at least
                // STARTED, so progress reported while stopped is applied after restart.
                lifecycleScope.launchWhenStarted {
                    binding.d.setWebProgress(p0)
                }
            }

            override fun showErrorView(p0: Int) {
            }

            override fun showTitle(title: String) {
                // The qualified this is needed because the parameter shadows the fragment's title
                // field.
                this@WIkiDetailFragment.title = title
                binding.f.text = "$title"
            }

            override fun onPageFinished(p0: String?) {

            }

            override fun hindProgressBar() {
                // Same deferral as the progress updates, so hiding the bar waits for a started
                // lifecycle.
                lifecycleScope.launchWhenStarted {
                    binding.d.visibility = View.GONE
                }
            }

        })
        // Tied to this fragment's view lifecycle, so the callback goes away with the view. Back
        // steps through web history before leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.g.pageCanGoBack()) {
                binding.g.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        lifecycleScope.launch {
            savedState?.let {
                // Cleared right after use so the snapshot is applied only once.
                binding.g.restoreState(it)
                savedState = null
            } ?: run {
                // Example: id 42, formHospage true and vaccineLink "a b" give
                // <baseHost>#/encyclopedia-detail?id=42&isApp=1&formHospage=true&vaccineLink=a%20b;
                // a false flag or an empty link leaves that parameter out entirely.
                val url =
                    "${ServerConfig.baseHost}#/encyclopedia-detail?id=${args.id}&isApp=1${if(args.formHospage) "&formHospage=true" else ""}${if(args.vaccineLink.isNotEmpty()) "&vaccineLink=${Uri.encode(args.vaccineLink)}" else ""}"
                binding.g.loadUrl(url)
            }
        }
    }
}

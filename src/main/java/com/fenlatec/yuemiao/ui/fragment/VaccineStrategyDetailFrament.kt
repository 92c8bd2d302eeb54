/*
 * Shows one vaccine-strategy article in the inherited web view, looked up by the id from the
 * navigation arguments through the app service. If the article has an app-scheme link, it is
 * opened as an intent. Any other link goes through checkYueMiaoURL, which either navigates up or
 * loads the link. With no link, the H5 article page is loaded. After a good response, the share
 * button is wired to build a popup with the cover image, and a read log is sent whose section
 * fields depend on the `type` argument. onCreate and onDestroy are paired through the
 * `floatShowing` flag, so the `EasyFloat` calls in onDestroy run only if onCreate set it.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import coil.request.ImageRequest
import com.lxj.xpopup.enums.PopupAnimation
import com.lzf.easyfloat.EasyFloat
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LogInfo
import com.fenlatec.yuemiao.ui.activity.checkYueMiaoURL
import com.fenlatec.yuemiao.ui.fragment.other.WebViewFragment
import app.ui.fragment.AppSection
import app.config.AppConfig
import kotlinx.coroutines.launch
import app.settings.ClickTracker
import app.settings.PageTitle

@PageTitle(title = "内容详情")
class VaccineStrategyDetailFrament : WebViewFragment() {
  /**
   * Navigation arguments supply `id`, `content` and `type`. `content` counts only when it is the
   * exact string "true".
   */
  private val viewModel by navArgs<VaccineStrategyDetailFramentArgs>()

  /**
   * Copies the section's key, type and code into the log's `from`, `end` and `pos` fields.
   */
  fun LogInfo.fillLogInfo(logType: AppSection) {
    from = logType.key
    end = logType.type
    pos = logType.code
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (EasyFloat.f("HomeActivity")) {
      EasyFloat.e("HomeActivity")
      floatShowing = true
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    if (floatShowing) {
      EasyFloat.g("HomeActivity")
      App.setFloatHidden(false)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The request and all setup below run in a coroutine tied to the fragment lifecycle.
    lifecycleScope.launchWhenCreated {
      val yueMiaoService = App.getYueMiaoService()
      val resp = yueMiaoService.getChooseVaccineArticle(viewModel.id)
      // If the response is not ok or has no data, nothing is loaded, the share button gets no
      // listener and no read log is sent.
      if (resp.ok && resp.data != null) {

        val linkUrl = resp.data.linkUrl
        if (!linkUrl.isNullOrEmpty()) {
          // Links using the app's own scheme are opened as intents
          if (linkUrl.lowercase().startsWith("yuemiaoapp://")) {
            val uri = Uri.parse(linkUrl.replace("yuemiaoApp://", "yuemiaoapp://"))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
          } else {
            // checkYueMiaoURL decides which lambda runs: the first navigates up, the second loads
            // the link in the web view.
            checkYueMiaoURL(requireContext(), resp.data.linkUrl ?: ""
              , {
                NavHostFragment.findNavController(this@VaccineStrategyDetailFrament).navigateUp()
              }
              , {
                val visitedTaskCenter = viewModel.content == "true"
                val visitedTaskCenterEx = if (visitedTaskCenter) "&visitedTaskCenter=true" else ""
                val linkUrl = "${resp.data.linkUrl}${visitedTaskCenterEx}"
                binding.webview.loadUrl(linkUrl)
                ClickTracker.trackLoadUrl(binding.webview, linkUrl)
              }
            )
          }
        } else {
          val visitedTaskCenter = viewModel.content == "true"
          val visitedTaskCenterEx = if (visitedTaskCenter) "&visitedTaskCenter=true" else ""
          // For example, id 12 with `content` "true" gives the H5 base +
          // "index.html#/articlesDetail?id=12&isAppArticle=true&visitedTaskCenter=true".
          val articleUrl = AppConfig.getH5Url() + "index.html#/articlesDetail?id=" + viewModel.id + "&isAppArticle=true" + visitedTaskCenterEx
          binding.webview.loadUrl(articleUrl)
          ClickTracker.trackLoadUrl(binding.webview, articleUrl)
        }

        // Share the article with its cover image
        binding.share.setOnClickListener {
          lifecycleScope.launch {
            val loader = coil.Coil.imageLoader(requireContext())
            // The image is scaled to 192×192, and placeholder, fallback and error all use the
            // default logo. allowHardware(false) asks Coil for a software bitmap, so its pixels
            // can be read for sharing.
            val request = ImageRequest.Builder(requireContext())
              .data(resp.data.shareImgUrlNew)
              .placeholder(R.mipmap.logo_default_picture)
              .fallback(R.mipmap.logo_default_picture)
              .error(R.mipmap.logo_default_picture)
              .size(192, 192)
              .lifecycle(lifecycle)
              .allowHardware(false)
              .build()
            val drawable = loader.execute(request).drawable
            val bitmap = (drawable as BitmapDrawable).bitmap
            // The shared link defaults to the H5 page tagged ufrom=sharenrxq and is replaced by
            // `linkUrl` when present. Unlike the loaded page, it never carries the
            // visitedTaskCenter flag.
            var articleUrl = AppConfig.getH5Url() + "index.html#/articlesDetail?id=" + resp.data.id + "&isApp=true&ufrom=sharenrxq"
            if (!resp.data.linkUrl.isNullOrEmpty()) {
              articleUrl = resp.data.linkUrl!!
            }
            val bottomPopupView = ShareUnifyBottom(
                    activity as Activity,
                    share = buildShareContent(
                            requireContext(), resp.data.title,
                            resp.data.digest,
                            articleUrl
                    ).also { it.bitmap = bitmap },
                    title = "文章详情"
            )
            XPopup.Builder(context)
              .p(true)
              .v(PopupAnimation.NoAnimation)
              .b(bottomPopupView)
              .G()
          }
          // The click is tracked at once, without waiting for the image load or the popup.
          ClickTracker.trackViewClick(it)
        }
        val logInfo = LogInfo().apply {
          item = resp.data.id.toString()
          app = App.channelCode
          this.url = resp.data.linkUrl ?: ""
          device = App.getOrCreateUdid()!!
        }
        // A `type` outside 0..3 leaves `from`, `end` and `pos` unset, but the log is still sent.
        when (viewModel.type) {
          0 -> logInfo.fillLogInfo(AppSection.App_FX)
          1 -> logInfo.fillLogInfo(AppSection.App_SY_XMGL)
          2 -> logInfo.fillLogInfo(AppSection.App_XMGL)
          3 -> logInfo.fillLogInfo(AppSection.App_XMGL_SSLB)
        }
        App.getYueMiaoService().logContentRead(logInfo)
      }
    }
  }

  override fun onPause() {
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
  }
}

/*
 * Opens the page for a tapped ad row and is used as a () -> Unit callback built with the clicked
 * view. The url bundle is filled first, and the scheme of appLinkUrl then picks between an intent
 * into HomeActivity and web-view navigation. Because of that order, the bundle and any extra url
 * parameters are used only on the web-view branch.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.NavHelper
import app.util.AnalyticsReporter

/**
 * MyCenter 中 ad row 点击后打开广告页面。
 *
 * "联系客服" 入口会额外上报，并在 jumpUrl 后追加参数；
 * yuemiaoapp:// 链接交给 HomeActivity 处理，其余在 lightWebViewFragment 中打开。
 */
internal class AdLoginRedirect(
    private val ad: AdVo,
    private val view: View
) : () -> Unit {

    fun openAdPage() {
        val bundle = Bundle()
        if (ad.name.contains("联系客服")) {
            AnalyticsReporter.getInstance().reportEvent239("个人中心", "联系客服")
            // Any ad whose name contains the customer-service text also fires reportEvent239 and
            // has buildUrlParams() appended to its jumpUrl.
            bundle.putString("url", ad.jumpUrl + buildUrlParams())
        } else {
            bundle.putString("url", ad.jumpUrl)
        }
        val lowerCaseUrl = ad.appLinkUrl.lowercase()
        if (lowerCaseUrl.startsWith("yuemiaoapp://")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClass(view.context, HomeActivity::class.java)
            intent.data = Uri.parse(ad.appLinkUrl)
            ActivityUtils.startActivity(intent)
        } else {
            NavHelper.navigate(view.findNavController(), R.id.lightWebViewFragment, bundle)
        }
    }

    override fun invoke() {
        openAdPage()
    }
}

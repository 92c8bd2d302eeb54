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
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import app.mitavio.EventTracker

internal class AdLoginCallback(
    private val ad: AdVo,
    private val view: View
) : () -> Unit {
    private fun openAdLink() {
        // An ad whose name contains the fixed contact label also logs a click and has
        // buildServiceUrlParams() appended to jumpUrl; every other ad keeps jumpUrl unchanged.
        val bundle = Bundle().also {
            if (ad.name.contains("联系客服")) {
                EventTracker.getInstance().trackClick("个人中心", "联系客服")
                it.putString("url", ad.jumpUrl + buildServiceUrlParams())
            } else {
                it.putString("url", ad.jumpUrl)
            }
        }
        // The scheme check ignores case, but the intent gets the unmodified appLinkUrl.
        val appAction = ad.appLinkUrl.lowercase()
        if (appAction.startsWith("yuemiaoapp://")) {
            val deepLinkAction = Intent(Intent.ACTION_VIEW)
            deepLinkAction.setClass(view.context, HomeActivity::class.java)
            deepLinkAction.data = Uri.parse(ad.appLinkUrl)
            ActivityUtils.startActivity(deepLinkAction)
        } else {
            view.findNavController().navigateToAction(R.id.embedded_web, bundle)
        }
    }

    override fun invoke() {
        openAdLink()
    }
}

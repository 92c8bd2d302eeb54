package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction

internal class AdLinkHandler(
    private val ad: Any,
    private val fragment: MyCenterFragment
) : () -> Unit {
    private fun handleAdClick() {
        // The cast throws unless ad is an AdVo. Lowercasing makes the prefix check
        // case-insensitive, while the intent still carries the original appLinkUrl.
        val appAction = (ad as AdVo).appLinkUrl.lowercase()
        if (appAction.startsWith("yuemiaoapp://")) {
            val deepLinkAction = Intent(Intent.ACTION_VIEW)
            deepLinkAction.setClass(fragment.requireContext(), HomeActivity::class.java)
            deepLinkAction.data = Uri.parse(ad.appLinkUrl)
            ActivityUtils.startActivity(deepLinkAction)
        } else {
            fragment.findNavController().navigateToAction(R.id.embedded_web, Bundle().apply {
                putString("url", ad.jumpUrl)
            })
        }
    }

    override fun invoke() {
        handleAdClick()
    }
}

/*
 * Opens an ad's target when used as a () -> Unit callback. An appLinkUrl with the app's own scheme
 * is started as a VIEW intent into HomeActivity, and any other ad navigates to the light web view
 * with jumpUrl.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.NavHelper

/**
 * 打开广告链接：yuemiaoapp:// 链接交给 HomeActivity 处理，
 * 其余情况在 lightWebViewFragment 中打开 jumpUrl。
 */
internal class AdLinkClickAction(
    private val ad: AdVo,
    private val fragment: MyCenterFragment
) : () -> Unit {

    fun openAdLink() {
        // Lowercasing makes the scheme check ignore case, while the intent still receives the
        // original appLinkUrl.
        val lowerCaseUrl = ad.appLinkUrl.lowercase()
        if (lowerCaseUrl.startsWith("yuemiaoapp://")) {
            val intent = Intent(Intent.ACTION_VIEW)
            // setClass makes the intent explicit, so the link goes only to HomeActivity.
            intent.setClass(fragment.requireContext(), HomeActivity::class.java)
            intent.data = Uri.parse(ad.appLinkUrl)
            ActivityUtils.startActivity(intent)
        } else {
            NavHelper.navigate(
                fragment.findNavController(),
                R.id.lightWebViewFragment,
                Bundle().apply { putString("url", ad.jumpUrl) }
            )
        }
    }

    override fun invoke() {
        openAdLink()
    }
}

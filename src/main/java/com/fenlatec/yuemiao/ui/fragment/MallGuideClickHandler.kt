/*
 * Acts as a View click callback: each call posts event 10129 to EventTracker, calls l() on the
 * guide controller when one was supplied, and then opens shopFragment from the owning
 * MyCenterFragment, passing AppConfig.mallVerificationUrl as the "url" argument.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import app.config.AppConfig
import com.app.hubert.guide.core.Controller
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import org.json.JSONObject

/**
 * 商城新功能引导点击处理类
 * 上报点击事件、关闭引导并跳转到商城页面
 */
class MallGuideClickHandler(
    private val guideController: Controller?,
    private val fragment: MyCenterFragment
) : (View) -> Unit {
    
    override fun invoke(view: View) {
        // 商城引导点击上报
        EventTracker.getInstance().postEvent(10129, JSONObject().apply {
            // ext3 and ext4 are sent as empty strings, so the payload always carries all four
            // keys.
            put("ext1", "商城新功能引导个人中心")
            put("ext2", "去看看")
            put("ext3", "")
            put("ext4", "")
        })
        
        // The safe call skips this step when no controller was given, and navigation still runs.
        guideController?.l()
        // 跳转到商城页面
        val navController = fragment.findNavController()
        // The URL is read from AppConfig at click time, not when the handler is built.
        val bundle = Bundle().apply {
            putString("url", AppConfig.mallVerificationUrl)
        }
        // findNavController throws if the fragment is not inside a navigation host.
        navController.navigateToAction(R.id.shopFragment, bundle)
    }
}

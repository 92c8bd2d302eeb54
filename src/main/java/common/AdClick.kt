package common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction

/**
 * Opens an ad or link tile: a "yuemiaoApp://" appLinkUrl goes to HomeActivity as a deep link;
 * any other non-empty jumpUrl (longer than one character) opens in the in-app web page.
 */
fun handleAdClick(navController: NavController, adVo: AdVo) {
    if (adVo.appLinkUrl.lowercase().startsWith("yuemiaoapp://")) {
        ActivityUtils.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setClass(navController.context, HomeActivity::class.java)
            data = Uri.parse(adVo.appLinkUrl)
        })
    } else if (adVo.jumpUrl.length > 1) {
        navController.navigateToAction(R.id.action_global_webFragment, Bundle().apply { putString("url", adVo.jumpUrl) })
    }
}

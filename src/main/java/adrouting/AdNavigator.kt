package adrouting

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity

object AdNavigator {
    /**
     * Opens an ad by its forwardType through HomeActivity: 10 opens the in-app link (a yuemiaoapp://
     * deep link, otherwise the web page of jumpUrl); 20 is a WeChat mini program, which needs WeChat
     * and is not opened here.
     */
    fun navigateByType(context: Context, ad: AdVo) {
        if (ad.forwardType != 10 || ad.jumpUrl.isEmpty()) return
        val intent = Intent(context, HomeActivity::class.java)
        if (ad.jumpUrl.startsWith("yuemiaoapp://", ignoreCase = true)) {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(ad.jumpUrl)
        } else {
            intent.putExtra("outHomeActivityForWebview", "1").putExtra("url", ad.jumpUrl).putExtra("title", ad.name)
        }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

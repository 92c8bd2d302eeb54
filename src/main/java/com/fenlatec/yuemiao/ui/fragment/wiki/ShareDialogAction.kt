/*
 * Fills a ShareDataHolder with a fixed title, description and type 3. It then shows the data in a
 * ShareUnifyBottom popup through XPopup. The link is chosen from wikiParams.type and from which
 * digit AppConfig.baseUrl contains. The image is decoded from a resource using the view's
 * resources.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.app.Activity
import android.graphics.BitmapFactory
import androidx.compose.ui.platform.ComposeView
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import app.config.AppConfig
import share.ShareDataHolder
import ti.b_2

class ShareDialogAction(
    private val fragment: WikiIndexFragment,
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        val shareData =
            ShareDataHolder()
        shareData.title = "示例健康百科，一查就知"
        shareData.description = "实用、全面、易懂"
        shareData.type = 3
        // Host suffix follows the environment of the configured base URL
        val hostSuffix =
            if (AppConfig.baseUrl.contains("3")) "3" else if (AppConfig.baseUrl.contains("1")) "1" else ""
        val linkUrl =
            when (fragment.wikiParams.type) {
                1 -> "https://wx$hostSuffix.share.example/#/encyclopedia?shareplat=Android&apphint=1"
                2 -> "https://wx$hostSuffix.share.example/#/encyclopedia?type=2&shareplat=Android&apphint=1"
                3 -> "https://wx$hostSuffix.share.example/#/encyclopedia?type=3&shareplat=Android&apphint=1"
                else -> ""
            }
        shareData.link = linkUrl
        shareData.image = BitmapFactory.decodeResource(view.resources, 2131689480)
        // The fragment must be attached, because a null activity makes the as cast throw.
        val bottom = ShareUnifyBottom(
            fragment.activity as Activity,
            basicMode = false,
            multiShareModel = shareData,
            fragmentName = "疫苗百科"
        )
        // The popup is built on view.context with ShareUnifyBottom as its content.
        XPopup.Builder(view.context)
            .p(true)
            .v(b_2.NoAnimation)
            .b(bottom)
            .G()
    }
}

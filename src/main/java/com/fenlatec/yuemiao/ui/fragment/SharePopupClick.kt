/*
 * Click handler that composes a share title and a login link for the vaccine, wraps them in share
 * info, and shows a bottom share sheet without a poster in an XPopup.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.view.View
import app.config.AppConfig
import share.buildShareInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.network.bean.VaccineItem

/**
 * Share button for [VaccineDetailFragment], showing [ShareUnifyBottom] for this vaccine.
 */
class SharePopupClick(
    private val fragment: VaccineDetailFragment,
    private val item: VaccineItem
) : (View) -> Unit {
    override operator fun invoke(view: View) {
        val activity = fragment.activity as Activity
        val requireContext = fragment.requireContext()
        val sb2 = buildString {
            append(item.simpleCityName + item.catalogCustomName)
            // Price is in hundredths: 12800 formats as 128.00 and loses the .00 suffix to give
            // 128, while 12850 stays 128.50; a zero price adds no fee text.
            if (item.price != 0L) {
                val formatted = String.format("%.2f", item.price.toDouble() / 100.0)
                append("费用${formatted.removeSuffix(".00")}元")
            }
            append(" ，火热预约接种中！")
        }
        // The link carries the vaccine code, department code and item id as query parameters for
        // the shared page.
        val shareInfo = buildShareInfo(
            requireContext,
            sb2,
            "打疫苗，上约苗！完成手机绑定及个人信息即可预约~",
            "${AppConfig.passportUrl}passport/wx/login.do?target=vaccines?vaccCode=${item.vaccineCode}&depaCode=${item.departmentCode}&vaccId=${item.id}&ufrom=shareymxq",
        )
        val bottom = ShareUnifyBottom(
            activity = activity,
            showPoster = false,
            shareInfo = shareInfo,
            catalogName = "疫苗详情",
        )
        XPopup.Builder(fragment.context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(bottom).G()
    }
}

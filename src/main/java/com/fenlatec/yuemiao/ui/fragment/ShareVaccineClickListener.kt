/*
 * Opens a share popup for a vaccine when a view is clicked. It builds a headline from the city,
 * the catalog name and an optional fee, adds a fixed description, and builds a link from the
 * server base path and the vaccine's codes. buildShareContent turns these into share content,
 * which ShareUnifyBottom shows through an XPopup builder with animation turned off.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.view.View
import app.config.ServerConfig
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.network.bean.VaccineItem

internal class ShareVaccineClickListener(
    private val fragment: VaccineDetailFragment,
    private val item: VaccineItem
) : (View) -> Unit {

    override fun invoke(it: View) {
        val requireActivity = fragment.activity as Activity
        val requireContext = fragment.requireContext()
        val sb = StringBuilder()
        sb.append(item.simpleCityName + item.catalogCustomName)
        // The price is read as hundredths. For example, 12850 becomes "128.50", and 10000 becomes
        // "100.00", which is trimmed to "100". A zero price leaves the fee text out.
        if (item.price != 0L) {
            val formattedPrice = String.format("%.2f", item.price / 100.0)
            sb.append("费用${formattedPrice.removeSuffix(".00")}元")
        }
        sb.append(" ，火热预约接种中！")
        val location = sb.toString()
        val description = "打疫苗，上约苗！完成手机绑定及个人信息即可预约~"
        val basePath = ServerConfig.instance.basePath
        // The link's target query carries the vaccine code, the department code and the vaccine
        // id, plus a fixed ufrom marker.
        val virtualUrl = "${basePath}passport/wx/login.do?target=vaccines?vaccCode=${item.vaccineCode}&depaCode=${item.departmentCode}&vaccId=${item.id}&ufrom=shareymxq"
        val imgs = buildShareContent(
            requireContext,
            location,
            description,
            virtualUrl
        )
        val shareUnifyBottom = ShareUnifyBottom(
            requireActivity,
            null,
            false,
            false,
            imgs,
            "疫苗详情"
        )
        XPopup.Builder(fragment.getContext())
            .p(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(shareUnifyBottom)
            .show()
    }
}

/*
 * Click handler that builds share info for the checkup package and shows it in a bottom share
 * popup without a poster. The title is the package name, and the description adds the project
 * count.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.app.Activity
import android.view.View
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import app.config.AppConfig
import extensions.createShareInfo
import ti.b_2

class ShareClickListener(
    private val fragment: CheckUpDetailFragment,
    private val vo: PhysicaldetailsVo,
) : (View) -> Unit {

    override fun invoke(p1: View) = onShareClick(p1)

    fun onShareClick(v: View) {
        // A detached fragment has a null activity, and this cast then throws.
        val activity = fragment.activity as Activity
        // Example: a package named "A" with 3 projects gets the description "A，含3个项目"; the link
        // carries vo.id and the marker uFrom=sharetjxq.
        val shareInfo = createShareInfo(
            fragment.requireContext(),
            "${vo.name}",
            "${vo.name}，含${vo.projectValues.size}个项目",
            "${AppConfig.getExaminationBaseUrl()}examination/index.html#/examDetail?id=${vo.id}&uFrom=sharetjxq"
        )
        val bottom = ShareUnifyBottom(
            activity,
            isShowPoster = false,
            shareInfo = shareInfo,
            title = "体检详情"
        )
        // The popup is built from the fragment's context, with the share bottom view and no
        // animation.
        XPopup.Builder(fragment.context)
            .p(true)
            .v(b_2.NoAnimation)
            .b(bottom)
            .G()
    }
}

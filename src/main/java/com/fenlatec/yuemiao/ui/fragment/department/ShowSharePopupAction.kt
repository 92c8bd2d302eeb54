/*
 * Builds share data for the current department page and shows it in a bottom popup created from
 * the compose view's context. The title and link are derived from the department state and the
 * view model's selected index, both read when the action is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.app.Activity
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import tg.IntentExtras
import wg.ShareHelper

class ShowSharePopupAction(
    private val fragment: DepartmentServiceFragment,
    private val view: ComposeView,
    private val state: State<DepartmentVo>
) : () -> Unit {
    override fun invoke() {
        showSharePopup()
    }

    fun showSharePopup() {
        // If the department name is empty, nothing is built or shown, so a click at that point
        // does nothing.
        if (readDepartment(state).name.isNotEmpty()) {
            val shareData = ShareHelper.build(
                fragment.requireContext(),
                readDepartment(state).name +
                        when (fragment.departmentViewModel.selectedIndex()) {
                            1 -> "疫苗预约"
                            2 -> "健康体检"
                            3 -> "两癌筛查"
                            else -> "疫苗预约"

                        },
                "打疫苗，上约苗！轻松预约，便捷查询，就近接种",
                "${IntentExtras.instance.baseUrl()}passport/wx/login.do?target=department?depaChioceIdx=" + when (fragment.departmentViewModel.selectedIndex()) {
                    1 -> 0
                    2 -> 2
                    3 -> 1
                    else -> 0
                } + "&depaCode=${fragment.departmentViewModel.departmentCode()}"
            )
            // The popup appears without animation over a shaded background, with the poster option
            // turned off.
            XPopup.Builder(view.context)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(
                    ShareUnifyBottom(
                        fragment.activity as Activity,
                        showPoster = false,
                        shareData = shareData,
                        sharePageName = "门诊服务页",
                    )
                )
                .show()
        }
    }
}

/*
 * Handles a tap on the department notice in three steps. It hides the notice dialog, then reports
 * an analytics click tagged with the session's visit type, registration level and the host
 * fragment's department. Finally it navigates to the notice detail screen, passing the current
 * notice's id as a string.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController

import app.util.AnalyticsReporter
import app.navigation2.GlobalDirections
import app.settings.AppSession

import com.fenlatec.yuemiao.network.bean.Notice

/**
 * 门诊公告点击事件，
 * 用于直接关闭公告弹窗并跳转到公告详情页。
 */
class DepartmentIndexNoticeClickAction(
    private val hostFragment: DepartmentIndexFragment,
    private val showNoticeState: MutableState<Boolean>,
    private val notice: State<Notice>
) : () -> Unit {

    /**
     * The notice is read through notice.value at tap time, so the id sent is whichever notice the
     * state holds at that moment.
     */
    override fun invoke() {
        // 1、关闭公告弹窗
        showNoticeState.value = false

        // 2、埋点上报：门诊公告点击
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            "门诊公告",
            "门诊公告",
            "门诊公告",
            "",
            1,
            AppSession.getInstance().getHospitalVisitType(),
            AppSession.getInstance().getRegistrationLevel(),
            hostFragment.department.name,
            hostFragment.department.code
        )

        // 3、构造导航参数并跳转到公告详情页
        val direction = GlobalDirections.messageDetailAction(
            -2,
            notice.value.id.toString(),    // 公告 ID
            "公告详情",
            false
        )
        // 使用 Fragment 扩展函数获得 NavController 并执行导航
        hostFragment.findNavController().navigate(direction)
    }
}

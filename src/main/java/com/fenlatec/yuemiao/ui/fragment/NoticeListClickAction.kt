/*
 * Click handler that opens the system-message screen as the notice list, passing the fragment's
 * department code from its navigation args.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections

/**
 * 公告列表点击动作
 */
internal class NoticeListClickAction(
    private val fragment: DepartmentIndexFragment,
) : Function0<Unit> {
    override fun invoke() {
        openNoticeList()
    }

    // 打开公告列表
    private fun openNoticeList() {
        val action = GlobalDirections.systemMessageAction(-2, "公告列表", depaCode = fragment.args.code)
        // findNavController throws if the fragment has no NavController.
        val navController = fragment.findNavController()
        navController.navigate(action)
    }
}

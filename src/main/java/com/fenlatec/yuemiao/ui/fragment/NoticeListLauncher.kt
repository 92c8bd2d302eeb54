/*
 * Navigates with GlobalDirections.systemMessageAction, passing the fixed type -2 and title "公告列表"
 * along with the department code from the fragment's args.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections

/**
 * 启动公告列表
 */
private class NoticeListLauncher(
    private val fragment: DepartmentIndexFragment,
) : () -> Unit {
    override fun invoke() = navigateToNoticeList()

    private fun navigateToNoticeList() {
        val directions = GlobalDirections.systemMessageAction(
            type = -2,
            title = "公告列表",
            depaCode = fragment.args.code,
        )
        fragment.findNavController()
            .navigate(directions)
    }
}

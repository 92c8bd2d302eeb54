package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.directions.Directions

/**
 * 启动公告列表
 */
private class NoticeListLauncher(
    private val fragment: DepartmentIndexFragment,
) : () -> Unit {
    override fun invoke() = navigateToNoticeList()

    private fun navigateToNoticeList() {
        // pageTopId -2 and the fixed title are passed as they are; depaCode comes from the
        // fragment's department arguments.
        val directions = Directions.noticeListAction(
            pageTopId = -2,
            title = "公告列表",
            depaCode = fragment.departmentArgs.depaCode,
        )
        fragment.findNavController()
            .navigate(directions)
    }
}

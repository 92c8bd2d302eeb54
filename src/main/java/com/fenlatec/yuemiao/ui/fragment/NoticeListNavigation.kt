/*
 * Click handler that opens the system-message screen titled "公告列表", passing -2 and the department
 * code from the fragment's navigation arguments.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController

import app.navigation2.GlobalDirections

class NoticeListNavigation(
    private val fragment: DepartmentIndexFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(
            GlobalDirections.systemMessageAction(
                -2,
                "公告列表",
                depaCode = fragment.args.code,
            ),
        )
    }
}

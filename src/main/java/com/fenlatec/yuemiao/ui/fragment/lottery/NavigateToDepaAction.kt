/*
 * Navigates from the lottery detail fragment to the department page for the detail's depaCode.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections

// 导航至门诊页面
internal class NavigateToDepaAction(
    private val fragment: LotteryDerailFragment
) : () -> Unit {
    override fun invoke() {
        // The detail is read at click time, so the latest detail is used.
        val d = fragment.lotteryDetail
        val dir = GlobalDirections.departmentIndexAction(d.depaCode)
        fragment.findNavController().navigate(dir)
    }
}

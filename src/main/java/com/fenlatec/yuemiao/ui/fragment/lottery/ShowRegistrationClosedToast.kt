/*
 * Shows a fixed toast saying registration has ended. It holds no state, so one shared object
 * suffices.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import com.fenlatec.yuemiao.ui.fragment.ToastUtil

object ShowRegistrationClosedToast : () -> Unit {
    override fun invoke() = showRegistrationClosed()

    private fun showRegistrationClosed() =
        ToastUtil.showToastMessage("报名已结束")
}

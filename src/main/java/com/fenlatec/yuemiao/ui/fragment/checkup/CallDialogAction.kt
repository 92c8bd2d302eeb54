/*
 * Shows a confirm popup naming the department phone number from state, and dials that number
 * through dialPhone only if the user confirms; cancel does nothing. The number is read twice, once
 * for the message and again on confirm, so a state change while the popup is open changes what
 * gets dialled.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.dialPhone

/** 弹出“确定拨打电话”确认框，确认后拨打医院电话。 */
@Suppress("unused")
private class CallDialogAction(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    override fun invoke() {
        XPopup.Builder(fragment.requireContext()).asConfirm(
            "温馨提示",
            "确定拨打电话：${state.value.depaTel}吗?",
            "取消",
            "确定",
            { callDepartment(fragment, state) },
            { doNothing() },
            false,
            R.layout.dialog_xpopup_center_impl_confirm_custom
        ).show()
    }

    companion object {
        private fun callDepartment(
            fragment: CheckUpSubDetailFragment,
            state: MutableState<CheckUpSubscribeVo>,
        ) {
            // requireContext throws if the fragment is no longer attached when confirm is tapped.
            dialPhone(fragment.requireContext(), state.value.depaTel)
        }

        /** 取消回调：什么也不做。 */
        private fun doNothing() {}
    }
}

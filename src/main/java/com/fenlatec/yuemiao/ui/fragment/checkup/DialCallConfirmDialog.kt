/*
 * Asks the user to confirm before dialing the clinic phone number of the current order, then hands
 * that number to dialPhone.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.dialPhone

internal class DialCallConfirmDialog(
    private val fragment: CheckUpSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>,
) : Function0<Unit> {
    override fun invoke() {
        // The prompt embeds depaTel, so the state must hold an order at tap time. The dialog uses
        // the dialog_call_phone layout.
        XPopup.Builder(fragment.requireContext())
            .asConfirm("温馨提示", "确定拨打电话：${state.value!!.depaTel}吗?", "取消", "确定", {
                callDepartmentTel(fragment, state)
            }, {
                doNothing()
            }, false, R.layout.dialog_call_phone)
            .show()
    }

    companion object {
        private fun callDepartmentTel(
            fragment: CheckUpSubDetailFragment,
            state: MutableState<CheckUpSubscribeVo?>,
        ) {
            // Reads state.value again on confirm rather than reusing the number shown in the
            // prompt.
            dialPhone(context = fragment.requireContext(), state.value!!.depaTel)
        }

        private fun doNothing() {
        }
    }
}

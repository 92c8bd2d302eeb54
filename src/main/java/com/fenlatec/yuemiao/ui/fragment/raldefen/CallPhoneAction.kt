/*
 * Shows a confirm dialog quoting the department phone number from the shared subscription state
 * and dials it only on confirm; cancel does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.dialPhone

class CallPhoneAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo?>
) : () -> Unit {
    override fun invoke() {
        XPopup.Builder(fragment.requireContext()).asConfirm(
            "温馨提示",
            "确定拨打电话：${state.readSubscribe().depaTel}吗?",
            "取消",
            "确定",
            {
                // The number is read from state again at confirm time, so a state change after the
                // dialog opened changes what gets dialed.
                dialPhone(fragment.requireContext(), state.readSubscribe().depaTel)
            },
            {
                // do nothing
            },
            false,
            R.layout.dialog_common_confirm
        ).show()
    }
}

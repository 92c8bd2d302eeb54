/*
 * Click action that hands XPopup's builder a prompt naming the department phone number from the
 * shared booking state, with two lambdas of which only the first dials.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ModuleRouter

internal class CallPhoneDialogAction(
    private val fragment: InspectionSubDetailFragment,
    private val state: MutableState<CheckUpSubscribeVo>
) : () -> Unit {
    override fun invoke() {
        XPopup.Builder(fragment.requireContext())
            .a(
                "温馨提示",
                "确定拨打电话：${state.value.depaTel}吗?",
                "取消",
                "确定",
                {
                    // Reads depaTel again when it runs, so it dials the number the state holds at
                    // that moment, not necessarily the one built into the message.
                    ModuleRouter.callPhone(
                        fragment.requireContext(),
                        state.value.depaTel
                    )
                },
                {
                    // do nothing
                },
                false,
                R.layout.dialog_xpop_confirm
            ).F()
    }
}

/*
 * Asks the user to confirm before calling the department's phone number from the checkup detail
 * screen. When invoked as a plain function, it opens an XPopup confirm dialog that shows the
 * number from the shared state, and it dials only if the user confirms.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.dialPhone

class CallConfirmDialogAction(
    private val fragment: CheckUpSubDetailFragment,
    private val holder: MutableState<CheckUpSubscribeVo>,
) : () -> Unit {
    fun showCallConfirmDialog() {
        XPopup.Builder(fragment.requireContext()).asConfirm("\u6e29\u99a8\u63d0\u793a",
            "\u786e\u5b9a\u62e8\u6253\u7535\u8bdd\uff1a${holder.value.depaTel}\u5417?",
            "\u53d6\u6d88",
            "\u786e\u5b9a",
            {
                // The number is read from holder again at the moment of confirming, so the call
                // uses the state's current value.
                dialPhone(fragment.requireContext(), holder.value.depaTel)
            },
            {}, false, R.layout.puzzle_dialog_dialog_confirm).G()
    }

    override fun invoke() {
        showCallConfirmDialog()
    }
}

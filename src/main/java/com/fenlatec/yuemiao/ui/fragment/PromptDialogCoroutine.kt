/*
 * Confirming the prompt dialog leads on to the fragment's share tip, while cancelling only closes
 * it.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem

/**
 * Shows the vaccine's prompt in a confirm dialog on the fragment.
 */
internal class PromptDialogCoroutine(private val fragment: VaccineDetailFragment, private val item: VaccineItem) {

    fun onPromptConfirmed() {
        fragment.showShareTip()
    }

    fun show() {
        // The shown popup is stored in fragment.popupView, so the fragment keeps a handle on the
        // dialog that is currently open.
        fragment.popupView = XPopup.Builder(fragment.context).asConfirm(
            "温馨提示",
            item.prompt,
            null,
            "确定",
            ::onPromptConfirmed,
            ::onPromptCancelled,
            true,
            R.layout.xpopup_center_impl_confirm
        ).show()
    }

    /**
     * The cancel handler runs no action, so the share tip appears only after the user confirms.
     */
    fun onPromptCancelled() {
    }
}

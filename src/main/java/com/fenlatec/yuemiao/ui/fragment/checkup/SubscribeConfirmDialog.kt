/*
 * Builds a confirm popup with a fixed title, the package's subscribedPrompt as its message and a
 * single confirm label. It stores the popup in the fragment's popupView.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo

class SubscribeConfirmDialog(
    private val fragment: CheckUpDetailFragment,
    private val vo: PhysicaldetailsVo
) {
    fun show() {
        // Assigning to popupView replaces any popup reference the fragment held before.
        fragment.popupView = XPopup.Builder(fragment.context)
            .a(
                "温馨提示",
                vo.subscribedPrompt,
                null,
                "确定",
                { onConfirm() },
                { onCancel() },
                true,
                R.layout.confirm_popup_view,
            ).G()
    }

    /**
     * These lambdas are empty and shared by all instances, so neither button runs extra code from
     * here.
     */
    companion object {
        val onConfirm = {}
        val onCancel = {}
    }
}

/*
 * Builds an XPopup confirm dialog with item.prompt as its body and the central confirm layout,
 * then hands it to the fragment's showPopup.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem

/**
 * Shows the vaccine's prompt in a confirm popup; confirming refreshes the fragment.
 */
class ShowPromptDialogJob(
    private val fragment: VaccineDetailFragment,
    private val item: VaccineItem
) {
    operator fun invoke() {
        fragment.showPopup(
            XPopup.Builder(fragment.context)
                .asConfirm(
                    "温馨提示",
                    item.prompt,
                    null,
                    "确定",
                    {
                        // Only the confirm button reloads the fragment; the cancel listener is an
                        // empty lambda, so dismissing leaves the page as it is.
                        fragment.refresh()
                    },
                    {},
                    true,
                    R.layout.popup_central_confirm
                )
                .G()
        )
    }
}

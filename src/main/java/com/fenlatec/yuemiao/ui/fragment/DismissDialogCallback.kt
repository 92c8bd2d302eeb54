/*
 * Reacts to a boolean server reply by closing the bottom-sheet dialog and refreshing the
 * fragment's subscription, or by toasting the server message.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.network.bean.BaseResp

class DismissDialogCallback(
    val dialog: BottomSheetDialog,
    private val fragment: SubDetailFragment,
) : (BaseResp<Boolean>) -> Unit {
    override fun invoke(resp: BaseResp<Boolean>) {
        // A reply that is ok but has false or null data still counts as a failure.
        if (resp.ok && resp.data == true) {
            dialog.dismiss()
            fragment.refreshSubscribe()
        } else {
            showToastMessage(resp.msg)
        }
    }
}

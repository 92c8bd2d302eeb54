/*
 * Response handler used while a bottom sheet is open: only ok with data exactly true closes the
 * sheet and then refreshes the fragment; false or null data shows the server message and leaves
 * the sheet open.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.network.bean.BaseResp

internal class DismissOnSuccessCallback(
    private val dialog: BottomSheetDialog,
    private val fragment: SubDetailFragment
) : (BaseResp<Boolean>) -> Unit {
    private fun handleResult(resp: BaseResp<Boolean>) {
        if (resp.ok && resp.data == true) {
            dialog.dismiss()
            fragment.refreshSubscribe()
        } else {
            ToastUtils2.showLoadingToast(resp.msg)
        }
    }

    override fun invoke(resp: BaseResp<Boolean>) {
        handleResult(resp = resp)
    }
}

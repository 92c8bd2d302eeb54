/*
 * Deferred action that captures the fragment, subscription, sheet dialog and picker binding, then
 * calls the fragment's showConfirmPopupOf with the other three when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.databinding.MonthPickerSubdetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo

internal class ReschedulePickerConfirm(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo,
    private val dialog: BottomSheetDialog,
    private val binding: MonthPickerSubdetailBinding
) : Function0<kotlin.Unit> {
    override fun invoke() {
        this.fragment.showConfirmPopupOf(
            this.vo,
            this.dialog,
            this.binding
        )
    }
}

/*
 * Deferred action holding the fragment, subscription, sheet dialog and picker binding, and on
 * invocation handing all four to ReschedulePicker.showConfirmPopup.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.databinding.MonthPickerSubdetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo

internal class ReschedulePickerCallback(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo,
    private val dialog: BottomSheetDialog,
    private val binding: MonthPickerSubdetailBinding
) : Function0<kotlin.Unit> {
    override fun invoke() {
        ReschedulePicker.showConfirmPopup(this.fragment, this.vo, this.dialog, this.binding)
    }
}

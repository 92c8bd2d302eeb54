/*
 * Asks the server how far the given location is from the subscription's department. Under 1000
 * opens the inoculation confirmation, and anything else shows the cancel confirmation, with the
 * same fragment, dialog and binding either way.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.location.Location
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.databinding.MonthPickerSubdetailBinding
import com.fenlatec.yuemiao.network.bean.SubscribeVo

suspend fun nearbyCheckAltSuspend(
    vo: SubscribeVo,
    location: Location,
    fragment: SubDetailFragment,
    dialog: BottomSheetDialog,
    binding: MonthPickerSubdetailBinding
) {
    val isNearHospital = App.Companion
        .apiService()
        .getDepartmentDistance(
            vo.department.code,
            location.latitude, location.longitude
        ).let {
            // A failed response or null data counts as not near, so errors lead to the cancel
            // confirmation.
            if (it.ok && it.data != null) {
                // The value is turned into a Double first, so 999.5 counts as near and 1000 does
                // not.
                it.data!!.toDouble() < 1000
            } else false
        }
    if (isNearHospital) {
        SubDetailFragment.confirmInoculationStatic(fragment, vo, dialog, binding)
    } else {
        SubDetailFragment.showCancelConfirmStatic(fragment, vo, dialog, binding)
    }
}

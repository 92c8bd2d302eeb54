/*
 * Opens the checkup information screen with only type 1 in its arguments. Unlike
 * ModifyTimeClickAction, it passes no order id.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

internal class NavigateType1Action(
    private val fragment: CheckUpSubDetailFragment
): Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().navigate(
            R.id.checkUpInformationFragment,
            Bundle().apply {
                putInt("type", 1)
            }
        )
    }
}

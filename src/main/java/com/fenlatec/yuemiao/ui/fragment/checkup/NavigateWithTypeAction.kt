/*
 * Click action that goes from the sub-detail screen to the step-2 screen with a Bundle carrying
 * type 1.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

/** 带 type=1 参数导航的动作。 */
@Suppress("unused")
private class NavigateWithTypeAction(private val fragment: CheckUpSubDetailFragment) : () -> Unit {
    override fun invoke() = navigateWithType()

    private fun navigateWithType() {
        fragment.findNavController()
            .navigate(R.id.action_checkUpSubDetailFragment_to_checkUpStep2Fragment, Bundle().apply {
                // A raw action id is used, so the argument is set by key in a Bundle rather than
                // through generated directions.
                putInt("type", 1)
            })
    }
}

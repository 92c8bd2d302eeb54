/*
 * Runs the stored action on each back press and ignores the callback argument itself.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.activity.OnBackPressedCallback

class OnBackPressedAction(
    private val action: () -> Unit
) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) {
        action()
    }
}

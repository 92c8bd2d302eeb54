/*
 * Adapts a no-argument action into a back-press handler that ignores the callback it receives.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.activity.OnBackPressedCallback

private class BackPressCallback(
    private val onBack: () -> Unit
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        onBack()
    }
}

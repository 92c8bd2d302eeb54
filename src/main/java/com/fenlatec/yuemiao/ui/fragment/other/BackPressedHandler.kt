/*
 * Wraps a no-argument back action as a function of OnBackPressedCallback that ignores the callback
 * passed in.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import androidx.activity.OnBackPressedCallback

class BackPressedHandler  (
    private val onBack: ()->Unit
) :Function1<OnBackPressedCallback, Unit>{
    override fun invoke(p1: OnBackPressedCallback) {
    onBack.invoke()
    }
}

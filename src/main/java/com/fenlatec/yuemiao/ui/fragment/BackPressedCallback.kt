/*
 * Turns a plain onBack action into a function over OnBackPressedCallback; invoke ignores its
 * callback argument and just runs onBack.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda

// 返回键回调：按下返回键时调用传入的 onBack。
class BackPressedCallback(private val onBack: () -> Unit) :
    Lambda<Unit>(1), (OnBackPressedCallback) -> Unit {
    override fun invoke(addCallback: OnBackPressedCallback) {
        onBack()
    }
}

/*
 * Size-change callback that stores the latest measured height in a shared IntRef, which
 * updateGradient and updateMoreInfo read for their thresholds.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class SetHeightAction(
    private val height: Ref.IntRef
) : Function1<IntSize, Unit> {
    override fun invoke(it: IntSize) {
        height.element = it.height
    }
}

/*
 * Size-change callback that writes each new height into a Ref.IntRef and drops the width, so any
 * code holding the same ref reads the latest value.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/** 尺寸变化回调：把新的高度写入 [height]。 */
@Suppress("unused")
private class HeightUpdater(private val height: Ref.IntRef) : (IntSize) -> Unit {
    override fun invoke(p1: IntSize) = setHeight(p1.height)

    private fun setHeight(value: Int) { height.element = value }
}

/*
 * Size callback that copies each reported height into a shared IntRef, keeping only the latest
 * value.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

internal class IntSizeHeightCallback(
    private val height: Ref.IntRef
) : (IntSize) -> Unit {
    override fun invoke(p1: IntSize) {
        height.element = p1.height
    }
}

/*
 * Copies each reported size's height into the shared IntRef, overwriting it so readers see the
 * latest measurement.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

class HeightMeasureCallback(
    private val height: Ref.IntRef
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        height.element = size.height
    }
}

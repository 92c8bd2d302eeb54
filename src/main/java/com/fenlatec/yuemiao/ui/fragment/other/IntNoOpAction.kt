/*
 * Single-argument callback that accepts an Int index and ignores it.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import kotlin.jvm.internal.Lambda

object IntNoOpAction : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Ignores the selected index
    }
}

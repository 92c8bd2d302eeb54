/*
 * Float callback that ignores its argument and does nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.review

internal object NoOpFloatAction : (Float) -> Unit {
    /**
     * 占位浮点回调，不执行任何操作。
     */
    override fun invoke(p1: Float) {
        // no-op
    }
}

/*
 * Takes no arguments. It writes through CheckupCenterContent's helpers into the two holders it was
 * built with, the panel flag before the index, replacing whatever they held.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import g0.w0_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 页面状态：把面板可见状态设为 true，并把选中下标设为 1。
 */
class ResetStateLambda(
    private val showPanel: w0_2<Boolean>,
    private val tabIndex: w0_2<Int>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        CheckupCenterContent.writePanelVisible(showPanel, true)
        CheckupCenterContent.writeTabIndex(tabIndex, 1)
    }
}

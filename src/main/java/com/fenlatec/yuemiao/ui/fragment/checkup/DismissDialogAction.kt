/*
 * A zero-argument callback that, on each invoke, sets panelVisible to false through
 * CheckupCenterContent.writePanelVisible and returns Unit.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import g0.w0_2

import mk.x_2

import zk.q_2

class DismissDialogAction(
    @JvmField val panelVisible: w0_2<Boolean>
) : q_2<x_2>(0), yk.a_2<x_2> {
    override fun invoke(): x_2 {
        dismiss()
        return Unit
    }

    fun dismiss() {
        CheckupCenterContent.writePanelVisible(panelVisible, false)
    }
}

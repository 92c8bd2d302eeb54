package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.KeyValueDTO

import d2.s_2

class ToggleCheckupTypeAction(
    private val selectedKeys: s_2<Long>,
    private val selected: Boolean,
    private val item: KeyValueDTO,
) : () -> Unit {
    override fun invoke() {
        // Uses selected as it was captured when the chip was composed, not a fresh lookup.
        if (selected) {
            selectedKeys.remove(item.key)
        } else {
            selectedKeys.add(item.key)
        }
    }
}

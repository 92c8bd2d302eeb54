/*
 * Click handler for a checkup-type chip: it removes the item's key when the chip was selected at
 * composition time and adds it otherwise.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlatec.yuemiao.network.bean.KeyValueDTO

class ToggleCheckupTypeAction(
    private val selectedKeys: SnapshotStateList<Long>,
    private val selected: Boolean,
    private val item: KeyValueDTO,
) : () -> Unit {
    override fun invoke() {
        if (selected) {
            selectedKeys.remove(item.key)
        } else {
            selectedKeys.add(item.key)
        }
    }
}

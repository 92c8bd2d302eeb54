/*
 * Adds dto.key to selectedIds when selected is false and removes it when true; the flag is fixed
 * at construction, so each instance always does the same one.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlatec.yuemiao.network.bean.KeyValueDTO

class ToggleKeyValueSelectionAction(
    private val selectedIds: SnapshotStateList<Long>,
    private val selected: Boolean,
    private val dto: KeyValueDTO
) : () -> Unit {
    override fun invoke() {
        if (selected) selectedIds.remove(dto.key)
        else selectedIds.add(dto.key)
    }
}

/*
 * Click handler that removes dto.key from the selection list if isSelected was true when it was
 * built, and otherwise adds the key.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.fenlatec.yuemiao.network.bean.KeyValueDTO

internal class ToggleSelectionAction(
    private val selected: SnapshotStateList<Long>,
    private val isSelected: Boolean,
    private val dto: KeyValueDTO,
) : () -> Unit {

    override fun invoke() {
        toggle()
    }

    fun toggle() {
        // The flag is fixed when the action is built, so the chip renderers create a new action on
        // each recomposition to keep the flag current.
        if (isSelected) {
            selected.remove(dto.key)
        } else {
            selected.add(dto.key)
        }
    }
}

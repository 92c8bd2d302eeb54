/*
 * Counts active filters as the number of selected keys across the four lists, plus one if any
 * price bound is set.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class SelectedFilterCounter(
    private val checkupTypes: SnapshotStateList<Long>,
    private val catalogs: SnapshotStateList<Long>,
    private val ages: SnapshotStateList<Long>,
    private val sexes: SnapshotStateList<Long>,
    private val priceStart: MutableState<String>,
    private val priceEnd: MutableState<String>,
) : () -> Int {

    override fun invoke(): Int {
        // Both prices share one slot. For example, two types, one age, start "100" and an empty
        // end give 2 + 1 + 1 = 4.
        return checkupTypes.size + catalogs.size + ages.size + sexes.size + (if (priceStart.value.isNotEmpty() || priceEnd.value.isNotEmpty()) 1 else 0)
    }
}
